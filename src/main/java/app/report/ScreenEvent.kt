/*
 * Screen event whose value is eventType, which is 1 by default. Its readFromJson writes screenName
 * and timestamp into the given object rather than reading from it.
 */
package app.report

import org.json.JSONObject
import util2.StringDecoder

class ScreenEvent : AppEventHandler {
    override fun getEventName(): String =
        StringDecoder.decode("", "")

    override fun getValue(): Any =
        eventType

    override fun getCategory(): String =
        StringDecoder.decode("", "")

    override fun getCount(): Int = 7

    override fun toJson(): JSONObject {
        return JsonEvent.EventJsonHelper.buildJson(this)
    }

    override fun getKeys(): List<String> =
        JsonUtils.emptyKeys()

    override fun getValues(): List<Number> = emptyList()

    override fun readFromJson(json: JSONObject) {
        // This changes the caller's JSONObject; a null screenName makes put remove the key instead
        // of adding it.
        json.put(StringDecoder.decode("", ""), screenName)
        json.put(StringDecoder.decode("", ""), timestamp)
    }

    var eventType: Int = 1

    var screenName: String? = null

    var timestamp: Long = 0
}
