/*
 * Events arrive in two forms: one spread over a category, a label and two long values, and one
 * made of a key and a JSONObject.
 */
package app.api;

import org.json.JSONObject;

/**
 * Told of each event as it is tracked.
 */
public interface EventSink {
    void onEvent(String key, String category, String label, long value, long extValue, String json);

    void onEventV3(String key, JSONObject json);
}
