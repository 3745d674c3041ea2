/*
 * For a non-null activity registered in ActivityRegistry, sets every one of its states to
 * FOREGROUND or BACKGROUND according to the resumed flag. States that are UNDEFINED keep that
 * priority. Every state has cancelled cleared and delayMs reset to 0.
 */
package app.report

import android.app.Activity
import app.activity.ActivityRegistry

class ForegroundStateUpdater(val tracker: ActivityRegistry) : (Activity?, Boolean) -> Unit {
  override fun invoke(activity: Activity?, resumed: Boolean) {
    if (activity != null) {
      val states = ActivityRegistry.getStates(tracker)[activity]
      if (states != null) {
        for (entry in states.entries) {
          val state = entry.value
          val newPriority = if (state.priority == ForegroundState.UNDEFINED) {
            state.priority
          } else if (resumed) {
            ForegroundState.FOREGROUND
          } else {
            ForegroundState.BACKGROUND
          }
          state.priority = newPriority
          state.cancelled = false
          state.delayMs = 0L
        }
      }
    }
  }
}
