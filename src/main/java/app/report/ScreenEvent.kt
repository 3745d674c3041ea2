package app.report

import org.json.JSONObject
import util2.StringDecoder

class ScreenEvent : AppEventHandler {
    override val eventName: String
        get() = StringDecoder.decode("", "")

    override val value: Any
        get() = eventType

    override val category: String
        get() = StringDecoder.decode("", "")

    override val count: Int = 7

    override fun toJson(): JSONObject {
        return EventJsonHelper.buildJson(this)
    }

    override val keys: List<String>
        get() = JsonUtils.emptyKeys()

    override val values: List<Number> = emptyList()

    override fun writeFields(json: JSONObject) {
        json.put(StringDecoder.decode("", ""), screenName)
        json.put(StringDecoder.decode("", ""), timestamp)
    }

    var eventType: Int = 1

    var screenName: String? = null

    var timestamp: Long = 0
}
