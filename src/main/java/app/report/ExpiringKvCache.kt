/*
 * Caches strings and JSON models in a key-value store, keeping an expiry time inside each entry's
 * JSON. Writers stamp an absolute expiry, or -1 for none; readers drop stale entries and return
 * null for missing, expired or unparsable ones.
 */
package app.report

import android.content.Context
import app.api.AppComponents
import com.bytedance.applog.store.kv.IKVStore
import org.json.JSONException
import org.json.JSONObject
import util2.StringDecoder

class ExpiringKvCache(
    config: AppComponents,
    context: Context,
    spName: String
) {

    val store: IKVStore by lazy { KvStoreFactory.getOrCreateStore(config, context, spName) }

    fun <T : JsonModel> getTyped(key: String, cls: Class<T>): T? {
        return try {
            val raw = store.getString(key, null) ?: return null
            val wrapper = JSONObject(raw)
            val expireAt = wrapper.optLong(StringDecoder.decode("", ""))
            // -1 means the entry never expires; anything else must lie in the future
            if (expireAt != -1L) {
                // A missing expiry reads as 0 via optLong and so counts as expired; a parse
                // failure returns null without removing the entry.
                if (expireAt <= 0L || System.currentTimeMillis() >= expireAt) {
                    store.remove(key)
                    return null
                }
            }
            JsonModel.create(wrapper, cls)
        } catch (ignore: Throwable) {
            null
        }
    }

    fun getCachedString(key: String): String? {
        return try {
            val raw = store.getString(key, null)
            if (raw == null) return null
            val wrapper = JSONObject(raw)
            val expireAt = wrapper.optLong(StringDecoder.decode("", ""))
            if (expireAt != -1L) {
                if (expireAt <= 0L || System.currentTimeMillis() >= expireAt) {
                    store.remove(key)
                    return null
                }
            }
            // Returns an empty string if the stored value was null, since putString then leaves
            // the value key out.
            wrapper.optString(StringDecoder.decode("", ""))
        } catch (ignore: Throwable) {
            null
        }
    }

    @Throws(JSONException::class)
    fun put(key: String, value: JsonModel, ttl: Long) {
        // Expiry is stored in the model's own JSON, which getTyped later passes whole to
        // JsonModel.create.
        val json = value.toJson()
        // For example, ttl 60000 written at time 1000 expires at 61000, while ttl 0 is already
        // stale on any later read.
        val expireAt = if (ttl == -1L) -1L else System.currentTimeMillis() + ttl
        json.put(StringDecoder.decode("", ""), expireAt)
        store.putString(key, json.toString())
    }

    @Throws(JSONException::class)
    fun putString(key: String, value: String?, ttl: Long) {
        val json = JSONObject()
        json.put(StringDecoder.decode("", ""), value)
        val expireAt = if (ttl == -1L) -1L else System.currentTimeMillis() + ttl
        json.put(StringDecoder.decode("", ""), expireAt)
        store.putString(key, json.toString())
    }
}
