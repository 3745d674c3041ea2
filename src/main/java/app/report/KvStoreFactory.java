/*
 * Creates and caches key-value stores backed by named preference files. openStore and
 * getOrCreateStore both check the static storeCache by name first, so whichever call creates a
 * name decides its store type for all later calls. getOrCreateStore picks an encrypted store in
 * security mode. When encrypted setup throws, it wipes the file and falls back to a plain store.
 */
package app.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.applog.store.kv.IKVStore;
import com.bytedance.applog.store.kv.KVStoreConfig;

import java.util.HashMap;
import java.util.Map;

import app.api.AppComponents;
import app.logging2.LoggerFactory;
import util2.StringDecoder;

/**
 * 创建KV存储（即SharedPreference）
 */
public class KvStoreFactory {

    /**
     * Keyed only by store name, with no app id, and nothing here removes entries.
     */
    public final static Map<String, IKVStore> storeCache = new HashMap<>();

    public static IKVStore openStore(Context context, String storeName) {
        if (storeCache.containsKey(storeName)) {
            LoggerFactory.getLogger().logDebug(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), storeName);
            return storeCache.get(storeName);
        }

        LoggerFactory.getLogger().logDebug(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), storeName);
        // openStore always yields a plain store, whatever the security settings.
        PlainKVStore store = new PlainKVStore(StringDecoder.decode("", ""), context, storeName);
        storeCache.put(storeName, store);
        return store;
    }

    public static IKVStore getOrCreateStore(AppComponents appComponents,
                                            Context context,
                                            String name) {
        // Without app components, the default config and an empty app id are used.
        String appId = "";
        KVStoreConfig config = KVStoreConfig.DEFAULT_CONFIG;

        if (appComponents != null) {
            config = appComponents.getKvConfig();
            appId = appComponents.getAppId();
        } else {
            LoggerFactory.getLogger().logVerbose(StringDecoder.decode("", ""), "");
        }

        if (storeCache.containsKey(name)) {
            LoggerFactory.getLogger().logDebug(StringDecoder.decode("", ""), appId, name);
            return storeCache.get(name);
        }

        BaseKVStore store;
        if (config.isSecurityMode()) {
            String aesKey = config.getAesKey();
            try {
                LoggerFactory.getLogger().logDebug(StringDecoder.decode("", ""), appId, name);

                // An empty or null AES key selects the constructor without a key.
                if (TextUtils.isEmpty(aesKey)) {
                    store = new EncryptedPreferences(appId, context, name);
                } else {
                    store = new EncryptedPreferences(appId, context, name, aesKey);
                }

            } catch (Exception e) {
                LoggerFactory.getLogger().logThrowable(StringDecoder.decode("", ""), e, appId, name);
                // Mode 0 opens the private preferences file of the same name. Its entries are
                // removed before a plain store is built on that name.
                clearPrefs(IdCache.getPrefs(context,
                        name,
                        0
                ), appId);
                store = new PlainKVStore(appId, context, name);
            }
        } else {
            LoggerFactory.getLogger().logDebug(StringDecoder.decode("", ""), appId, name);
            store = new PlainKVStore(appId, context, name);
        }

        storeCache.put(name, store);
        return store;
    }

    public static void clearPrefs(SharedPreferences prefs, String appId) {
        if (prefs == null) {
            LoggerFactory.getLogger().logDebug(StringDecoder.decode("", ""), appId);
            return;
        }

        Map<String, ?> all = prefs.getAll();
        for (String key : all.keySet()) {
            // Each key gets its own edit and apply, so removals are committed asynchronously one
            // by one.
            prefs.edit().remove(key).apply();
            LoggerFactory.getLogger().logDebug(StringDecoder.decode("", ""), appId, key);
        }
    }
}
