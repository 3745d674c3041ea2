/*
 * Chains ContentValues writes: each call stores an int under the current key and returns the next
 * key, which the caller then passes as the key of its following call.
 */
package app.metrics;

import android.content.ContentValues;

import util2.StringDecoder;

/** Outlined ContentValues put: stores a value under a key and hands back the next (decoded) key. */
public final class ColumnKeys {
    private ColumnKeys() {
    }

    public static String putInt(int value, ContentValues values, String key, String data, String nextKey) {
        values.put(key, value);
        return StringDecoder.decode(data, nextKey);
    }

    /**
     * Same work as putInt under a second name.
     */
    public static String columnKey(int value, ContentValues values, String key, String data, String nextKey) {
        return putInt(value, values, key, data, nextKey);
    }
}
