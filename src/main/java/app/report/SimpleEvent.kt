/*
 * An event whose value is its id, with a constant name and category and a count of 7. Its keys and
 * JSON fields come from EventFields, and it reports no numeric values.
 */
package app.report

import org.json.JSONObject
import util2.StringDecoder

class SimpleEvent(val eventId: Long) : ExtraItemSource {
    override fun getEventName(): String = StringDecoder.decode("", "")
    override fun toJson(): JSONObject = JsonEvent.EventJsonHelper.buildJson(this)
    override fun getKeys(): List<String> = EventFields.defaultKeys()
    override fun getValues(): List<Number> = emptyList()
    override fun getCategory(): String = StringDecoder.decode("", "")
    override fun getCount(): Int = 7
    override fun readFromJson(json: JSONObject) { EventFields.writeTo(this, json) }
    override fun getValue(): Any = eventId
}
