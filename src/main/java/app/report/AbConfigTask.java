/*
 * A BackoffTask that runs while the config manager holds a valid config. It posts a copy of that
 * config plus a kind number to the A/B address, and saves the answer's data object back through
 * the config manager. A missing answer throws inside query, and doWork turns that into false for
 * BackoffTask.
 */
package app.report;

import org.json.JSONObject;

import util2.StringDecoder;

/** Fetches the A/B test config of the device and keeps it. */
public class AbConfigTask extends BackoffTask {
    /**
     * Retry delays in milliseconds: 60000 is one minute, 300000 five minutes.
     */
    public static final long[] RETRY_INTERVALS = new long[]{60000L, 300000L};

    public AbConfigTask(AppContext host) {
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
        // 600000 ms, ten minutes between regular runs.
        return 600000L;
    }

    @Override
    public long[] getRetryIntervals() {
        return RETRY_INTERVALS;
    }

    @Override
    public boolean doWork() {
        try {
            // doWork asks for kind 0.
            host.configManager.saveConfig(query(0));
            return true;
        } catch (IgnoredException e) {
            return false;
        }
    }

    /** Asks for the config (of the given kind); throws when the server does not answer. */
    public JSONObject query(int kind) throws IgnoredException {
        JSONObject body = new JSONObject();
        JsonUtils.copyInto(body, host.configManager.config);
        try {
            // A failed put is swallowed, so the request goes out without the kind.
            body.put(StringDecoder.decode("", ""), kind);
        } catch (Throwable ignored) {
        }
        JSONObject answer = manager.eventDispatcher.postJson(host.getConfig().getAbUri(), body);
        if (answer == null) {
            throw new IgnoredException(StringDecoder.decode("", ""));
        }
        JSONObject data = answer.optJSONObject(StringDecoder.decode("", ""));
        // When the answer has no nested object under that key, the whole answer is returned and
        // saved instead.
        return data != null ? data : answer;
    }
}
