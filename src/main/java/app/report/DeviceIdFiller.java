/*
 * Fills a report's JSON object with device identifiers taken from the shared settings store, the
 * config manager's persister and the DeviceIds helpers. Each group of identifiers is guarded by
 * its own enable flag in the app info, and two groups are also skipped when the settings store
 * already holds a cached item under their key. The MAC address is mirrored into the key-value
 * store, so a later failed lookup can fall back to the last value seen. fillInfo returns true on
 * every path that does not throw.
 */
package app.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.store.kv.IKVStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.DeviceIdProvider;
import app.device.DeviceIds;
import util2.StringDecoder;

public class DeviceIdFiller extends JsonItem {
    public final AppSettingsStore sharedState;
    public final Context context;
    public final ConfigManager deviceInfo;
    public final DeviceIdProvider idProvider;

    public DeviceIdFiller(Context context,
                          AppSettingsStore sharedState,
                          ConfigManager deviceInfo,
                          DeviceIdProvider deviceIDs) {
        super(true, false);
        this.idProvider = deviceIDs;
        this.context = context;
        this.sharedState = sharedState;
        this.deviceInfo = deviceInfo;
    }

    @SuppressLint("HardwareIds")
    @Override
    public boolean fillInfo(JSONObject data) throws JSONException {
        ConfigManager.putIfNotEmpty(data, StringDecoder.decode("", ""), sharedState.appInfo.getConfiguredId());
        if (sharedState.appInfo.isMacEnabled()
                && !sharedState.hasCachedItem(StringDecoder.decode("", ""))) {
            // The fresh lookup wins when it is non-empty, and the stored value is used only as a
            // fallback.
            String oldMacAddress = DeviceIds.resolveMacAddress(idProvider, context);
            IKVStore sp = sharedState.prefs;
            String existingOldMacAddress = sp.getString(StringDecoder.decode("", ""), null);

            if (!TextUtils.isEmpty(oldMacAddress)) {
                // The store is written only when the value has changed, which avoids a redundant
                // write on each report.
                if (!TextUtils.equals(existingOldMacAddress, oldMacAddress)) {
                    sp.putString(StringDecoder.decode("", ""), oldMacAddress);
                }
                data.put(StringDecoder.decode("", ""), oldMacAddress);
            } else if (!TextUtils.isEmpty(existingOldMacAddress)) {
                data.put(StringDecoder.decode("", ""), existingOldMacAddress);
            }
        }
        String openudid = deviceInfo.persister.getUdid();
        ConfigManager.putIfNotEmpty(data, StringDecoder.decode("", ""), openudid);
        JSONArray gaids = deviceInfo.persister.getPackageList();
        // The array is added only when DeviceIds.hasNonEmptyEntry accepts it.
        if (DeviceIds.hasNonEmptyEntry(gaids)) {
            data.put(StringDecoder.decode("", ""), gaids);
        }
        if (sharedState.appInfo.isSerialNumberEnabled()) {
            String serSiaString = DeviceIds.getSerialNumber(context);
            // Unlike the neighbouring keys, this one is put without an emptiness check; with
            // org.json, putting a null value removes the key.
            data.put(StringDecoder.decode("", ""), serSiaString);

            String macAddress = deviceInfo.persister.getSerialNumber();
            ConfigManager.putIfNotEmpty(data, StringDecoder.decode("", ""), macAddress);
        }
        // Android ids need three conditions: the flag is enabled, no cached item exists under the
        // key, and the config manager is enabled.
        if (sharedState.appInfo.isAndroidIdEnabled() && !sharedState.hasCachedItem(StringDecoder.decode("", "")) && deviceInfo.isEnabled()) {
            String[] androidIds = deviceInfo.persister.getEntries();
            // A null result adds nothing, while an empty array adds an empty JSON array.
            if (androidIds != null) {
                JSONArray multiAid = new JSONArray();
                // Each id is wrapped in its own one-field object, so two ids become an array of
                // two objects.
                for (String id : androidIds) {
                    JSONObject aidObj = new JSONObject();
                    aidObj.put(StringDecoder.decode("", ""), id);
                    multiAid.put(aidObj);
                }
                data.put(StringDecoder.decode("", ""), multiAid);
            }
        }
        return true;
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("", "");
    }
}
