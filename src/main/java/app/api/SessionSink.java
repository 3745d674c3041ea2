/*
 * All three callbacks receive the header JSONObject; which one is called tells what changed.
 */
package app.api;

import org.json.JSONObject;

/**
 * Told when the header, the user or the A/B test data change.
 */
public interface SessionSink {
    void onHeaderUpdated(JSONObject header);

    void onUserUpdated(JSONObject header);

    void onAbTestUpdated(JSONObject header);
}
