/*
 * Saves and restores SettingsData as one JSON string under a single key of a store opened through
 * KvStoreFactory. save serializes with SettingsData.toJson, and load parses the string back,
 * turning each optional field into null when its key is absent. The constructor and both methods
 * are marked for worker threads.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.store.kv.IKVStore;

import org.json.JSONObject;

import app.logging2.LoggerFactory;
import util2.StringDecoder;

/**
 * Persists {@link SettingsData} in a key-value store.
 */
public final class SettingsStore {

    public final IKVStore store;

    @WorkerThread
    public SettingsStore(Context context) {
        store = KvStoreFactory.openStore(context, StringDecoder.decode("", ""));
    }

    @WorkerThread
    @Nullable
    public SettingsData load() {
        // The empty default makes a missing entry and an empty saved string both give null.
        String saved = store.getString(StringDecoder.decode("", ""), "");
        if (!TextUtils.isEmpty(saved)) {
            try {
                JSONObject json = new JSONObject(saved);
                String appKey = json.optString(StringDecoder.decode("", ""), null);
                String channel = json.optString(StringDecoder.decode("", ""), null);
                // The has check tells an absent key (null) apart from a stored one. A stored value
                // that cannot be read as a number becomes -1 through the optLong and optInt
                // defaults.
                Boolean mac = json.has(StringDecoder.decode("", "")) ? json.optBoolean(
                        StringDecoder.decode("", "")) : null;
                Long installTime = json.has(StringDecoder.decode("", "")) ? json.optLong(
                        StringDecoder.decode("", ""), -1) : null;
                Long openId = json.has(StringDecoder.decode("", "")) ? json.optLong(
                        StringDecoder.decode("", ""), -1) : null;
                Integer updateVersionCode = json.has(StringDecoder.decode("", "")) ? json.optInt(StringDecoder.decode("", ""), -1) :
                        null;
                Long uid = json.has(StringDecoder.decode("", "")) ? json.optLong(
                        StringDecoder.decode("", ""), -1) : null;
                return new SettingsData(appKey, channel, mac, installTime, openId,
                        updateVersionCode, uid);
            } catch (Throwable t) {
                // A parse failure is logged, and the method falls through to return null, the same
                // result as when nothing was saved.
                LoggerFactory.getLogger().logPriorityThrowable(1, StringDecoder.decode("", ""), t, new Object[0]);
            }
        }
        return null;
    }

    @WorkerThread
    public void save(@Nullable SettingsData settings) {
        // A null argument leaves the stored value as it is; it does not clear it.
        if (settings != null) {
            String value = settings.toJson().toString();
            store.putString(StringDecoder.decode("", ""), value);
        }
    }

}
