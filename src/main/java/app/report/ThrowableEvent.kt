package app.report

import android.text.TextUtils
import org.json.JSONObject
import util2.StringDecoder
import java.io.PrintWriter
import java.io.StringWriter

class ThrowableEvent(val throwable: Throwable) : AppEventHandler {
    override val eventName: String
        get() = StringDecoder.decode("", "")

    override val value: Any = 1

    override val category: String
        get() = StringDecoder.decode("", "")

    override val count: Int = 7

    override fun toJson(): JSONObject {
        return EventJsonHelper.buildJson(this)
    }

    override val keys: List<String>
        get() = if (TextUtils.isEmpty(throwable.message)) {
            JsonUtils.emptyKeys()
        } else {
            listOf<String>(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }

    override val values: List<Number> = emptyList()

    override fun writeFields(json: JSONObject) {
        val result = StringWriter()
        val writer = PrintWriter(result)
        throwable.printStackTrace(writer)
        json.put(StringDecoder.decode("", ""), throwable.message ?: StringDecoder.decode("", ""))
        json.put(StringDecoder.decode("", ""), result.toString())
    }
}
