/*
 * Accepts a block of work for its implementer to run.
 */
package app.metrics

interface Dispatcher {
    fun post(block: () -> Unit)
}
