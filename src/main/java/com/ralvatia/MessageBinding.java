/*
 * Keeps a static registry from codec type codes to classes, filled by bind and read by getMessage,
 * which builds a new instance on every lookup. The no-argument init registers the three built-in
 * database messages, while init(List) binds classes named in configuration strings. Bindings are
 * meant to be set up before lookups begin.
 */
package com.ralvatia;

import com.codec.IDomainCodec;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 消息生成绑定类
 *
 */
public class MessageBinding {
    private static MessageBinding instance;

    /**
     * Concurrent map so lookups can run alongside late binds; the first class bound for a code
     * keeps it.
     */
    private static Map<Integer, Bindler> bindData = new ConcurrentHashMap<Integer, Bindler>();

    public static MessageBinding get() {
        return instance;
    }

    public static void init() {
        instance = new MessageBinding();

        bind(SqlMessage.class);
        bind(DBSource.class);
        bind(PrepareSqlMessage.class);

    }

    public static void init(List<?> list) {
        for (Object obj : list) {
            // Only the text before the first colon is used, so "a.b.Foo:extra" loads a.b.Foo; the
            // cast sits outside the try, so a non-String entry ends the whole loop.
            String[] strs = String.class.cast(obj).split(":");
            Class<?> msgClass;
            try {
                msgClass = Class.forName(strs[0]);
                // Classes that are not codecs are skipped without any message.
                if (IDomainCodec.class.isAssignableFrom(msgClass)) {
                    bind((Class<? extends IDomainCodec>) msgClass);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void bind(Class<? extends IDomainCodec> clazz) {
        try {
            // A throwaway instance is created only to read its type code, so every bound class
            // needs an accessible no-argument constructor.
            IDomainCodec codec = clazz.newInstance();
            // A second class with an already bound code is ignored without warning rather than
            // replacing the first.
            if (bindData.get(codec.getType()) == null) {
                {
                    Bindler b = new Bindler(clazz);
                    bindData.put(codec.getType(), b);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new instance per call, or null when the code is unbound or instantiation fails.
     */
    public static IDomainCodec getMessage(int command) {
        Bindler b = bindData.get(command);
        if (b != null) {
            Class<?> c = b.clazz;

            try {
                IDomainCodec obj = (IDomainCodec) c.newInstance();
                return obj;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
        return null;
    }

    static class Bindler {
        public Bindler(Class<?> c) {
            clazz = c;
        }

        Class<?> clazz;
    }
}
