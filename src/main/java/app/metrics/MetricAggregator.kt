/*
 * Aggregates recorded values into per-group metrics kept in a MetricsStore. Each record call posts
 * a task to the dispatcher. The task builds a group key from the name, flags, optional interval
 * bucket and dimension values. It then loads or creates that group's Metric, updates it and writes
 * it back. The whole read-modify-write runs inside the posted task, not on the caller's thread.
 */
package app.metrics

import org.json.JSONObject
import util2.StringDecoder.decode

class MetricAggregator(
    val metricsName: String,
    val flags: Int,
    val dimensions: List<String>?,
    val interval: List<Number>?,
    val cache: MetricsStore,
    val worker: Dispatcher
) : MetricSink {

    // Label of the interval bucket the value falls into: the last bound below it and the first bound above it
    private fun formatInterval(value: Any?, interval: List<Number>?): String? {
        // Bucketing needs bit 0x10 set in flags, a non-empty bound list and a numeric value.
        // Otherwise the label is null, which appears as the text "null" in the group key.
        return if ((flags and 0x10) > 0
            && !interval.isNullOrEmpty()
            && value is Number
        ) {
            var maxValue = decode("", "")
            val sampleValue = value.toDouble()
            var minValue = ""
            // The scan relies on ascending bounds. With bounds [10, 100], a value of 50 takes its
            // lower label from 10 and its upper label from 100. A value equal to a bound counts as
            // that bound's lower edge. A value above every bound keeps the initial upper label.
            for (number in interval) {
                val limit = number.toDouble()
                if (sampleValue < limit) {
                    maxValue = decode("", "").format(limit)
                    break
                }

                minValue = decode("", "").format(limit)
            }

            "($minValue,$maxValue)"
        } else {
            null
        }
    }

    override fun record(value: Any?, params: JSONObject?) {
        worker.post {
            val metricsInterval = formatInterval(value, interval)
            // Values are read from params in dimension order. A missing key or null params
            // contributes null, so each distinct combination forms its own group.
            val dimensionString = dimensions?.map {
                params?.opt(it)
            }?.joinToString(decode("", ""))
            val groupId = "$metricsName|$flags|$metricsInterval|$dimensionString"
            var stored: Metric? = cache.get(groupId)
            var isNewStored = false
            if (stored == null) {
                isNewStored = true
                // Params are copied only when a group is first created, so params passed on later
                // records for the same group leave the stored snapshot unchanged.
                stored = Metric(
                    metricsName,
                    groupId,
                    flags,
                    System.currentTimeMillis(),
                    params?.let {
                        copyJson(it)
                    },
                    metricsInterval
                )
            }
            stored!!.update(value)

            // A new group goes through the store's insert path and an existing one through its
            // update path.
            if (isNewStored) {
                cache.put(groupId, stored)
            } else {
                cache.replace(groupId, stored)
            }
        }
    }

    private fun getOrCreate(
        groupId: String,
        params: JSONObject?,
        metricsInterval: String?
    ): Metric {
        return cache.get(groupId) ?: Metric(
            metricsName,
            groupId,
            flags,
            System.currentTimeMillis(),
            params?.let {
                copyJson(it)
            },
            metricsInterval
        )
    }
}
