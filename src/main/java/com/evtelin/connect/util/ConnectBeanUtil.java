/*
 * Converts beans through a JSON round-trip with the shared Gson instance, either into a key-sorted
 * map or into another class matched by field name.
 */
package com.evtelin.connect.util;

import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

public class ConnectBeanUtil {

    // A bean's fields as a sorted map (numbers come back as Double, see ConnectJsonUtil.numberHandle)
    public static TreeMap<String, Object> toMap(Object bean) {
        // Null gives an empty map, not null, so callers can iterate at once.
        if (bean == null) {
            return new TreeMap<>();
        }
        return ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(bean), new TypeToken<TreeMap<String, Object>>() {
        }.getType());
    }

    // The fields of one bean copied by name into a new bean of another class
    public static <T> T copy(Object source, Class<T> cls) {
        // Null gives null rather than an empty instance.
        if (source == null) {
            return null;
        }
        return ConnectJsonUtil.toBean(ConnectJsonUtil.toJson(source), cls);
    }
}
