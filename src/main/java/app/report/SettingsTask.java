/*
 * Backoff task that posts the current config to the settings URI and applies the reply to the
 * host's settings. It runs only while the config manager has a valid config. It returns an hour as
 * its default interval and the listed intervals for retries.
 */
package app.report;

import org.json.JSONObject;

import util2.StringDecoder;

/** Fetches the remote settings: sampling, batch size, send interval and the event filter. */
public class SettingsTask extends BackoffTask {
    /**
     * Retry spacing of 60 s and then 300 s, returned by getRetryIntervals.
     */
    public static final long[] RETRY_INTERVALS = new long[]{60000L, 300000L};

    public SettingsTask(AppContext host) {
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
        return 3600000L;
    }

    @Override
    public long[] getRetryIntervals() {
        return RETRY_INTERVALS;
    }

    @Override
    public boolean doWork() {
        JSONObject body = new JSONObject();
        JsonUtils.copyInto(body, host.configManager.config);
        JSONObject answer = manager.eventDispatcher.postJson(host.getConfig().getSettingUri(), body);
        // No reply counts as failure and leaves the settings untouched.
        if (answer == null) {
            return false;
        }
        JSONObject config = answer.optJSONObject(StringDecoder.decode("", ""));
        // Uses the nested object when the reply has one, otherwise the whole reply.
        host.settings.applyConfig(config != null ? config : answer);
        // The filter is rebuilt from the full reply, not only the nested config.
        if (host.settings.appInfo.isEventFilterEnabled()) {
            host.mEventFilter = FilterConfig.create(host.getContext(),
                    TrackerUtils.buildKey(manager, StringDecoder.decode("", "")), answer);
        }
        return true;
    }
}
