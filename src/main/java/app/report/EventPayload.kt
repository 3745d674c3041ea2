/*
 * Builds a timed event whose category comes from a path, and whose keys and JSON output depend on
 * which optional fields were set.
 */
package app.report

import org.json.JSONException
import org.json.JSONObject
import util2.StringDecoder

class EventPayload : JsonEvent {
    @JvmField
    var timestamp: Long = 0
    @JvmField
    var eventName: String? = null
    @JvmField
    var errorCode: Int? = null
    @JvmField
    var retryCount: Int = 0
    @JvmField
    var path: String? = null

    /**
     * Yields the text before the first decoded marker, the whole path when the marker is absent,
     * or an empty string when path is null.
     */
    override fun getCategory(): String {
        var path = this.path
        if (path != null) {
            // Keep only the part before the marker, if there is one
            if (path.contains(StringDecoder.decode("", ""))) {
                path = path.substring(0, path.indexOf(StringDecoder.decode("", "")))
            }
            if (path != null) {
                return path
            }
        }
        return ""
    }

    override fun getEventName(): String = StringDecoder.decode("", "")

    override fun getValue(): Any? = timestamp

    override fun getValues(): List<Int> = listOf(0, 500, 1000, 1500, 2000, 2500, 5000)

    override fun getCount(): Int = 23

    override fun getKeys(): List<String> {
        if (errorCode == null) return JsonUtils.defaultKeys()
        return listOf(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    @Throws(JSONException::class)
    override fun readFromJson(jsonObject: JSONObject) {
        // These three are written only when an event name is set, and a null error code leaves its
        // key out because JSONObject.put removes a key given null; retryCount is always written.
        if (eventName != null) {
            jsonObject.put(StringDecoder.decode("", ""), 2003)
            jsonObject.put(StringDecoder.decode("", ""), eventName)
            jsonObject.put(StringDecoder.decode("", ""), errorCode)
        }
        jsonObject.put(StringDecoder.decode("", ""), retryCount)
    }
}
