/*
 * Callback that ignores the activity it receives and runs the exposure strategy of the registry it
 * wraps.
 */
package app.report

import android.app.Activity
import app.activity.ActivityRegistry

class ActivityResumeAction(val manager: ActivityRegistry) :
    (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        ActivityRegistry.exposureOf(manager).strategy.execute()
    }
}
