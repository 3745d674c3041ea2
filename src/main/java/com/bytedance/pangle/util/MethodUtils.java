/*
 * Finds a method by exact parameter types, walking up from a class through its superclasses so
 * that the most derived declaration wins, and makes it accessible; when no class declares it,
 * NoSuchMethodException carries the name. invokeStaticMethod calls a no-argument method with a
 * null target, and invokeMethod searches from the target's runtime class.
 */
package com.bytedance.pangle.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodUtils {
    private MethodUtils() {
    }

    /** The method declared by cls or one of its superclasses, made accessible. */
    public static Method findMethod(Class<?> cls, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(name);
    }

    public static Object invokeStaticMethod(Class<?> cls, String name) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        return findMethod(cls, name).invoke(null);
    }

    public static Object invokeMethod(Object target, String name, Object[] args, Class<?>[] parameterTypes) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        return findMethod(target.getClass(), name, parameterTypes).invoke(target, args);
    }
}
