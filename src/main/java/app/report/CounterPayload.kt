/*
 * Describes a counter event whose reported value is the fixed version 1 and whose value list is
 * empty; the key set depends on whether a token is present, and readFromJson writes the token and
 * time into the caller's object.
 */
package app.report

import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject
import util2.StringDecoder

class CounterPayload(@JvmField var token: String?, time: Long) : ExtraItemSource {
    @JvmField
    val version: Long = 1L
    @JvmField
    var time: Long = time

    fun getFixedVersion(): Long = version

    override fun getCategory(): String = StringDecoder.decode("", "")

    override fun getEventName(): String = StringDecoder.decode("", "")

    override fun getValue(): Any? = version

    override fun getValues(): List<Number> = emptyList()

    override fun getCount(): Int = 7

    /**
     * An empty or null token falls back to the shared default keys; any other token selects three
     * decoded keys.
     */
    override fun getKeys(): List<String> {
        if (TextUtils.isEmpty(token)) {
            return JsonUtils.defaultKeys()
        }
        return listOf(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    @Throws(JSONException::class)
    override fun readFromJson(jsonObject: JSONObject) {
        jsonObject.put(StringDecoder.decode("", ""), token)
        jsonObject.put(StringDecoder.decode("", ""), time)
    }
}
