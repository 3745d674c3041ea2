/*
 * Event whose value is a single integer. Its name and category are decoded, its count is 7, and it
 * reports no keys or values. toJson is delegated to the shared EventJsonHelper.
 */
package app.report

import org.json.JSONObject
import util2.StringDecoder

class IntValueEvent(
    val value: Int,
) : AppEventHandler {
    override fun getValue(): Any = value


    // ---------------- 公共属性 ----------------
    override fun getEventName(): String =
        StringDecoder.decode("", "")

    override fun getCategory(): String =
        StringDecoder.decode("", "")

    /**
     * Fixed at 7, the same as the other event classes in this package.
     */
    override fun getCount(): Int = 7

    override fun toJson(): JSONObject {
        return JsonEvent.EventJsonHelper.buildJson(this)
    }

    override fun getKeys(): List<String> =
        JsonUtils.emptyKeys()

    override fun getValues(): List<Number> = emptyList()

    /**
     * Only validates the given JSON; nothing from it is stored in this event.
     */
    override fun readFromJson(json: JSONObject) {
        JsonEvent.EventJsonHelper.validateJson(json)
    }
}
