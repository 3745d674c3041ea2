/*
 * A BackoffTask that flushes the dispatcher for one event key about once per second. After more
 * than three failed flushes in a row, it disables tracking for that key.
 */
package app.report;

import util2.StringDecoder;

public class FlushTask extends BackoffTask {
    public static final long[] RETRY_INTERVALS = new long[]{1000L};
    public final String eventKey;
    public int consecutiveFailures = 0;

    @Override
    public boolean doWork() {
        boolean success = manager.eventDispatcher.flush(null, eventKey);
        consecutiveFailures = success ? 0 : consecutiveFailures + 1;
        // The fourth failure in a row is the first to exceed 3.
        if (consecutiveFailures > 3) {
            manager.setTrackEnabledFor(false, eventKey);
        }
        // Returning true keeps BackoffTask's failureCount at 0, so the default interval always
        // applies. Flush failures are counted only in consecutiveFailures.
        return true;
    }

    public FlushTask(AppContext appLogInstance, String key) {
        super(appLogInstance);
        this.eventKey = key;
    }

    @Override
    public String getTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean shouldRun() {
        return true;
    }

    @Override
    public long getDefaultInterval() {
        return 1000L;
    }

    @Override
    public long[] getRetryIntervals() {
        return RETRY_INTERVALS;
    }
}
