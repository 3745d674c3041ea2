/*
 * Copies stored device identifiers from the settings store into an outgoing JSON object, adding
 * each only when non-empty, and always adds a reset expiry time read from the same store; fillInfo
 * always returns true.
 */
package app.report;

import android.content.Context;

import com.bytedance.applog.store.kv.IKVStore;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public class DeviceIdsStep extends JsonItem {
    public final AppSettingsStore settings;
    public DeviceIdsStep(Context context, AppSettingsStore settings, ConfigManager configManager) {
        super(true, false, false);
        this.settings = settings;
    }
    @Override
    public boolean fillInfo(JSONObject json) throws JSONException {
        IKVStore store = settings.prefs;
        String deviceId = store.getString(StringDecoder.decode("", ""), null);
        ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), deviceId);
        String serialNumber = store.getString(StringDecoder.decode("", ""), null);
        ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), serialNumber);
        String openUdid = store.getString(StringDecoder.decode("", ""), null);
        // Unlike the other identifiers, this one is read under a key built by
        // settings.buildCacheKey.
        String clientUdid = store.getString(settings.buildCacheKey(), null);
        ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), openUdid);
        ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), clientUdid);
        long resetIdsExpireTime = store.getLong(StringDecoder.decode("", ""), 0);
        // Once any identifier is present, the stored reset time is cleared
        if ((!EventUtils.isEmpty(openUdid) || (!EventUtils.isEmpty(deviceId) && !EventUtils.isEmpty(serialNumber))
                || !EventUtils.isEmpty(clientUdid)) && resetIdsExpireTime != 0) {
            // deviceId counts only together with serialNumber. For example, with deviceId set,
            // serialNumber, openUdid and clientUdid empty, and a stored time of 5000, the test
            // fails and 5000 stays stored and is sent.
            resetIdsExpireTime = 0;
            // Persisted so that later calls read 0 and skip this write.
            store.putLong(StringDecoder.decode("", ""), resetIdsExpireTime);
        }
        // Always written: the stored value, or 0 when it was never stored or has just been
        // cleared.
        json.put(StringDecoder.decode("", ""), resetIdsExpireTime);
        return true;
    }
    @Override
    public String getKey() {
        return StringDecoder.decode("", "");
    }
}
