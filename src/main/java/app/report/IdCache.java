/*
 * Caches device ids per process in one shared instance and wraps SharedPreferences lookup. A
 * caller passes a Supplier, which runs only while the key has no non-empty value.
 */
package app.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Device ids read once a process, and the SharedPreferences the stores open.
 */
public final class IdCache {
    public static volatile IdCache instance;
    public final Map<String, String> values = new ConcurrentHashMap<>();

    public static IdCache getInstance(Context context) {
        // Double-checked locking on the volatile field makes every thread get the same instance.
        if (instance == null) {
            synchronized (IdCache.class) {
                if (instance == null) {
                    instance = new IdCache();
                }
            }
        }
        return instance;
    }

    public String getOrLoad(String key, Supplier supplier) throws Exception {
        String value = values.get(key);
        // An empty or null result is not stored, so the supplier runs again on the next call, and
        // a thrown exception also leaves nothing cached. Two threads may both load before either
        // one stores.
        if (TextUtils.isEmpty(value)) {
            value = supplier.load();
            if (!TextUtils.isEmpty(value)) {
                values.put(key, value);
            }
        }
        return value;
    }

    public String getOrFetch(String key, Supplier supplier) throws Exception {
        return getOrLoad(key, supplier);
    }

    public static SharedPreferences getPrefs(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return getPrefs(context, name, mode);
    }

    /** Reads one id; either method may be given. */
    public abstract static class Supplier {
        public String load() throws Exception {
            return get();
        }

        public String get() throws Exception {
            return null;
        }
    }
}
