/*
 * A lazy value for the log bus: each call to supply builds a new JSON object holding the app id
 * from the settings and the saved config. A failed put is swallowed, which leaves a partial
 * object.
 */
package app.report;

import org.json.JSONObject;

import app.logging2.EventBus;
import util2.StringDecoder;

/** The A/B config the header manager saved, for the log bus. */
public class ConfigSaveTask implements EventBus.LazyValue {
    public final AppSettingsStore settings;
    public final JSONObject config;

    public ConfigSaveTask(AppSettingsStore settings, JSONObject config) {
        this.settings = settings;
        this.config = config;
    }

    @Override
    public Object supply() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("", ""), settings.config.appId);
            json.put(StringDecoder.decode("", ""), config);
        } catch (Throwable ignored) {
        }
        return json;
    }
}
