/*
 * Finds fields by walking from a class up its superclass chain and taking the first declaration of
 * the name, so a subclass field hides a superclass field with the same name; interfaces are not
 * searched. readField starts from the target's runtime class, while writeField writes with a null
 * target and so needs a static field.
 */
package com.bytedance.pangle.util;

import java.lang.reflect.Field;

public final class FieldUtils {
    private FieldUtils() {
    }

    /** The field of that name declared by cls or one of its superclasses, made accessible, or null. */
    public static Field getField(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    public static Object readField(Object target, String name) throws IllegalAccessException {
        Field field = getField(target.getClass(), name);
        if (field == null) {
            throw new IllegalArgumentException(name);
        }
        return field.get(target);
    }

    public static void writeField(Class<?> cls, String name, Object value) throws IllegalAccessException {
        Field field = getField(cls, name);
        if (field == null) {
            throw new IllegalArgumentException(name);
        }
        field.set(null, value);
    }
}
