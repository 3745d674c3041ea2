/*
 * A BackoffTask with no regular interval: doWork wraps a copy of the config in a new body and
 * posts it to the event address, and it succeeds once any answer comes back.
 */
package app.report;

import org.json.JSONObject;

import util2.StringDecoder;

/** Reports the activation of the app once: the header, sent until the collector takes it. */
public class ActivateTask extends BackoffTask {
    /**
     * Retry delays in milliseconds: 30000 is half a minute, 120000 two minutes.
     */
    public static final long[] RETRY_INTERVALS = new long[]{30000L, 120000L};

    public ActivateTask(AppContext host) {
        super(host);
    }

    @Override
    public String getTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean shouldRun() {
        return host.configManager.hasValidConfig();
    }

    @Override
    public long getDefaultInterval() {
        return 0L;
    }

    @Override
    public long[] getRetryIntervals() {
        return RETRY_INTERVALS;
    }

    @Override
    public boolean doWork() {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode("", ""), JsonUtils.copyOf(host.configManager.config));
        } catch (Throwable ignored) {
        }
        if (manager.eventDispatcher.postJson(host.getConfig().getEventUrl(), body) == null) {
            return false;
        }
        // Only an answered post marks the task cancelled; a null answer returns false and leaves
        // the flag unset.
        cancelled = true;
        return true;
    }
}
