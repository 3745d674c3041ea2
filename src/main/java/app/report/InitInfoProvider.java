/*
 * Lazily supplies a JSON snapshot of a tracker's app id, its components' channel and the
 * auto-start flag.
 */
package app.report;

import org.json.JSONObject;

import app.api.AppComponents;
import app.logging2.EventBus;
import util2.StringDecoder;

/** The start options of a tracker, for the log bus. */
public class InitInfoProvider implements EventBus.LazyValue {
    public final AppLogTracker tracker;
    public final AppComponents components;

    public InitInfoProvider(AppLogTracker tracker, AppComponents components) {
        this.tracker = tracker;
        this.components = components;
    }

    @Override
    public Object supply() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("", ""), tracker.appId);
            json.put(StringDecoder.decode("", ""), components.getChannel());
            json.put(StringDecoder.decode("", ""), components.isAutoStart());
        } catch (Throwable ignored) {
        }
        return json;
    }
}
