/*
 * Caches reflective lookups of methods, constructors and fields in static maps keyed by strings,
 * so each member is searched once per key and then served from memory. Each getter builds a key
 * and reads its map under the map's own lock. On a hit it re-enables access before returning; on a
 * miss it asks Task for the member, stores any non-null result and returns it. Lookup failures are
 * logged and become a null result instead of an exception.
 */
package com.bytedance.pangle.reflect.cache;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FieldUtils;

import util2.StringDecoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {

    /**
     * Every get and put on these maps is wrapped in synchronized on the map itself, but the search
     * on a miss runs outside the lock, so two threads missing at once may both search and the
     * later put overwrites the earlier one.
     */
    private static Map<String, Field> fieldCache = new HashMap<>();
    private static Map<String, Method> methodCache = new HashMap<>();
    private static Map<String, Constructor> constructorCache = new HashMap<>();
    private static Map<String, Class> classCache = new HashMap<>();

    static {
        try {
            // Runs once at class load and writes null into a static field of Task whose name is
            // decoded here; any failure is reported instead of rethrown, so loading this class
            // does not fail with it.
            FieldUtils.writeField(Task.class, StringDecoder.decode("", ""),
                    null);
            ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } catch (Exception e) {
            ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
        }
    }

    public static Method getMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {

        // 按照类名, 方法名, 参数列表构造 Cache Key
        String cacheKey = buildCacheKey(clazz, methodName, parameterTypes);
        // 只是尝试获取缓存值, 通过 synchronized 锁来确保安全访问
        Method method = null;
        synchronized (methodCache) {
            method = methodCache.get(cacheKey);
        }
        if (method != null) {
            // The access flag is checked on every hit, not only when caching, so a cached member
            // whose flag was cleared elsewhere is opened again before use.
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            return method;
        }
        try {
            // Only non-null results are stored, so a member that is not found is searched again on
            // each call rather than remembered as absent.
            method = Task.findMethod(clazz, methodName, parameterTypes);
            if (method != null) {
                synchronized (methodCache) {
                    methodCache.put(cacheKey, method);
                }
            }
            return method;
        } catch (Throwable throwable) {
            ZeusLogger.w(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", ""))
                    .append(String.format(StringDecoder.decode("", ""),
                    clazz.getName(), methodName)).toString(), throwable);
        }
        return null;
    }

    /**
     * Key layout: class name, a decoded separator, the member name, then each parameter type name
     * followed by the separator; with a null or empty parameter list the name of Void is appended
     * instead, e.g. Foo, separator, bar, then java.lang.Void.
     */
    private static String buildCacheKey(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        StringBuilder cacheKeyStringBuilder = new StringBuilder();
        cacheKeyStringBuilder.append(clazz.getName());
        cacheKeyStringBuilder.append(StringDecoder.decode("", ""));
        cacheKeyStringBuilder.append(methodName);
        if (parameterTypes != null && parameterTypes.length > 0) {
            for (Class<?> parameterClass : parameterTypes) {
                cacheKeyStringBuilder.append(parameterClass.getName());
                cacheKeyStringBuilder.append(StringDecoder.decode("", ""));
            }
        } else {
            cacheKeyStringBuilder.append(Void.class.getName());
        }
        return cacheKeyStringBuilder.toString();
    }

    public static Constructor getConstructor(Class<?> clazz, Class<?>... parameterTypes) {

        // Constructors reuse the method key format with a fixed decoded string in place of a
        // method name.
        String cacheKey = buildCacheKey(clazz, StringDecoder.decode("", ""), parameterTypes);
        Constructor constructor = null;
        synchronized (constructorCache) {
            constructor = constructorCache.get(cacheKey);
        }
        if (constructor != null) {
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        }
        try {
            constructor = Task.findConstructor(clazz, parameterTypes);
            if (constructor != null) {
                synchronized (constructorCache) {
                    constructorCache.put(cacheKey, constructor);
                }
            }
            return constructor;
        } catch (Throwable throwable) {
            ZeusLogger.w(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", ""))
                    .append(String.format(StringDecoder.decode("", ""),
                    clazz.getName())).toString(), throwable);
        }
        return null;
    }

    public static Field getField(Class<?> clazz, String fieldName) {
        // Field keys have no parameter part, only the class name, a decoded separator and the
        // field name.
        String cacheKey = clazz.getName() + StringDecoder.decode("", "") + fieldName;

        Field field = null;
        synchronized (fieldCache) {
            field = fieldCache.get(cacheKey);
        }

        if (field != null) {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            return field;
        }
        try {
            field = Task.findField(clazz, fieldName);
            if (field != null) {
                synchronized (fieldCache) {
                    fieldCache.put(cacheKey, field);
                }
            }
            return field;
        } catch (Throwable throwable) {
            ZeusLogger.w(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", ""))
                    .append(String.format(StringDecoder.decode("", ""),
                    clazz.getName(), fieldName)).toString(), throwable);
        }
        return null;
    }

}
