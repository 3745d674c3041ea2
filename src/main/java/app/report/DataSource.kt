/*
 * Implementers supply a count, a list of string keys and a list of numeric values.
 */
package app.report

/**
 * What a self-metric is grouped and bucketed by: its aggregation flags, dimension keys and interval bounds.
 */
interface DataSource {
    fun getCount(): Int
    fun getKeys(): List<String>
    fun getValues(): List<Number>
}
