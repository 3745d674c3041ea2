package app.report

import org.json.JSONObject
import util2.StringDecoder

class IntValueEvent(
    override val value: Int,
) : AppEventHandler {

    // ---------------- 公共属性 ----------------
    override val eventName: String
        get() = StringDecoder.decode("", "")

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
        EventJsonHelper.validateJson(json)
    }
}
