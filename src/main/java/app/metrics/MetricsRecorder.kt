/*
 * Serves as both provider and dispatcher. Every sink it creates receives the shared store and this
 * recorder as its dispatcher, and drain reads and clears that store inside one posted block.
 */
package app.metrics

import android.os.Handler
import android.os.Looper

class MetricsRecorder(cache: MetricsStore, looper: Looper?) : MetricsProvider, Dispatcher{

    private val store = cache

    private val handler:Handler? = if (looper != null) {
        Handler(looper)
    } else null

    private val pending = mutableListOf<MetricSink>()

    override fun createMetric(metricsName: String,
                              types: Int,
                              dimensions: List<String>?,
                              interval: List<Number>?): MetricSink {
        // The dimensions are passed as a sorted copy, so the same names given in any order arrive
        // identically.
        val metric = MetricAggregator(metricsName,
            types,
            dimensions?.sorted(),
            interval,
            store,
            this
        )

        pending.add(metric)
        return metric
    }

    override fun drain(callback: MetricsCallback) {
        // Reading and then clearing inside one block keeps both steps together on the dispatch
        // thread. The callback gets what was gathered so far, and the next drain starts from an
        // empty store.
        post{
            val metrics = store.getAll()
            store.clear()

            callback.onMetrics(metrics)
        }
    }

    private class BlockRunnable(private val block: () -> Unit) : Runnable {
        override fun run() {
            block()
        }
    }

    /**
     * With a Looper, the block is queued on the Looper's thread and this call returns at once.
     * Without one, the block runs synchronously on the caller's thread.
     */
    override fun post(block:()-> Unit) {
        this.handler?.let {
            it.post(MetricsRecorder.BlockRunnable(block))
        } ?: block()
    }
}
