/*
 * Base for key-value stores backed by one SharedPreferences file opened in private mode through
 * IdCache. Each put first calls the subclass's removeKey and then its typed write method, so
 * subclasses decide how keys are prefixed and stored. contains and remove look up getPrefix() plus
 * the key directly. getAll and clear act on the whole file, not only on keys under this store's
 * prefix.
 */
package app.report;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class BaseKVStore implements IKVStore {

    public final SharedPreferences prefs;
    public final String namespace;
    public final Context context;

    /**
     * name selects the preferences file. namespace is stored but not read by the code here.
     */
    public BaseKVStore(String namespace, Context context, String name) {
        this.namespace = namespace;
        this.context = context;
        this.prefs = IdCache.getSharedPreferences(context, name, Context.MODE_PRIVATE);
    }

    public abstract void removeKey(String name);

    public abstract void writeBoolean(String key, boolean v);

    public abstract void writeInt(String key, int v);

    public abstract void writeLong(String key, long v);

    public abstract void writeString(String key, String v);

    public abstract void writeStringSet(String key, Set<String> v);

    public abstract String getPrefix();

    @Override
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(getPrefix() + key);
    }

    @Override
    public IKVStore putBoolean(String key, boolean v) {
        removeKey(key);
        writeBoolean(key, v);
        return this;
    }

    @Override
    public IKVStore putInt(String key, int v) {
        removeKey(key);
        writeInt(key, v);
        return this;
    }

    @Override
    public IKVStore putLong(String key, long v) {
        removeKey(key);
        writeLong(key, v);
        return this;
    }

    @Override
    public IKVStore putString(@NonNull String key, String v) {
        removeKey(key);
        writeString(key, v);
        return this;
    }

    /**
     * A null set is replaced with an empty HashSet, so writeStringSet never receives null.
     */
    @Override
    public IKVStore putStringSet(String key, Set<String> values) {
        removeKey(key);
        writeStringSet(key, values != null ? values : new HashSet<String>());
        return this;
    }

    @Override
    public IKVStore remove(@NonNull String key) {
        // apply() writes asynchronously, so the removal is visible through prefs at once but may
        // not yet be on disk.
        prefs.edit().remove(getPrefix() + key).apply();
        return this;
    }

    @Override
    public IKVStore clear() {
        prefs.edit().clear().apply();
        return this;
    }

}
