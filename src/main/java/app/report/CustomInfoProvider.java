/*
 * Supplies an optional block for a JSON report: when the settings ask for a policy check, it loads
 * a configuration map through IdProvider and nests it as a JSON object under a fixed key.
 */
package app.report;

import android.content.Context;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public final class CustomInfoProvider extends JsonItem {
    public final Context context;
    public final AppSettingsStore settings;

    public CustomInfoProvider(Context context, AppSettingsStore settings) {
        super(true, false);
        this.context = context;
        this.settings = settings;
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean fillInfo(JSONObject json) throws JSONException {
        AppSettingsStore settings = this.settings;
        IKVStore prefs = settings.prefs;
        // Skipping counts as success, so json is left untouched and true is returned.
        if (!settings.shouldCheckPolicy()) {
            return true;
        }
        Map configMap = IdProvider.loadConfigMap(this.context);
        // A null map makes fillInfo report failure without writing anything.
        if (configMap == null) {
            return false;
        }
        json.put(StringDecoder.decode("", ""), new JSONObject(configMap));
        return true;
    }
}
