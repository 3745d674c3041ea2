/*
 * Sends a numbered ping event on a repeating timer, but only while an activity is resumed. The
 * nested lifecycle callbacks set a shared foreground flag on resume and clear it on pause.
 * schedulePing replaces any running timer with a new one. That timer first fires after the given
 * delay and then every 60 seconds. Each run checks the foreground flag and the reporter's shared
 * payload before it builds and sends the event. The flag starts out as background, so no ping goes
 * out until an activity resume reaches these callbacks.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import app.config.fetch.EventReporter
import app.monitor.MonitorSdk
import org.json.JSONException
import org.json.JSONObject
import util2.StringDecoder
import java.util.Timer
import java.util.TimerTask

object ActivityPinger {
    private var timer: Timer? = null
    /**
     * Starts true so the task stays silent until the first resume. It is written from lifecycle
     * callbacks and read on the timer thread.
     */
    private var inBackground = true

    class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            inBackground = false
        }

        override fun onActivityPaused(activity: Activity) {
            inBackground = true
        }
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = ActivityCallbacks()

    /**
     * Lives on the object, not the timer, so replacing the timer does not reset the count. The
     * post-increment sends the current value: the first ping carries 1, the next 2, and so on.
     */
    private var pingCount: Int = 1

    // Sends a numbered ping event on each run while an activity is in the foreground.
    private class PingTask : TimerTask() {
        override fun run() {
            if (inBackground) return
            if(EventReporter.sharedPayload == null) return

            val debug = JSONObject().apply {
                try {
                    put(StringDecoder.decode("", ""), pingCount++)
                } catch (ignored: JSONException) {
                }
            }

            val monitorLogs = StringDecoder.decode("", "")
            val message = StringDecoder.decode("", "")
            // MonitorSdk.config must already be set when the task runs, or the !! throws on the
            // timer thread. An uncaught exception there ends that Timer.
            if (MonitorSdk.config!!.debug) {
                Log.d(monitorLogs, message)
            }

            val reporter = EventReporter(StringDecoder.decode("", ""))
            // Params are cleared, so only the extras carry the counter.
            reporter.params = null
            reporter.extras = debug
            reporter.sendEvent(StringDecoder.decode("", ""))
        }
    }

    @Synchronized
    fun schedulePing(delay: Long) {
        // Cancelling first leaves at most one active timer after each call. @Synchronized stops
        // two concurrent calls from each creating one.
        timer?.cancel()
        val monitorLogs = StringDecoder.decode("", "")
        val message = StringDecoder.decode("", "")
        if (MonitorSdk.config!!.debug) {
            Log.d(monitorLogs, message)
        }

        timer = Timer()
        val timerTask = PingTask()
        // The delay is in milliseconds and is followed by fixed-delay repeats every 60000 ms.
        timer?.schedule(timerTask, delay, 60000)

        val monitorLog = StringDecoder.decode("", "")
        val message2 = StringDecoder.decode("", "")
        if (MonitorSdk.config!!.debug) {
            Log.d(monitorLog, message2)
        }
    }
}
