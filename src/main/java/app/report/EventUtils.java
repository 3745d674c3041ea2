/*
 * Static checks and helpers of the event SDK: null and emptiness tests, warnings through the
 * shared logger, quiet closing, JSON copying, reflective class lookup, JSON value type checks, and
 * building view keys and view events. The layers depend on each other: findClass and isInstanceOf
 * go through loadClass, and the JSON helpers forward to JsonUtils.copy.
 */
package app.report;

import android.text.TextUtils;
import android.view.View;

import java.io.Closeable;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.logging2.LoggerFactory;
import util2.StringDecoder;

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
        // Whitespace-only text counts as blank, unlike isEmpty: "  " is blank but not empty.
        return s == null || s.trim().isEmpty();
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean matches(String value, String expected) {
        // A null value never matches, even when expected is also null, unlike equal.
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
        // The arguments are swapped on the way down, since JsonUtils.copy takes the target first;
        // keys already in to are overwritten.
        JsonUtils.copy(to, from);
    }

    public static JSONObject mergeJson(JSONObject to, JSONObject from) {
        copyJson(from, to);
        return to;
    }

    public static Class<?> findClass(String... names) {
        // Names are tried in order, and the first that loads wins; no loadable name, or no names
        // at all, gives null.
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
            // Any failure, including an error thrown while initialising the class, is turned into
            // null.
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

    /** True when every value is of one of the value types, or an array whose items are of one of the item types. */
    public static boolean validateTypes(JSONObject data, Class<?>[] valueTypes, Class<?>[] itemTypes) {
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            Object value = data.opt(keys.next());
            // An array is checked item by item only when item types are given; otherwise the array
            // itself must be one of the value types. An empty object passes.
            if (value instanceof JSONArray && itemTypes != null) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    if (!isOneOf(array.opt(i), itemTypes)) {
                        return false;
                    }
                }
            } else if (!isOneOf(value, valueTypes)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isOneOf(Object value, Class<?>[] types) {
        for (Class<?> type : types) {
            // A null value matches no type, since isInstance is false for null.
            if (type.isInstance(value)) {
                return true;
            }
        }
        return false;
    }

    /** The key of a view in the tracker's view sets: its class, id and identity. */
    public static String viewKey(View view) {
        // The identity hash keeps two views of the same class and id apart, giving keys such as
        // the class name, then #-1 for a view without an id, then @ and the hash.
        return view.getClass().getName() + '#' + view.getId() + '@' + System.identityHashCode(view);
    }

    /** A view event of the view's class and id, or null without a view. */
    public static AppEvent buildViewEvent(View view, boolean auto) {
        if (view == null) {
            return null;
        }
        AppEvent event = new AppEvent(StringDecoder.decode("", ""), auto);
        JSONObject params = new JSONObject();
        // A failed put is ignored, so the event still carries whatever params were written before
        // it.
        try {
            params.put(StringDecoder.decode("", ""), view.getClass().getName());
            params.put(StringDecoder.decode("", ""), view.getId());
        } catch (Throwable ignored) {
        }
        event.params = params;
        return event;
    }
}
