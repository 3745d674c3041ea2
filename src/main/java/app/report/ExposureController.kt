/*
 * Owns the check that exposes the registry's current activity, and the scheduling wrapper that
 * runs that check. updateStrategy swaps the wrapper while keeping the same checkTask.
 */
package app.report

import com.bytedance.applog.exposure.ExposureCheckType
import app.activity.ActivityRegistry

class ExposureController(val manager: ActivityRegistry) {

    val checkTask = Runnable {
        val activity = manager.currentActivity()
        // With no current activity the task returns without exposing anything.
        manager.exposeActivity(activity ?: return@Runnable)
    }

    var strategy: MainThreadTask = DelayedTask(checkTask)

    /**
     * 根据不同的曝光方式选择不同的检测方法
     */
    fun updateStrategy(type: ExposureCheckType?) {
        // Only THROTTLE selects ThrottledTask; null and every other type fall back to DelayedTask,
        // the same as the initial value.
        strategy = when (type) {
            ExposureCheckType.THROTTLE -> ThrottledTask(checkTask)
            else -> DelayedTask(checkTask)
        }
    }
}
