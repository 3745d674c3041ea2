/*
 * Gives reflective lookups one exception style: methods come from MethodUtils, which searches the
 * superclass chain, and fields from FieldUtils, whose null result becomes NoSuchFieldException.
 * Constructors are sought only on clazz itself and are made accessible before they are returned.
 */
package com.bytedance.pangle.reflect.cache;

import com.bytedance.pangle.util.FieldUtils;
import com.bytedance.pangle.util.MethodUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Looks members up through a class and its superclasses, making what it finds accessible. */
public final class Task {
    private Task() {
    }

    public static Method findMethod(Class<?> clazz, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        return MethodUtils.findMethod(clazz, name, parameterTypes);
    }

    public static Constructor<?> findConstructor(Class<?> clazz, Class<?>... parameterTypes) throws NoSuchMethodException {
        Constructor<?> constructor = clazz.getDeclaredConstructor(parameterTypes);
        constructor.setAccessible(true);
        return constructor;
    }

    public static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        Field field = FieldUtils.getField(clazz, name);
        if (field == null) {
            // A field missing from the whole class chain ends here, so callers catch a checked
            // exception, as they do for methods.
            throw new NoSuchFieldException(name);
        }
        return field;
    }
}
