package app.report;

import android.text.TextUtils;

import java.io.Closeable;

import org.json.JSONObject;

import app.logging2.LoggerFactory;

/**
 * Small checks and helpers of the event SDK.
 */
public final class EventUtils {
    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    public static boolean hasValue(String s) {
        return !TextUtils.isEmpty(s);
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean matches(String value, String expected) {
        return value != null && value.equals(expected);
    }

    /** True (and logged) when the value is missing. */
    public static boolean checkNull(Object value, String message) {
        if (value == null) {
            LoggerFactory.get().logWarn(message);
            return true;
        }
        return false;
    }

    /** True (and logged) when the flag is up. */
    public static boolean checkFlag(boolean flag, String message) {
        if (flag) {
            LoggerFactory.get().logWarn(message);
        }
        return flag;
    }

    /** True when initialised; logged otherwise. */
    public static boolean checkInitialized(boolean initialized, String message) {
        if (!initialized) {
            LoggerFactory.get().logWarn(message);
        }
        return initialized;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static void copyJson(JSONObject from, JSONObject to) {
        if (from == null || to == null) {
            return;
        }
        try {
            java.util.Iterator<String> keys = from.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                to.put(key, from.opt(key));
            }
        } catch (Throwable ignored) {
        }
    }

    public static JSONObject mergeJson(JSONObject to, JSONObject from) {
        copyJson(from, to);
        return to;
    }

    public static Class<?> findClass(String... names) {
        for (String name : names) {
            Class<?> cls = loadClass(name);
            if (cls != null) {
                return cls;
            }
        }
        return null;
    }

    public static Class<?> loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean isInstanceOf(Object object, String className) {
        if (object == null) {
            return false;
        }
        Class<?> cls = loadClass(className);
        return cls != null && cls.isInstance(object);
    }
}
