package app.report

import android.app.Activity
import v1.ActivityRegistry

class ForegroundStateUpdater(val tracker: ActivityRegistry) : (Activity?, Boolean) -> Unit {
  override fun invoke(activity: Activity?, resumed: Boolean) {
    if (activity != null) {
      val states = ActivityRegistry.getStates(tracker)[activity]
      if (states != null) {
        for (entry in states.entries) {
          val state = entry.value
          val newPriority = if (state.priority == Category.UNDEFINED) {
            state.priority
          } else if (resumed) {
            Category.FOREGROUND
          } else {
            Category.BACKGROUND
          }
          state.priority = newPriority
          state.cancelled = false
          state.delayMs = 0L
        }
      }
    }
  }
}
