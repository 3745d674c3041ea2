package app.report

import org.json.JSONObject
import util2.StringDecoder

class SimpleEvent(val eventId: Long) : ExtraItemSource {
    override fun getTag(): String = StringDecoder.decode("", "")
    override fun toJson(): JSONObject = JsonEvent.EventJsonHelper.buildJson(this)
    override fun getColumnNames(): List<String> = defaultKeys()
    override fun getExtraValues(): List<Number> = emptyList()
    override fun getEventType(): String = StringDecoder.decode("", "")
    override fun getCategory(): Int = 7
    override fun writeFields(json: JSONObject) { populate(this, json) }
    override fun getId(): Any = eventId
}
