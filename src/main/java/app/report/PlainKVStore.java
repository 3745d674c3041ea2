/*
 * BaseKVStore that writes every type straight into prefs, with no prefix or encoding. Each write
 * commits its own editor with apply, so the call returns at once and the disk write happens in the
 * background.
 */
package app.report;

import android.content.Context;

import java.util.Set;

/**
 * Key-value store kept as plain values in SharedPreferences.
 */
public class PlainKVStore extends BaseKVStore {
    public PlainKVStore(String namespace, Context context, String name) {
        super(namespace, context, name);
    }

    @Override
    public String getPrefix() {
        // An empty prefix, so keys are stored exactly as given.
        return "";
    }

    @Override
    public void removeKey(String name) {
    }

    @Override
    public void writeBoolean(String key, boolean v) {
        // apply is asynchronous: a read right after sees the new value from memory, but a process
        // crash before the background write can lose it.
        prefs.edit().putBoolean(key, v).apply();
    }

    @Override
    public void writeInt(String key, int v) {
        prefs.edit().putInt(key, v).apply();
    }

    @Override
    public void writeLong(String key, long v) {
        prefs.edit().putLong(key, v).apply();
    }

    @Override
    public void writeString(String key, String v) {
        prefs.edit().putString(key, v).apply();
    }

    @Override
    public void writeStringSet(String key, Set<String> v) {
        prefs.edit().putStringSet(key, v).apply();
    }

    @Override
    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    @Override
    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    @Override
    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> def) {
        return prefs.getStringSet(key, def);
    }
}
