/*
 * Folds repeated execute calls into a single run of checkTask on the main handler 500 ms later;
 * calls made before that run completes are ignored.
 */
package app.report

internal class ThrottledTask(
    private val checkTask: Runnable
) : MainThreadTask() {
    @Volatile
    private var ready = true
    override fun execute() {
        if (ready) {
            ready = false
            mainHandler.removeCallbacks(checkTask)
            mainHandler.postDelayed(object : Runnable {
                override fun run() {
                    checkTask.run()
                    ready = true
                }
            }, 500)
        }
    }
}
