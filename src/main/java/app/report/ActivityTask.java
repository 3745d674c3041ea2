/*
 * A JsonItem whose fillInfo adds the stored activity info under its key. The context, settings and
 * config manager are kept as fields beside it.
 */
package app.report;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/** The header's activity info, as the app gave it at start. */
public class ActivityTask extends JsonItem {
    public final Context context;
    public final AppSettingsStore settings;
    public final ConfigManager configManager;
    public final JSONObject activityInfo;

    public ActivityTask(Context context, AppSettingsStore settings, ConfigManager configManager, JSONObject activityInfo) {
        super(false, false);
        this.context = context;
        this.settings = settings;
        this.configManager = configManager;
        this.activityInfo = activityInfo;
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean fillInfo(JSONObject json) throws JSONException {
        // A null or empty object is left out of the header, yet fillInfo still returns true.
        if (activityInfo != null && activityInfo.length() > 0) {
            json.put(StringDecoder.decode("", ""), activityInfo);
        }
        return true;
    }
}
