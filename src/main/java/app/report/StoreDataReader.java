/*
 * Dumps every entry of an IKVStore as one JSON object string, or null when the store returns no
 * map; a single shared instance is exposed as reader.
 */
package app.report;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.Map;

import org.json.JSONObject;

/** Reads every value of a key-value store, as JSON text. */
public class StoreDataReader {
    public static final StoreDataReader reader = new StoreDataReader();

    public String readAll(IKVStore store) {
        Map<String, ?> all = store.getAll();
        return all == null ? null : new JSONObject(all).toString();
    }
}
