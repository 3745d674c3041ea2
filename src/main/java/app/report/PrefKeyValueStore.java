/*
 * KeyValueStore backed by an IKVStore from KvStoreFactory. Every key is prefixed, so several id
 * sets can share one store. Arrays are kept as one string, with the elements joined by newlines.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.store.kv.IKVStore;

import app.api.AppComponents;

/** The ids kept in the app's own (encrypted) key-value store, under a prefix. */
public class PrefKeyValueStore extends KeyValueStore {
    public final IKVStore store;
    public final String prefix;

    public PrefKeyValueStore(AppComponents appInfo, Context context, String prefix, String storeName) {
        this.store = KvStoreFactory.getOrCreateStore(appInfo, context, storeName);
        this.prefix = prefix;
    }

    @Override
    public void saveString(String key, String value) {
        store.putString(prefix + key, value);
    }

    @Override
    public void saveStringArray(String key, String[] values) {
        // Joined with newlines, so {a, b} is stored as a, newline, b; an element that itself
        // contains a newline comes back as two.
        saveString(key, TextUtils.join("\n", values));
    }

    @Override
    public String loadString(String key) {
        return store.getString(prefix + key, null);
    }

    @Override
    public String[] loadStringArray(String key) {
        String value = loadString(key);
        // Missing or empty text gives null rather than an empty array, which KeyValueStore treats
        // as missing.
        return TextUtils.isEmpty(value) ? null : value.split("\n");
    }

    @Override
    public void invalidate(String key) {
        store.remove(prefix + key);
    }
}
