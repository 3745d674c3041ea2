/*
 * Runs periodic work: callers invoke runAndReschedule, which runs doWork only once computeNextTime
 * says the task is due, and returns the next due time in epoch milliseconds. Subclasses supply the
 * default gap, the retry gaps and the work itself. lastRunTime and failureCount are the state the
 * two methods share. When resetPending is true, the next check clears it and reports the task due
 * at once.
 */
package app.report;

import org.json.JSONException;

import util2.StringDecoder;

/**
 * 注意该backoff仅仅为了控制时间，间隔是否合理。
 * 而不是指数逐步增加间隔。
 */
public abstract class BackoffTask {
    public final AppContext host;
    public final AppLogTracker manager;
    public long lastRunTime;
    public int failureCount;

    public volatile boolean resetPending;
    public volatile boolean cancelled;

    public BackoffTask(AppContext host) {
        this.host = host;
        this.manager = host.appLog;
    }

    public BackoffTask(AppContext host, long lastRunTime) {
        this.host = host;
        this.manager = host.appLog;
        this.lastRunTime = lastRunTime;
    }

    /**
     * 总是间隔一段时间后执行
     * @return long 下次执行时间
     */
    public final long runAndReschedule() {
        long nextTime = this.computeNextTime();
        // 已经到了执行的时机
        if (nextTime <= System.currentTimeMillis()) {
            boolean result = false;
            host.appLog.logger.logDebug(StringDecoder.decode("", ""), getTag());
            try {
                // Any Throwable from doWork is caught and logged, so a throwing task counts as one
                // failure and the caller still gets a next time.
                result = this.doWork();
            } catch (Throwable t) {
                host.appLog.logger.logThrowable(StringDecoder.decode("", ""), t);
            } finally {
                // Updating state in finally, before the recomputation, makes the returned time
                // count from this run and use a retry gap after a failure.
                lastRunTime = System.currentTimeMillis();
                if (result) failureCount = 0;
                else failureCount++;
                host.appLog.logger.logDebug(StringDecoder.decode("", ""), getTag(), result ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
            }

            // 再次计算重新执行时间
            nextTime = this.computeNextTime();
        }
        return nextTime;
    }

    public abstract String getTag();

    public abstract boolean shouldRun();

    public abstract long getDefaultInterval();

    public abstract long[] getRetryIntervals();

    public abstract boolean doWork() throws JSONException;

    public final long computeNextTime() {
        long delay = 0;
        if (!shouldRun() || IdManager.get(host.getContext(), false).isAvailable()) {
            if (this.resetPending) {
                // 重设之前间隔
                lastRunTime = 0;
                // With delay left at 0 this returns 0, a time already past, so the next check runs
                // the task.
                this.resetPending = false;
            } else if (failureCount > 0) {
                long[] intervals = this.getRetryIntervals();
                // Retry gaps cycle. With three intervals, failureCount 4 uses index (4-1)%3 = 0.
                // The array must be non-empty, or the modulo throws ArithmeticException.
                delay = intervals[((failureCount - 1) % intervals.length)];
            } else {
                delay = this.getDefaultInterval();
            }
        } else {
            // 状态不可用时，每 5 秒轮询一次
            host.appLog.logger.logDebug(StringDecoder.decode("", ""));
            // This path is taken only when shouldRun() is true and the id manager reports
            // unavailable, and it leaves lastRunTime and failureCount unchanged.
            return System.currentTimeMillis() + 5000L;
        }

        return lastRunTime + delay;
    }
}
