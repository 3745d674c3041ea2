/*
 * Base for a string store that resolves each id from a chain of sources and mirrors the outcome
 * into an optional second store. Subclasses supply the raw save, load and invalidate operations.
 * resolve and resolveStringArray try the caller's value first, then this store's copy, then
 * syncStore's copy, then the candidate. Any usable result is written back to both stores so they
 * stay in step, and clear removes a key from both.
 */
package app.report;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import util2.StringDecoder;

/**
 * A store of the device's ids that keeps a second store in step: a value is resolved from the one given,
 * else the stored one, else the candidate, and the result is written to both.
 */
public abstract class KeyValueStore {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Optional mirror store; when null, resolving and clearing touch only this store.
     */
    public KeyValueStore syncStore;
    public KeyValueStore parent;

    public abstract void saveString(String key, String value);

    public abstract void saveStringArray(String key, String[] values);

    public abstract String loadString(String key);

    public abstract String[] loadStringArray(String key);

    public abstract void invalidate(String key);

    public void clear(String key) {
        invalidate(key);
        if (syncStore != null) {
            syncStore.invalidate(key);
        }
    }

    public String resolveValidString(String value, String candidate) {
        return resolve(StringDecoder.decode("", ""), value, candidate, false);
    }

    public String resolveNonDefaultString(String value, String candidate) {
        return resolve(StringDecoder.decode("", ""), value, candidate, false);
    }

    public String resolveCheckedString(String value, String candidate) {
        return resolve(StringDecoder.decode("", ""), value, candidate, false);
    }

    public String resolveDomainString(String value, String candidate) {
        return resolve(StringDecoder.decode("", ""), value, candidate, true);
    }

    public String resolveNonEmptyString(String value, String candidate) {
        return resolve(StringDecoder.decode("", ""), value, candidate, false);
    }

    /**
     * Array form of resolve, where a null or empty array counts as missing at each step. With
     * value null, a stored {"a"} wins over candidate {"b"} and is written back to both stores. If
     * every source is empty, the result is the candidate as given, possibly null or empty, and
     * nothing is saved.
     */
    public String[] resolveStringArray(String[] value, String[] candidate) {
        String key = StringDecoder.decode("", "");
        String[] result = value;
        if (result == null || result.length == 0) {
            result = loadStringArray(key);
        }
        if ((result == null || result.length == 0) && syncStore != null) {
            result = syncStore.loadStringArray(key);
        }
        if (result == null || result.length == 0) {
            result = candidate;
        }
        if (result != null && result.length > 0) {
            saveStringArray(key, result);
            if (syncStore != null) {
                syncStore.saveStringArray(key, result);
            }
        }
        return result;
    }

    /**
     * Returns the first usable value from the caller's value, this store's copy, the mirror's copy
     * and candidate. A usable result is saved here and in the mirror even when it was read from
     * one of them, so a value found only in the mirror is copied into this store. An unusable
     * result is returned without any save.
     */
    public String resolve(String key, String value, String candidate, boolean array) {
        String result = value;
        if (!isUsable(result, array)) {
            result = loadString(key);
        }
        if (!isUsable(result, array) && syncStore != null) {
            result = syncStore.loadString(key);
        }
        if (!isUsable(result, array)) {
            result = candidate;
        }
        if (isUsable(result, array)) {
            saveString(key, result);
            if (syncStore != null) {
                syncStore.saveString(key, result);
            }
        }
        return result;
    }

    /**
     * Null and empty strings are never usable; when array is true the literal text [] also counts
     * as empty, so an empty serialised array is neither kept nor saved.
     */
    public static boolean isUsable(String value, boolean array) {
        return !TextUtils.isEmpty(value) && !(array && "[]".equals(value));
    }
}
