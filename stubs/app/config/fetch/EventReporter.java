// Stand-in for the event builder of the attribution monitor SDK (ocean engine): not the SDK. sendEvent hands the
// event, with its parameters, state and extras, to MonitorSdk.
package app.config.fetch;

import org.json.JSONException;
import org.json.JSONObject;

import app.monitor.MonitorSdk;

public class EventReporter {
    /** Payload shared by every event, set once the SDK has its attribution data. */
    public static JSONObject sharedPayload;

    public final String name;
    public JSONObject params;
    public JSONObject state;
    public JSONObject extras;

    public EventReporter(String name) {
        this.name = name;
    }

    public void sendEvent(String type) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", type);
            event.put("name", name);
            event.putOpt("params", params);
            event.putOpt("state", state);
            event.putOpt("extras", extras);
            event.putOpt("shared", sharedPayload);
        } catch (JSONException ignored) {
        }
        MonitorSdk.instance.record(event);
    }
}
