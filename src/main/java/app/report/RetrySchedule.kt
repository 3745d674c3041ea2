/*
 * Holds a timestamp as the event value. Its keys, count and fixed ascending list of eight values,
 * from 0 to 21600000, are what EventDispatcher passes to createMetric when building its sink, and
 * readFromJson adds the default event fields to the JSON.
 */
package app.report

import org.json.JSONObject
import util2.StringDecoder

internal class RetrySchedule(var timestamp: Long) : ExtraItemSource {
    override fun getEventName(): String = StringDecoder.decode("", "")
    override fun getCategory(): String = StringDecoder.decode("", "")

    override fun getKeys(): List<String> = EventFields.defaultKeys()

    override fun getValues(): List<Int> =
        listOf(0, 1000, 10000, 60000, 5 * 60000, 20 * 60000, 60 * 60000, 6 * 60 * 60000)

    override fun getCount(): Int = 23

    override fun getValue(): Any = timestamp

    override fun toJson(): JSONObject {
        return JsonEvent.EventJsonHelper.buildJson(this)
    }

    override fun readFromJson(json: JSONObject) {
        EventFields.writeTo(this, json)
    }
}
