/*
 * Maps protobuf message classes to the messageId declared as a custom message option, so ids can
 * be turned back into message prototypes. init(List) loads each class named before a colon and
 * hands it to bind. bind scans the class's public nested classes for GeneratedMessage subclasses,
 * reads each descriptor reflectively and records both the class and the descriptor. getMessage
 * returns the class's shared default instance rather than a new object, and getDescriptor serves
 * the cached descriptors.
 */
package com.ralvatia;

import com.google.custom.Option;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProtobufMessageBinding {
    private static ProtobufMessageBinding instance;

    /**
     * Keyed by messageId; only ids other than zero are ever stored.
     */
    private static Map<Integer, Bindler> bindData = new ConcurrentHashMap<Integer, Bindler>();
    /**
     * Descriptors cached per message class, filled only when a class is first bound.
     */
    private static Map<Class<?>, Descriptors.Descriptor> descriptorMap = new ConcurrentHashMap<Class<?>, Descriptors.Descriptor>();

    public static ProtobufMessageBinding get() {
        return instance;
    }

    public static void init(List<?> list) {
        for (Object obj : list) {
            String[] strs = String.class.cast(obj).split(":");
            Class<?> clazz;
            try {
                clazz = Class.forName(strs[0]);
                bind(clazz);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void bind(Class<?> clazz) {
        try {
            // getClasses lists only public member classes, so nested messages of the outer class
            // are what get registered.
            Class<?>[] clazzes = clazz.getClasses();
            for (Class<?> cla : clazzes) {
                if (!cla.isInterface() && GeneratedMessage.class.isAssignableFrom(cla)) {
                    Descriptors.Descriptor descriptor = (Descriptors.Descriptor) cla.getDeclaredMethod("getDescriptor", new Class<?>[]{}).invoke(null, new Object[]{});
                    int messageId = descriptor.getOptions().getExtension(Option.messageId);
                    // Messages whose messageId is 0 are skipped and get no descriptor entry
                    // either.
                    if (messageId == 0) { // 无messageId的消息不绑定
                        continue;
                    }
                    Bindler b = bindData.get(messageId);
                    if (b != null) {
                        // Binding the same class twice does nothing, but a different class under a
                        // taken id throws. The catch below only prints it, so the rest of the
                        // nested classes are left unbound while earlier ones stay.
                        if (b.clazz != cla) {
                            throw new RuntimeException("Same messageId in protobuf between clazz:" + b.clazz.getSimpleName() + " and "
                                    + cla.getSimpleName() + " messageId:" + messageId);
                        }

                    } else {
                        b = new Bindler(cla);
                        bindData.put(messageId, b);
                        descriptorMap.put(cla, descriptor);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static Descriptors.Descriptor getDescriptor(Class<?> clazz) {
        return descriptorMap.get(clazz);
    }


    /**
     * Returns the shared default instance, or null when the id is unbound or reflection fails.
     */
    public static GeneratedMessage getMessage(int command) {
        Bindler b = bindData.get(command);
        if (b != null) {
            Class<?> c = b.clazz;
            try {
                GeneratedMessage obj = (GeneratedMessage) c.getDeclaredMethod("getDefaultInstance", new Class<?>[]{})
                        .invoke(null, new Object[]{});
                return obj;
            } catch (Exception e) {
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
