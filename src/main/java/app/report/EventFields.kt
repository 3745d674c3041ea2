/*
 * Holds shared helpers for self-metric events: the default key list taken from JsonUtils, and
 * writing an event's value into JSON.
 */
package app.report

import util2.StringDecoder

/**
 * Shared fields of the self-metric events.
 */
internal object EventFields {
    @JvmStatic
    fun defaultKeys(): List<String> = JsonUtils.defaultKeys()

    @JvmStatic
    fun writeTo(event: JsonEvent, json: org.json.JSONObject) {
        json.put(StringDecoder.decode("", ""), event.getValue())
    }
}
