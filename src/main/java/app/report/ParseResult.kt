/*
 * Holds a parsed response's message and typed data. parse reads the message and builds data
 * through JsonModel.create from a nested object. It throws on malformed JSON or reflection
 * failures. fromError leaves data null and sets the message to a fixed text for
 * HttpTimeoutException, or otherwise to the exception's string joined with its message.
 */
package app.report

import java.lang.reflect.InvocationTargetException
import org.json.JSONException
import org.json.JSONObject
import util2.StringDecoder

class ParseResult<T : JsonModel> {
    var message: String? = null
    var data: T? = null

    companion object {
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class,
            JSONException::class
        )
        fun <T : JsonModel> parse(json: String?, clazz: Class<T>): ParseResult<T> {
            val jsonObject = JSONObject(json)
            val result = ParseResult<T>()
            jsonObject.optInt(StringDecoder.decode("", ""))
            result.message = jsonObject.optString(StringDecoder.decode("", ""))
            result.data = JsonModel.create(jsonObject.optJSONObject(StringDecoder.decode("", "")), clazz)
            return result
        }

        fun <T : JsonModel> fromError(e: Throwable): ParseResult<T> {
            val result = ParseResult<T>()
            result.message = if (e is HttpTimeoutException) StringDecoder.decode("", "") else e.toString() + StringDecoder.decode("", "") + e.message
            return result
        }
    }
}
