/*
 * Implementers receive either a general failure or, for each of the two request kinds, the JSON
 * answer together with its error.
 */
package app.monitor;

import org.json.JSONObject;

/** Told how the id-sync requests of the tracker end. */
public interface EventMonitor {
    void onError(Throwable error);

    void onEventResult(JSONObject data, Throwable error);

    void onRegisterResult(JSONObject data, Throwable error);
}
