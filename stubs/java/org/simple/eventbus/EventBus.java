// Stand-in for AndroidEventBus (org.simple.eventbus, not served by Maven Central): objects register, and each
// event posted with a tag goes to every registered method annotated @Subscriber with that tag whose one parameter
// takes the event (a primitive parameter takes its boxed value). MAIN subscribers are called through a Handler on
// the main looper. Registered objects are held weakly, as the library does.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class EventBus {
    private static final String TAG = "EventBus";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> subscriptions = new ArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Registers the object's @Subscriber methods (its own and its superclasses'); a second call does nothing. */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) {
                if (s.target.get() == subscriber) {
                    return;
                }
            }
            Set<String> seen = new HashSet<>();
            for (Class<?> c = subscriber.getClass(); c != null && !isPlatformClass(c); c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    Class<?>[] params = method.getParameterTypes();
                    if (annotation == null || params.length != 1 || method.isBridge() || method.isSynthetic()) {
                        continue;
                    }
                    // a method overridden lower down is already registered through the subclass
                    if (!seen.add(method.getName() + "(" + params[0].getName() + ")")) {
                        continue;
                    }
                    method.setAccessible(true);
                    // The annotation's mode is never read: every subscriber runs through the main
                    // looper, unlike AndroidEventBus, which also delivers POST and ASYNC
                    // subscribers off it.
                    subscriptions.add(new Subscription(subscriber, method, boxed(params[0]), annotation.tag()));
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscriptions) {
            Iterator<Subscription> it = subscriptions.iterator();
            while (it.hasNext()) {
                Object target = it.next().target.get();
                if (target == null || target == subscriber) {
                    it.remove();
                }
            }
        }
    }

    /** Sends the event to the subscribers of this tag whose parameter takes it. */
    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        List<Subscription> matches = new ArrayList<>();
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) {
                if (s.tag.equals(tag) && s.eventType.isInstance(event) && s.target.get() != null) {
                    matches.add(s);
                }
            }
        }
        for (final Subscription s : matches) {
            deliver(s, event);
        }
    }

    // MAIN is the only mode: the call goes through the main looper, even when posted from the main thread
    private void deliver(final Subscription subscription, final Object event) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                invoke(subscription, event);
            }
        });
    }

    private void invoke(Subscription subscription, Object event) {
        Object target = subscription.target.get();
        synchronized (subscriptions) {
            // unregistered between the post and now
            if (target == null || !subscriptions.contains(subscription)) {
                return;
            }
        }
        try {
            subscription.method.invoke(target, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "subscriber " + subscription.method + " failed on tag " + subscription.tag, e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "cannot call subscriber " + subscription.method, e);
        }
    }

    private static boolean isPlatformClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        } else if (type == char.class) {
            return Character.class;
        }
        return Void.class;
    }

    private static final class Subscription {
        final WeakReference<Object> target;
        final Method method;
        final Class<?> eventType;
        final String tag;

        Subscription(Object target, Method method, Class<?> eventType, String tag) {
            this.target = new WeakReference<>(target);
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
        }
    }
}
