/*
 * A JsonModel with two fields that toJson writes under two keys and fromJson reads back; a null
 * input leaves both fields as they were.
 */
package app.report

import org.json.JSONObject
import util2.StringDecoder

/** The answer to a deferred-link event: its data, and whether it is new to this install. */
class ApiResponse : JsonModel() {
    var data: JSONObject? = null
    var isFresh: Boolean = false

    override fun toJson(): JSONObject {
        val json = JSONObject()
        json.put(StringDecoder.decode("", ""), data)
        json.put(StringDecoder.decode("", ""), isFresh)
        return json
    }

    override fun fromJson(json: JSONObject?) {
        if (json == null) return
        data = json.optJSONObject(StringDecoder.decode("", ""))
        // A missing flag reads as false.
        isFresh = json.optBoolean(StringDecoder.decode("", ""), false)
    }

    /**
     * Never null: callbacks get an empty object when no data came.
     */
    fun toCallbackData(): JSONObject = data ?: JSONObject()
}
