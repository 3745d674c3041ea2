/*
 * A backoff task that periodically posts a copy of the current config as a register request and
 * hands the ids in the answer to the config manager. Its interval depends on whether the config is
 * already valid, and failures retry on a fixed schedule.
 */
package app.report;

import org.json.JSONObject;

import util2.StringDecoder;

/** Registers the device with the header: the register server answers with the device's ids. */
public class HeaderTask extends BackoffTask {
    /**
     * Retry waits in milliseconds: 15 seconds, then 1 minute, then 5 minutes.
     */
    public static final long[] RETRY_INTERVALS = new long[]{15000L, 60000L, 300000L};

    public HeaderTask(AppContext host) {
        super(host);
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
        // Six hours (21600000 ms) between runs once a valid config exists, and one minute until
        // then.
        return host.configManager.hasValidConfig() ? 21600000L : 60000L;
    }

    @Override
    public long[] getRetryIntervals() {
        return RETRY_INTERVALS;
    }

    @Override
    public boolean doWork() {
        JSONObject header = new JSONObject();
        // The header is a copy, so nothing done to it here touches the config object itself.
        JsonUtils.copyInto(header, host.configManager.config);
        return register(header);
    }

    /** Sends the header to the register server and keeps the ids it answers with. */
    public boolean register(JSONObject header) {
        JSONObject answer = queryRegister(header);
        // A null answer reports failure without touching the config.
        if (answer == null) {
            return false;
        }
        return host.configManager.handleResponse(answer,
                answer.optString(StringDecoder.decode("", ""), ""),
                answer.optString(StringDecoder.decode("", ""), ""),
                answer.optString(StringDecoder.decode("", ""), ""),
                answer.optString(StringDecoder.decode("", ""), ""),
                answer.optString(StringDecoder.decode("", ""), ""),
                answer.optString(StringDecoder.decode("", ""), ""));
    }

    public JSONObject queryRegister(JSONObject header) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode("", ""), header);
        } catch (Throwable ignored) {
        }
        return manager.eventDispatcher.postJson(host.getConfig().getRegisterUrl(), body);
    }

    /** Binds the extra ids of the device (the map the id loader read) to it. */
    public JSONObject bindExtra(JSONObject json) {
        return manager.eventDispatcher.postJson(host.getConfig().getBindUrl(), json);
    }
}
