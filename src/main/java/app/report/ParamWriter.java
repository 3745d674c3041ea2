package app.report;

import java.util.Map;

import org.json.JSONObject;

/**
 * Writes optional values into params, and holds the params loaded from the shared config.
 */
public final class ParamWriter {

    public static void putMapValue(Map<String, String> map, String key, String value) {
        if (value != null && !"null".equals(value)) {
            map.put(key, value);
        }
    }

    public static void putJsonValue(JSONObject json, String key, Object value) {
        if (value != null) {
            try {
                json.put(key, value);
            } catch (Throwable ignored) {
            }
        }
    }
}
