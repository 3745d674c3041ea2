/*
 * Keeps process-wide beans in two concurrent maps keyed by class, one for single beans and one for
 * lists.
 */
package com.evtelin.connect.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The client's in-memory cache: one bean, or one list of beans, per class.
 */
public class CacheLocal {

    private static final Map<Class<?>, Object> BEANS = new ConcurrentHashMap<>();

    private static final Map<Class<?>, List<Object>> LIST_BEANS = new ConcurrentHashMap<>();

    public static <T> T getBean(Class<T> cls) {
        // Returns null when nothing is stored, and throws ClassCastException when the stored bean
        // isn't a cls.
        return cls.cast(BEANS.get(cls));
    }

    public static void setBean(Class<?> cls, Object bean) {
        // ConcurrentHashMap rejects null values, so a null bean removes the entry instead.
        if (bean == null) {
            BEANS.remove(cls);
        } else {
            BEANS.put(cls, bean);
        }
    }

    public static void clearBean(Class<?> cls) {
        BEANS.remove(cls);
        LIST_BEANS.remove(cls);
    }

    public static List<Object> getListBean(Class<?> cls) {
        return LIST_BEANS.get(cls);
    }

    public static void setListBean(Class<?> cls, List<?> beans) {
        // Stores a copy, so later edits to the caller's list don't reach the cache; a null list
        // throws.
        LIST_BEANS.put(cls, new ArrayList<>(beans));
    }
}
