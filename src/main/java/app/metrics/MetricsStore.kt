/*
 * Storage contract for metrics keyed by group id, which the recorder reads and clears when it
 * drains.
 */
package app.metrics

interface MetricsStore{

    fun put(groupId:String,  metrics:Metric)

    fun replace(groupId:String, metrics:Metric)

    fun get(groupId:String): Metric?

    fun findByName(name:String): List<Metric>

    fun getAll(): List<Metric>

    fun clear()
}
