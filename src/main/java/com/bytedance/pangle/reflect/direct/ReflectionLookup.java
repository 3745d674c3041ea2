/*
 * Finds fields, methods and constructors by calling Class's own lookup methods through reflection,
 * and falls back to ReflectionCache when that route is unavailable, throws or yields null. The
 * Method handles for those lookups are fetched once in the static initializer. Each getter invokes
 * its handle with the target class as receiver, opens the result for access where it does so, and
 * otherwise delegates to the cached search.
 */
package com.bytedance.pangle.reflect.direct;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.reflect.cache.ReflectionCache;

import util2.StringDecoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectionLookup {

    private static Method getDeclaredFieldMethod;
    private static Method getDeclaredMethodMethod;
    private static Method getDeclaredConstructorMethod;
    private static Method getDeclaredNamedMethod;

    static {
        // The four handles are looked up in order inside one try, so if one lookup throws, it and
        // every one after it stay null and the getters using them go straight to ReflectionCache.
        try {

            getDeclaredFieldMethod = Class.class.getDeclaredMethod(StringDecoder.decode("", ""), String.class);
            getDeclaredMethodMethod = Class.class.getDeclaredMethod(StringDecoder.decode("", ""), String.class, Class[].class);
            getDeclaredConstructorMethod = Class.class.getDeclaredMethod(StringDecoder.decode("", ""), Class[].class);
            getDeclaredNamedMethod = Class.class.getDeclaredMethod(StringDecoder.decode("", ""), String.class);

        } catch (Throwable throwable) {
            ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), throwable);
        }
    }


    public static Field getField(Class<?> clazz, String fieldName) {
        Field field = null;
        Method targetMethod = getDeclaredFieldMethod;
        if (targetMethod != null) {
            try {
                // Invoking the handle with the class as receiver runs that Class method on it; any
                // exception is logged and leaves field null so the fallback below runs.
                field = (Field) targetMethod.invoke(clazz, fieldName);
                if (field != null) {
                    field.setAccessible(true);
                }
            } catch (Throwable throwable) {
                ZeusLogger.w(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", ""))
                        .append(String.format(StringDecoder.decode("", ""),
                        clazz.getName(), fieldName)).toString(), throwable);
            }
        }
        if (field != null) {
            return field;
        } else {
            return ReflectionCache.getField(clazz, fieldName);
        }
    }


    public static Method getMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        Method method = null;
        Method targetMethod = getDeclaredMethodMethod;
        if (targetMethod != null) {
            try {
                // Here methodName and the parameter array are two separate varargs elements, so
                // the array reaches the target as its single Class[] argument.
                method = (Method) targetMethod.invoke(clazz, methodName, parameterTypes);
                if (method != null) {
                    method.setAccessible(true);
                }
            } catch (Throwable throwable) {
                ZeusLogger.w(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", ""))
                        .append(String.format(StringDecoder.decode("", ""),
                        clazz.getName(), methodName)).toString(), throwable);
            }
        }
        if (method != null) {
            return method;
        } else {
            return ReflectionCache.getMethod(clazz, methodName, parameterTypes);
        }
    }

    public static Constructor getConstructor(Class<?> clazz, Class<?>... parameterTypes) {
        Constructor constructor = null;
        Method targetMethod = getDeclaredConstructorMethod;
        if (targetMethod != null) {
            try {
                // The parameter array is wrapped in an Object[] because a Class[] passed alone
                // would itself be taken as the varargs array and spread into separate arguments.
                constructor = (Constructor) targetMethod.invoke(clazz, new Object[]{parameterTypes});
            } catch (Throwable throwable) {
                ZeusLogger.w(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", ""))
                        .append(String.format(StringDecoder.decode("", ""),
                        clazz.getName(), 1)).toString(), throwable);
            }
        }
        if (constructor != null) {
            return constructor;
        } else {
            return ReflectionCache.getConstructor(clazz, parameterTypes);
        }
    }

}
