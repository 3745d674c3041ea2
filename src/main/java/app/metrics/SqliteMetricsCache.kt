/*
 * Persists metrics in SQLite with a MetricsMemoryStore in front. put inserts a full row and caches
 * the object, and replace rewrites only a group's aggregate columns and refreshes the cache. get
 * checks memory first and falls back to a query, caching any hit. findByName and getAll always
 * read from the database, and clear empties both layers. rowToMetric rebuilds a Metric by
 * constructing it from the fixed columns and then restoring its aggregate state.
 */
package app.metrics

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import util2.StringDecoder.decode

class SqliteMetricsCache(context: Context, dbName: String) : MetricsStore {
    private val dbHelper = MetricsDbHelper(context, dbName)
    private val memoryCache = MetricsMemoryStore()

    override fun put(groupId: String, metric: Metric) {
        val values = ContentValues().apply {
            put(decode("", ""), metric.name)
            put(decode("", ""), metric.groupId)
            put(decode("", ""), metric.aggregationTypes)
            put(decode("", ""), metric.startTime)
            // params is stored as JSON text or null. values is stored as its string form, which
            // rowToMetric later parses with parseArray.
            put(decode("", ""), metric.params?.toString())
            put(decode("", ""), metric.interval)
            put(decode("", ""), metric.count)
            put(decode("", ""), metric.sum)
            put(decode("", ""), metric.lastUpdated)
            put(decode("", ""), metric.values.toString())
        }

        dbHelper.writableDatabase.insert(decode("", ""), null, values)

        // Caching after the insert means later get calls for this group are served from memory
        // without a query.
        memoryCache.put(groupId, metric)
    }

    override fun replace(groupId: String, metric: Metric) {
        // Only the columns that change on update are written. Name, group, type, start time,
        // params and interval keep their first inserted values.
        val values = ContentValues().apply {
            put(decode("", ""), metric.count)
            put(decode("", ""), metric.sum)
            put(decode("", ""), metric.lastUpdated)
            put(decode("", ""), metric.values.toString())
        }

        // groupId is bound as the only selection argument of the decoded where clause.
        dbHelper.writableDatabase.update(
            decode("", ""),
            values,
            decode("", ""),
            arrayOf(groupId)
        )
        memoryCache.replace(groupId, metric)
    }

    override fun findByName(name: String): List<Metric> {
        val resultList = mutableListOf<Metric>()
        val db = dbHelper.readableDatabase
        val cursor = db.rawQuery(
            decode("", ""), arrayOf(name)
        )

        // Each row becomes a fresh Metric that bypasses memoryCache, so these objects are distinct
        // from any cached instance of the same group.
        while (cursor.moveToNext()) {
            resultList.add(rowToMetric(cursor))
        }
        cursor.close()

        return resultList
    }

    override fun clear() {
        dbHelper.writableDatabase.delete(
            decode("", ""),
            null,
            null
        )
        memoryCache.clear()
    }

    /**
     * Columns are looked up by decoded name on every call. A NULL params or values column leaves
     * that field null, and malformed JSON also gives null through parseObject or parseArray.
     */
    private fun rowToMetric(cursor: Cursor): Metric {
        val name = cursor.getString(cursor.getColumnIndex(decode("", "")))
        val groupId = cursor.getString(cursor.getColumnIndex(decode("", "")))
        val aggregationType = cursor.getInt(cursor.getColumnIndex(decode("", "")))
        val paramsJsonString = cursor.getString(cursor.getColumnIndex(decode("", "")))
        val params = paramsJsonString?.let {
            parseObject(it)
        }
        val interval = cursor.getString(cursor.getColumnIndex(decode("", "")))
        val startTime = cursor.getLong(cursor.getColumnIndex(decode("", "")))
        // The count is read as an Int and the sum as a Double. Both are passed to restore together
        // with lastUpdated and values.
        val value = cursor.getInt(cursor.getColumnIndex(decode("", "")))
        val valueSum = cursor.getDouble(cursor.getColumnIndex(decode("", "")))
        val lastUpdated = cursor.getLong(cursor.getColumnIndex(decode("", "")))
        val valuesJsonString = cursor.getString(cursor.getColumnIndex(decode("", "")))
        val values = valuesJsonString?.let { parseArray(it) }

        val metric = Metric(name, groupId, aggregationType, startTime, params, interval)
        // The constructor sets the identity fields, and restore then loads the saved count, sum,
        // update time and values onto the new object.
        metric.restore(value, valueSum, lastUpdated, values)
        return metric
    }

    override fun get(groupId: String): Metric? {
        // A memory hit returns the cached object itself, so a caller's updates land on that shared
        // instance. Only a miss queries the database.
        var metric: Metric? = memoryCache.get(groupId)

        if (metric == null) {
            val db = dbHelper.readableDatabase
            val cursor = db.rawQuery(
                decode("", ""), arrayOf(groupId)
            )

            // Only the first matching row is used. It is cached so the next lookup for this group
            // skips the query.
            if (cursor.moveToNext()) {
                metric = rowToMetric(cursor)
                memoryCache.put(groupId, metric)
            }
            cursor.close()
        }

        return metric
    }

    override fun getAll(): List<Metric> {
        val resultList = mutableListOf<Metric>()
        val db = dbHelper.readableDatabase
        val cursor = db.rawQuery(
            decode("", ""), null
        )

        while (cursor.moveToNext()) {
            resultList.add(rowToMetric(cursor))
        }
        cursor.close()

        return resultList
    }
}
