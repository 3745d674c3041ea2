/*
 * Creates metric sinks for events and reuses them, backed by a metrics provider that is built
 * lazily on the given looper with a SQLite cache whose name includes the app id. addListener hands
 * each drained batch of metrics to a plain Kotlin function.
 */
package app.report

import android.content.Context
import android.os.Looper
import app.metrics.Metric
import app.metrics.MetricSink
import app.metrics.MetricsCallback
import app.metrics.MetricsProvider
import app.metrics.SqliteMetricsCache
import util2.StringDecoder

internal class EventDispatcher(
    looper: Looper,
    appId: String,
    context: Context) {
    private val clientLazy: Lazy<MetricsProvider> = lazy {
        MetricsProvider
            .createOn(SqliteMetricsCache(context, TextHelper.newStringBuilder(StringDecoder.decode("", "")).append(appId).toString()), looper)
    }
    private val cacheLazy: Lazy<MutableMap<String, MetricSink>> =
        lazy { LinkedHashMap() }

    fun recorderFor(event: JsonEvent): MetricSink {
        // The cache key is the class simple name joined to the keys list's string form, so a later
        // event of the same class and keys gets the first sink and its count and values are not
        // read again.
        var sink = cacheLazy.value[event::class.simpleName + event.getKeys()]
        if (sink == null) {
            sink = clientLazy.value.createMetric(event.javaClass.simpleName, event.getCount(), event.getKeys(), event.getValues())
            cacheLazy.value[event::class.simpleName + event.getKeys()] = sink
        }
        return sink
    }

    fun addListener(function: (List<Metric>) -> Unit) {
        clientLazy.value.drain(object : MetricsCallback {
            override fun onMetrics(list: List<Metric>) {
                function(list)
            }
        })
    }
}
