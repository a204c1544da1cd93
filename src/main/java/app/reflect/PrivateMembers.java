/*
 * Reads, writes and calls members by name through reflection. It searches the target's runtime
 * class and then each superclass, and forces access with setAccessible. Every failure surfaces as
 * IllegalStateException: a missing name, refused access, or an exception thrown by the called
 * method, which is unwrapped to its cause.
 */
package app.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Library members that the app's copies of library code read, write or call but that the
 * library keeps private, with no public member that does the same; reached by their names.
 */
public final class PrivateMembers {
    public static Object get(Object target, String name) {
        try {
            // The first field with that name, starting at the runtime class, wins, so a subclass
            // field hides a same-named field above it. Primitive values come back boxed.
            return field(target.getClass(), name).get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object target, String name, Object value) {
        try {
            // Field.set unboxes the value. A value of the wrong type throws
            // IllegalArgumentException, which passes through uncaught.
            field(target.getClass(), name).set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the method of that name that takes as many arguments as given. */
    public static Object call(Object target, String name, Object... args) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                // Matches on name and argument count only. With overloads of the same arity, the
                // first one found is called, and getDeclaredMethods returns methods in no fixed
                // order.
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    try {
                        return method.invoke(target, args);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new IllegalStateException(e.getCause());
                    }
                }
            }
        }
        throw new IllegalStateException("No method " + name + " in " + target.getClass());
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            try {
                Field field = t.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Declared higher up.
            }
        }
        throw new IllegalStateException("No field " + name + " in " + type);
    }
}
