/*
 * Writes the report header: two fixed numeric values, one fixed decoded string, the resolved
 * channel and a 0/1 flag. Optional user and configuration fields follow. Each optional field comes
 * from app info, the settings' prefs or the cache store, and is added only through putIfNotEmpty
 * or after an emptiness check. Two cached JSON strings are parsed into nested objects, and a parse
 * failure is logged and drops only that field. fillInfo always returns true.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public class HeaderCollector extends JsonItem {
    public final AppLogTracker runtime;
    public final AppSettingsStore params;

    /**
     * The context argument is accepted but not kept.
     */
    public HeaderCollector(AppLogTracker runtime,
                    Context context, AppSettingsStore params) {
        super(false, false);
        this.runtime = runtime;
        this.params = params;
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean fillInfo(JSONObject json) throws JSONException {
        json.put(StringDecoder.decode("", ""), 6160990);
        json.put(StringDecoder.decode("", ""), 16160589);
        json.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        String channel = this.params.resolveChannel();
        json.put(StringDecoder.decode("", ""), channel);
        // The boolean from getUserUniqueId is sent as the number 1 or 0 rather than as a JSON
        // boolean.
        int i = this.params.appInfo.getUserUniqueId() ? 1 : 0;
        json.put(StringDecoder.decode("", ""), i);
        String userTag = this.params.appInfo.getUserTag();
        ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), userTag);

        String runTasks = this.params.appInfo.runTasks();
        ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), runTasks);

        String str = this.params.prefs.getString(StringDecoder.decode("", ""), null);
        ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), str);

        String str2 = this.params.cacheStore.getString(StringDecoder.decode("", ""), "");
        ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), str2);

        // For the user id here and the config name below, a non-empty value in app info takes
        // precedence. The stored preference is read only as a fallback.
        String userIdOverride = this.params.appInfo.getUserIdOverride();
        if (TextUtils.isEmpty(userIdOverride)) {
            userIdOverride = this.params.prefs.getString(StringDecoder.decode("", ""), null);
        }
        ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), userIdOverride);

        String validConfigName = this.params.appInfo.hasValidConfig();
        if (TextUtils.isEmpty(validConfigName)) {
            validConfigName = this.params.prefs.getString(StringDecoder.decode("", ""), null);
        }
        ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), validConfigName);
        String string = this.params.cacheStore.getString(StringDecoder.decode("", ""), null);
        if (!TextUtils.isEmpty(string)) {
            try {
                json.put(StringDecoder.decode("", ""), new JSONObject(string));
            } catch (Throwable error) {
                this.runtime.logger.error(StringDecoder.decode("", ""), error, new Object[0]);
            }
        }
        String storedJson = this.params.cacheStore.getString(StringDecoder.decode("", ""), null);
        // Null and empty strings are both skipped before parsing, the same outcome as the
        // TextUtils.isEmpty check above.
        if (!(storedJson == null || storedJson.length() <= 0)) {
            try {
                JSONObject storedObject = new JSONObject(storedJson);

                // One decoded key is dropped from the parsed copy before it is nested, so the
                // cached string itself is left unchanged.
                storedObject.remove(StringDecoder.decode("", ""));
                json.put(StringDecoder.decode("", ""), storedObject);
            } catch (Throwable error) {
                this.runtime.logger.error(StringDecoder.decode("", ""), error, new Object[0]);
            }
        }
        String storedValue = this.params.getStoredValue();
        if (!TextUtils.isEmpty(storedValue)) {
            ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), storedValue);
        }
        String storedValueOrNull = this.params.getStoredValueOrNull();
        if (!TextUtils.isEmpty(storedValueOrNull)) {
            ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), storedValueOrNull);
        }
        return true;
    }
}
