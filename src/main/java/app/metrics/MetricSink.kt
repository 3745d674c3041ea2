/*
 * Accepts one recorded value together with optional JSON parameters.
 */
package app.metrics

import org.json.JSONObject

interface MetricSink {
    fun record(value: Any?,
               params: JSONObject? = null
    )
}
