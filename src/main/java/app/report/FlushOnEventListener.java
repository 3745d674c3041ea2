/*
 * For each tracker, schedules work on the shared executor that flushes the tracker only when it is
 * not stopped and neither the settings' enabledFlag nor a stored boolean preference is true.
 */
package app.report;

import static util2.StringDecoder.decode;

public final class FlushOnEventListener implements TrackerUtils.TrackerVisitor {

    @Override
    public void visit(final AppLogTracker tracker) {
        ExecutorHolder.executor.execute(new Runnable() {
            @Override
            public void run() {
                final AppSettingsStore config;
                if (tracker.isStopped(decode("", ""))) {
                    config = null;
                } else {
                    config = tracker.engine.settings;
                }
                // The preference defaults to false when absent. A stopped tracker yields a null
                // config and is never flushed.
                if (config != null && !(config.enabledFlag || config.prefs.getBoolean(decode("", ""), false))) {
                    tracker.flush();
                }
            }
        });
    }
}
