/*
 * toJson starts from the base fields and copies each top-level entry of json over them, so a
 * metric key that matches a base field replaces it.
 */
package app.report;

import org.json.JSONException;
import org.json.JSONObject;

/** One of the SDK's own metrics, stored and uploaded as an event: its JSON as the metrics recorder made it. */
public class DefaultEventItem extends BaseEvent {
    public JSONObject json;

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject out = super.toJson();
        if (json != null) {
            attachData(out, json);
        }
        return out;
    }
}
