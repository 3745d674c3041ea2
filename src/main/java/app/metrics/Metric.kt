/*
 * Holds one metric's running aggregates and turns them into JSON. The aggregationTypes bit mask,
 * built from the MetricsProvider flags, decides which aggregates update collects and which fields
 * toJson writes. restore overwrites count, sum, end time and values in one step.
 */
package app.metrics

import org.json.JSONArray
import org.json.JSONObject
import util2.StringDecoder

class Metric(
    val name: String,
    val groupId:String,
    val aggregationTypes:Int,
    val startTime : Long,
    val params : JSONObject?,
    val interval:String?
) {
    var count: Int = 0
        private set
    var lastUpdated: Long = startTime
    var sum: Double = 0.0
        private set
    var values:JSONArray? = null

    /**
     * The count grows on every call. The sum grows only for Number values when SUM is set, and
     * values collects every value, null included, when VALUES is set. For example, types 10 (SUM
     * or VALUES) with update(3) and then update("x") gives count 2, sum 3.0 and values [3, "x"].
     */
    fun update(value:Any?) {
        count++

        if((aggregationTypes and MetricsProvider.SUM) > 0 && value is Number) {
            sum += value.toDouble()
        }

        if((aggregationTypes and MetricsProvider.VALUES) > 0) {
            if (values == null)
                values = JSONArray()

            values?.put(value)
        }

        lastUpdated = System.currentTimeMillis()
    }

    fun  restore(count:Int, sum:Double,endTime:Long, values:JSONArray?) {
        this.count = count
        this.sum = sum
        this.lastUpdated = endTime
        this.values = values
    }

    fun toJson() : JSONObject {
        val json = mergeJson(JSONObject(), params)
        json.put(StringDecoder.decode("", ""), startTime)
        json.put(StringDecoder.decode("", ""), lastUpdated)
        json.put(StringDecoder.decode("", ""), aggregationTypes)
        json.put(StringDecoder.decode("", ""), count)

        if((aggregationTypes and MetricsProvider.SUM) > 0)
            json.put(StringDecoder.decode("", ""), sum)

        // The average is derived rather than stored: sum 9.0 over count 3 gives 3.0. With a count
        // of 0 the Double division yields NaN.
        if((aggregationTypes and MetricsProvider.AVERAGE) > 0) {
            json.put(StringDecoder.decode("", ""), sum / count)
        }

        if((aggregationTypes and MetricsProvider.VALUES) > 0)
            json.put(StringDecoder.decode("", ""), values)

        if((aggregationTypes and MetricsProvider.INTERVAL) > 0)
            json.put(StringDecoder.decode("", ""), this.interval)

        return json
    }


}
