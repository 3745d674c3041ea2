/*
 * Creates metric sinks and drains collected metrics. create runs its work inline on the calling
 * thread, while createOn runs it on the given Looper.
 */
package app.metrics

import android.os.Looper

interface MetricsProvider {

    companion object {
        fun create(cache: MetricsStore):MetricsProvider {return createOn(cache, null)}

        fun createOn(cache: MetricsStore, looper: Looper?): MetricsProvider {  return  MetricsRecorder(cache, looper) }

        /**
         * Each flag is a distinct bit, so flags combine with or; for example, SUM or AVERAGE is 6.
         */
        const val COUNT = 1
        const val SUM = 2
        const val AVERAGE = 4
        const val VALUES = 8
        const val INTERVAL = 16
    }

    fun createMetric(metricsName: String, types: Int, dimensions:List<String>? ,interval: List<Number>? ) : MetricSink

    fun drain(callback: MetricsCallback)
}
