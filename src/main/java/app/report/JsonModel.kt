/*
 * Base for models that convert to and from org.json objects. toMap and toString are both derived
 * from toJson, and Factory.create builds a subclass instance from JSON.
 */
package app.report

import org.json.JSONObject
import java.util.HashMap

abstract class JsonModel {
    abstract fun toJson(): JSONObject

    abstract fun fromJson(json: JSONObject?)

    fun toMap(): MutableMap<String, String> {
        val result: MutableMap<String, String> = HashMap<String, String>()
        val json = this.toJson()
        val keys = json.keys()
        while (keys.hasNext()) {
            val it = keys.next()
            // Every value is stored as its string form, so nested objects and numbers become text.
            result.put(it, json.optString(it, null))
        }
        return result
    }

    override fun toString(): String {
        return this.toJson().toString()
    }

    companion object Factory {
        fun <T : JsonModel> create(json: JSONObject?, tClass: Class<T>): T? {
            // A null JSON returns null before any instance is created.
            if (null == json) return null
            // The class needs a public no-argument constructor; otherwise getConstructor throws.
            val ret = tClass.getConstructor().newInstance()
            ret.fromJson(json)
            return ret
        }
    }
}
