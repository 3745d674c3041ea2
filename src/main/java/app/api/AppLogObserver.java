/*
 * Has a single method, so a lambda can implement it.
 */
package app.api;

import org.json.JSONObject;

/** Told of the header of each upload round. */
public interface AppLogObserver {
    void accept(JSONObject header);
}
