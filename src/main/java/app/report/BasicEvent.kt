/*
 * Carries an event whose value is the remote number and whose count is always 7. readFromJson puts
 * the id, the local string and RolloutGate's current session id into the given object, and adds
 * eventType only when eventId is 13. getKeys picks its key list by whether eventType has been set.
 */
package app.report

import org.json.JSONException
import org.json.JSONObject
import sampling.RolloutGate
import util2.StringDecoder

class BasicEvent(
  val eventId: Long,
  val local: String?,
  val remote: Long
) : JsonEvent {
  /**
   * Starts at -1, which getKeys treats as unset; being a JvmField, callers can assign it directly.
   */
  @JvmField
  var eventType = -1

  override fun getEventName(): String = StringDecoder.decode("", "")

  override fun getCount(): Int = 7

  override fun getCategory(): String = StringDecoder.decode("", "")

  override fun getValue(): Any = remote

  override fun toJson(): JSONObject = JsonEvent.EventJsonHelper.buildJson(this)

  @Throws(JSONException::class)
  override fun readFromJson(json: JSONObject) {
    json.put(StringDecoder.decode("", ""), eventId)
    json.put(StringDecoder.decode("", ""), local)
    json.put(StringDecoder.decode("", ""), RolloutGate.getSessionId())
    if (eventId == 13L) {
      json.put(StringDecoder.decode("", ""), eventType)
    }
  }

  override fun getKeys(): List<String> {
    // While eventType is still -1 the list has five keys; after any other value is assigned it has
    // six.
    if (eventType == -1) {
      return listOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    return listOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
  }

  override fun getValues(): List<Number> = emptyList()
}
