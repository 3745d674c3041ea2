/*
 * Small org.json helpers: shallow copy and merge of objects, which print and swallow any error,
 * and parsers that return null instead of throwing on malformed text.
 */
package app.metrics

import org.json.JSONArray
import org.json.JSONObject

fun copyJson(json: JSONObject): JSONObject {
    val copyJson = JSONObject()
    try {
        json.keys().forEach {
            // The copy is shallow, so nested objects and arrays stay shared with the source.
            copyJson.put(it, json.opt(it))
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
    return copyJson
}

fun mergeJson(json: JSONObject, from: JSONObject?): JSONObject {
    try {
        from?.keys()?.forEach {
            // Keys from `from` overwrite same-named keys in json, which is mutated in place and
            // returned.
            json.put(it, from.opt(it))
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
    return json
}

fun parseArray(source: String): JSONArray? {
    return try {
        JSONArray(source)
    } catch (e: Exception) {
        null
    }
}

fun parseObject(source: String): JSONObject? {
    return try {
        JSONObject(source)
    } catch (e: Exception) {
        null
    }
}
