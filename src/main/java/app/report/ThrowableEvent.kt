/*
 * Wraps a Throwable as an event with value 1 and count 7. It reports three decoded keys only when
 * the throwable has a message. readFromJson writes the message and the full stack trace text into
 * the given object.
 */
package app.report

import android.text.TextUtils
import org.json.JSONObject
import util2.StringDecoder
import java.io.PrintWriter
import java.io.StringWriter

class ThrowableEvent(val throwable: Throwable) : AppEventHandler {
    override fun getEventName(): String =
        StringDecoder.decode("", "")

    override fun getValue(): Any = 1

    override fun getCategory(): String =
        StringDecoder.decode("", "")

    override fun getCount(): Int = 7

    override fun toJson(): JSONObject {
        return JsonEvent.EventJsonHelper.buildJson(this)
    }

    /**
     * TextUtils.isEmpty treats a null message the same as an empty one.
     */
    override fun getKeys(): List<String> =
        if (TextUtils.isEmpty(throwable.message)) {
            JsonUtils.emptyKeys()
        } else {
            listOf<String>(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }

    override fun getValues(): List<Number> = emptyList()

    override fun readFromJson(json: JSONObject) {
        // printStackTrace goes into a StringWriter, so the whole trace, with any causes, ends up
        // as one string.
        val result = StringWriter()
        val writer = PrintWriter(result)
        throwable.printStackTrace(writer)
        // A null message is replaced by a decoded fallback before it is stored.
        json.put(StringDecoder.decode("", ""), throwable.message ?: StringDecoder.decode("", ""))
        json.put(StringDecoder.decode("", ""), result.toString())
    }
}
