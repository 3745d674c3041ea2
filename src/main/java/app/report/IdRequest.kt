/*
 * A JSON model of fourteen optional string fields for a deferred-link query. toJson writes all of
 * them, while fromJson reads back only the country code, the language and the request key.
 */
package app.report

import org.json.JSONObject
import util2.StringDecoder

/** The query of a deferred-link request: the link's own parameters and the ids of this install. */
class IdRequest : JsonModel() {
    var userId: String? = null
    var deviceId: String? = null
    var deviceModel: String? = null
    var osVersion: String? = null
    var countryCode: String? = null
    var language: String? = null
    var requestKey: String? = null
    var requestTag: String? = null
    var sessionId: String? = null
    var abSdkVersion: String? = null
    var headerParam: String? = null
    var headerOption: String? = null
    var nestedParam: String? = null
    var headerLabel: String? = null

    override fun toJson(): JSONObject {
        val json = JSONObject()
        // org.json's put removes the key when the value is null, so unset fields are left out of
        // the object rather than written as null.
        json.put(StringDecoder.decode("", ""), userId)
        json.put(StringDecoder.decode("", ""), deviceId)
        json.put(StringDecoder.decode("", ""), deviceModel)
        json.put(StringDecoder.decode("", ""), osVersion)
        json.put(StringDecoder.decode("", ""), countryCode)
        json.put(StringDecoder.decode("", ""), language)
        json.put(StringDecoder.decode("", ""), requestKey)
        json.put(StringDecoder.decode("", ""), requestTag)
        json.put(StringDecoder.decode("", ""), sessionId)
        json.put(StringDecoder.decode("", ""), abSdkVersion)
        json.put(StringDecoder.decode("", ""), headerParam)
        json.put(StringDecoder.decode("", ""), headerOption)
        json.put(StringDecoder.decode("", ""), nestedParam)
        json.put(StringDecoder.decode("", ""), headerLabel)
        return json
    }

    override fun fromJson(json: JSONObject?) {
        // A null object leaves every field unchanged.
        if (json == null) return
        // Absent keys set these three fields to null; the other eleven keep their current values.
        countryCode = json.optString(StringDecoder.decode("", ""), null)
        language = json.optString(StringDecoder.decode("", ""), null)
        requestKey = json.optString(StringDecoder.decode("", ""), null)
    }
}
