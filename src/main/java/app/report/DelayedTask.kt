/*
 * Debounces the task: each call reposts it 100 ms later.
 */
package app.report

// Posts with delay
class DelayedTask(val task: Runnable) : MainThreadTask() {
  override fun execute() {
    mainHandler.removeCallbacks(task)
    mainHandler.postDelayed(task, 100)
  }
}
