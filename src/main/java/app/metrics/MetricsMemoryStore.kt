/*
 * Keeps metrics in an unsynchronized HashMap keyed by group id. A later put for the same id
 * overwrites the earlier metric, and replace does exactly the same thing.
 */
package app.metrics

class MetricsMemoryStore :MetricsStore {

    private val store = HashMap<String, Metric>()

    override fun put(groupId: String, metrics: Metric) {
        store[groupId] = metrics

    }

    override fun replace(groupId: String, metrics: Metric) {
        put(groupId, metrics)
    }

    override fun get(groupId: String): Metric? {
        return store[groupId]
    }

    override fun findByName(name: String): List<Metric> {
        return store.values.filter { m -> m.name == name }
    }

    override fun getAll(): List<Metric> {
        return  store.values.toList()
    }

    override fun clear() {
        store.clear()
    }
}
