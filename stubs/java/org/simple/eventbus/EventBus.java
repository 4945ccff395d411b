/* Replacement of AndroidEventBus's EventBus for this project: delivers post(event, tag) to the @Subscriber methods of registered objects whose tag matches and whose one parameter accepts the event. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(final Object event, String tag) {
        for (final Object s : subscribers) {
            for (Class<?> c = s.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (final Method m : c.getDeclaredMethods()) {
                    Subscriber a = m.getAnnotation(Subscriber.class);
                    Class<?>[] p = m.getParameterTypes();
                    if (a == null || !a.tag().equals(tag) || p.length != 1 || !p[0].isInstance(event)) continue;
                    Runnable call = () -> {
                        try {
                            m.setAccessible(true);
                            m.invoke(s, event);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    };
                    if (a.mode() == ThreadMode.ASYNC) new Thread(call).start();
                    else if (a.mode() == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper())
                        new Handler(Looper.getMainLooper()).post(call);
                    else call.run();
                }
            }
        }
    }
}
