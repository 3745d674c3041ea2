/*
 * Finds a class and a method on it that takes a Context, both by decoded name, and creates one
 * instance of that class. This happens once, in the static initializer. isSupported reports
 * whether all three lookups succeeded. readId calls the method with the caller's context and wraps
 * the string it returns in an IdResult.
 */
package app.deviceid.reader;

import android.content.Context;

import java.lang.reflect.Method;

import app.info.cache.IdProvider;
import util2.StringDecoder;

/**
 * 通过反射获取设备标识符
 */
public final class ReflectIdProvider implements IdProvider {

    public static Object instance;
    public static Method method;

    public static Class<?> clazz;

    static {
        Class tempClazz = null;
        Object tempInstance = null;
        Method tempMethod = null;
        try {
            String clazzName = StringDecoder.decode("", "");
            tempClazz = Class.forName(clazzName);
            tempInstance = tempClazz.newInstance();
            String methodName = StringDecoder.decode("", "");
            tempMethod = tempClazz.getMethod(methodName, Context.class);
        } catch (Exception e) {
            StringDecoder.decode("", "");
            e.getMessage();
        }
        clazz = tempClazz;
        instance = tempInstance;
        method = tempMethod;
    }

    @Override
    public IdResult readId(Context context) {
        try {
            IdResult idResult = new IdResult();
            String id = null;
            // If the instance or method is missing, or the invocation throws (including a
            // ClassCastException from a non-String result), the method still returns an IdResult,
            // with a null id.
            if (instance != null && method != null) {
                try {
                    Object object = method.invoke(instance, context);
                    if (object != null) {
                        id = (String) object;
                    }
                } catch (Exception ignore) {
                }
            }
            idResult.id = id;
            return idResult;
        } catch (Exception e) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            e.getMessage();
            return null;
        }
    }

    @Override
    public boolean isSupported(Context context) {
        return clazz != null && instance != null && method != null;
    }

}
