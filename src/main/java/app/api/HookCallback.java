/*
 * The three methods cover the throttled, succeeded and failed outcomes. The wait is given in
 * milliseconds.
 */
package app.api;

import org.json.JSONObject;

/**
 * Told how an asked-for flush went: when it comes too soon, how long to wait.
 */
public interface HookCallback {
    void onThrottled(long waitMillis);

    void onSuccess(JSONObject result);

    void onFailure();
}
