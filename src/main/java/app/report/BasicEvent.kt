package app.report

import org.json.JSONException
import org.json.JSONObject
import sampling.RolloutGate
import util2.StringDecoder

class BasicEvent(
  val eventId: Long,
  val local: String?,
  val remote: Long
) : EventData {
  @JvmField
  var eventType = -1

  override fun getTag(): String = StringDecoder.decode("", "")

  override fun getCategory(): Int = 7

  override fun getEventType(): String = StringDecoder.decode("", "")

  override fun getId(): Any = remote

  override fun toJson(): JSONObject = JsonEvent.EventJsonHelper.buildJson(this)

  @Throws(JSONException::class)
  override fun writeFields(json: JSONObject) {
    json.put(StringDecoder.decode("", ""), eventId)
    json.put(StringDecoder.decode("", ""), local)
    json.put(StringDecoder.decode("", ""), RolloutGate.sessionId)
    if (eventId == 13L) {
      json.put(StringDecoder.decode("", ""), eventType)
    }
  }

  override fun getColumnNames(): List<String> {
    if (eventType == -1) {
      return listOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    return listOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
  }

  override fun getExtraValues(): List<Number> = emptyList()
}
