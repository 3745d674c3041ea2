/*
 * Static helpers for emptiness checks, shallow JSONObject copying, parsing, URL query building and
 * small platform lookups. The copy helpers all reach copy, whose target-first order some wrappers
 * reverse, so argument order must be checked for each method.
 */
package app.report;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import java.io.Closeable;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * JSON and text helpers of the event SDK.
 */
public final class JsonUtils {
    public static boolean isValid(String value) {
        return !TextUtils.isEmpty(value);
    }

    public static boolean isInvalid(String value) {
        return TextUtils.isEmpty(value);
    }

    public static boolean isSame(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean hasValue(String value) {
        return !TextUtils.isEmpty(value);
    }

    public static boolean isNotBlank(String value) {
        return value != null && !value.trim().isEmpty();
    }

    public static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    /** Copies every key of {@code from} into {@code to}. */
    public static void copy(JSONObject to, JSONObject from) {
        // A null on either side copies nothing; keys already in to are overwritten, and a failure
        // partway through leaves the keys copied so far.
        if (to == null || from == null) {
            return;
        }
        try {
            Iterator<String> keys = from.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                to.put(key, from.opt(key));
            }
        } catch (Throwable ignored) {
        }
    }

    public static void copyInto(JSONObject to, JSONObject from) {
        copy(to, from);
    }

    public static void putAll(JSONObject to, JSONObject from) {
        copy(to, from);
    }

    public static void mergeInto(JSONObject from, JSONObject to) {
        // Takes the source first, unlike copy.
        copy(to, from);
    }

    public static JSONObject copyOf(JSONObject from) {
        // A shallow copy: nested objects and arrays are shared with from.
        JSONObject to = new JSONObject();
        copy(to, from);
        return to;
    }

    public static JSONObject parseObject(Object value) {
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value == null) {
            return null;
        }
        try {
            // Any other value is parsed from its toString, and text that is not a JSON object
            // gives null.
            return new JSONObject(value.toString());
        } catch (Throwable t) {
            return null;
        }
    }

    public static String encode(String value) {
        try {
            // Uses form encoding, so a space becomes + and & becomes %26; on failure the raw value
            // is returned.
            return URLEncoder.encode(value, "UTF-8");
        } catch (Throwable t) {
            return value;
        }
    }

    public static void appendParam(StringBuilder sb, String key, String value) {
        // Pairs with an empty key or value are skipped; for example, appending a=1 and then b=x&y
        // gives a=1&b=x%26y.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        if (sb.length() > 0) {
            sb.append('&');
        }
        sb.append(encode(key)).append('=').append(encode(value));
    }

    public static void closeQuietly(Closeable closeable) {
        EventUtils.closeQuietly(closeable);
    }

    public static String currentProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName exists only from API 28, so older devices get null.
            return Application.getProcessName();
        }
        return null;
    }

    public static Class<?> forName(String className) {
        return EventUtils.loadClass(className);
    }

    public static List<String> defaultKeys() {
        // Always an empty, immutable list.
        return Collections.emptyList();
    }

    public static List<String> emptyKeys() {
        return Collections.emptyList();
    }

    /** A flag as the collector takes it: 1 or 0. */
    public static int wrapBoolean(boolean value) {
        return value ? 1 : 0;
    }
}
