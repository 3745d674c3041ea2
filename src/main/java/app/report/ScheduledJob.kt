/*
 * Holds a callback with mutable cancelled, priority and delay settings; the priority setter only
 * stores the value.
 */
package app.report

internal class ScheduledJob(
    val callback: v1.ViewExposureData<v1.Payload>,
    var cancelled: Boolean = false,
    priority: ForegroundState = ForegroundState.DEFAULT,
    var delayMs: Long = 0
) {
    var priority: ForegroundState = priority
        set(value) {
            field = value
        }
}
