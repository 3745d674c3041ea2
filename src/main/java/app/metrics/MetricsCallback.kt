/*
 * Receives the list of metrics that a drain has collected.
 */
package app.metrics

interface MetricsCallback {
    fun onMetrics(metrics:List<Metric>)
}
