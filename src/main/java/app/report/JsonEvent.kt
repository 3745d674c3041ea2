/*
 * Defines events that serialize themselves to JSON. The default toJson delegates to
 * EventJsonHelper, which writes the name, category and value and then lets the event add its own
 * fields through readFromJson.
 */
package app.report

import org.json.JSONException
import org.json.JSONObject
import util2.StringDecoder
import app.logging2.LoggerFactory

interface JsonEvent : DataSource {
    fun getEventName(): String
    fun getCategory(): String
    fun getValue(): Any?
    fun toJson(): JSONObject = EventJsonHelper.buildJson(this)
    @Throws(JSONException::class)
    fun readFromJson(json: JSONObject)

    object EventJsonHelper {
        fun validateJson(json: JSONObject) {}

        // Each step is tried on its own; at the first failure the throwable is logged and the
        // partly filled object is returned, so a bad field does not reach the caller as an
        // exception.
        fun buildJson(event: JsonEvent): JSONObject {
            val json = JSONObject()

            try {
                json.put(StringDecoder.decode("", ""), event.getEventName())
            } catch (e: Throwable) {
                LoggerFactory.getLogger().logThrowable(StringDecoder.decode("", ""), e)
                return json
            }
            try {
                json.put(StringDecoder.decode("", ""), event.getCategory())
            } catch (e: Throwable) {
                LoggerFactory.getLogger().logThrowable(StringDecoder.decode("", ""), e)
                return json
            }
            try {
                json.put(StringDecoder.decode("", ""), event.getValue())
                event.readFromJson(json)
                return json
            } catch (e: Throwable) {
                LoggerFactory.getLogger().logThrowable(StringDecoder.decode("", ""), e)
                return json
            }
        }
    }
}
