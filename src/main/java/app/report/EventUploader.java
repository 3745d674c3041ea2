/*
 * Periodic task that moves stored event batches for the current app id to the network. Each doWork
 * run first emits any pending page-duration bundle. Only when ConfigManager reports a nonzero sync
 * status does it refresh the session id in the active config and use the parsed config as header
 * data. A throttle kept in retryPolicy can skip a round; otherwise storage is topped up, batches
 * are loaded by a raw query and each is posted by sendEvent, whose outcome feeds both the batch's
 * failCount and retryPolicy. Delivery results are reported off the main thread through reportIds.
 */
package app.report;

import android.database.Cursor;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.os.Bundle;

import app.api.AppLogObserver;
import app.logging2.AsyncTaskRunner;
import app.logging2.EventBus;
import util2.StringDecoder;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventUploader extends BackoffTask {

    /**
     * A single 10000 ms retry step, returned by getRetryIntervals.
     */
    public static final long[] RETRY_INTERVALS = new long[]{10000};
    public final RetryPolicy retryPolicy;

    public EventUploader(AppContext host) {
        super(host);
        retryPolicy = new RetryPolicy(StringDecoder.decode("", ""), host.settings);
    }

    @Override
    public long getDefaultInterval() {
        AppSettingsStore settings = host.settings;
        // The configured interval is used only if isValidDelay accepts it. Otherwise the value
        // stored in preferences is used, defaulting to 60000 ms when none is stored.
        if (settings.isValidDelay(settings.intervalMillis)) {
            return settings.intervalMillis;
        }
        return settings.prefs.getLong(StringDecoder.decode("", ""), 60000L);
    }

    @Override
    public String getTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public long[] getRetryIntervals() {
        return RETRY_INTERVALS;
    }

    @Override
    public boolean shouldRun() {
        // Always true; all gating is done inside doWork.
        return true;
    }

    @Override
    public boolean doWork() {
        long currentTime = System.currentTimeMillis();
        {
            SessionTracker eventProcessor = host.sessionTracker;
            if (eventProcessor != null) {
                // When a bundle is returned, it is tracked and flushed right away, whether or not
                // the upload below runs.
                Bundle bundle = eventProcessor.createPageDuration(currentTime, 50000L);
                if (bundle != null) {
                    host.appLog.logger.log(4, StringDecoder.decode("", ""));
                    manager.trackBundleEvent(
                            StringDecoder.decode("", ""),
                            bundle,
                            1
                    );
                    manager.flush();
                }
            }
        }

        ConfigManager header = host.configManager;
        // A zero sync status skips the whole upload and makes doWork return false. The same
        // happens when the active config cannot be parsed.
        if (header.getSyncStatus() != 0) {
            boolean sessionActive = host.sessionTracker.isSessionActive();
            final String sessionId = IdManager.buildId(header.context, sessionActive);
            header.putConfigValue(StringDecoder.decode("", ""), sessionId);
            JSONObject headerInfo = JsonUtils.parseObject(header.getActiveConfig());
            if (headerInfo != null) {
                // Throws NullPointerException if manager is null, before any storage work starts.
                Objects.requireNonNull(manager);
                AppLogObserver listener = manager.observer;
                if (listener != null) {
                    listener.accept(headerInfo);
                }
                host.appLog.logger.log(4, StringDecoder.decode("", ""), headerInfo);
                EventDatabase storage = host.getStorage();
                final String appId = manager.appId;
                // throttle uploads while the retry policy is active
                if (retryPolicy.isWindowOpen()) {
                    long thisTime = System.currentTimeMillis();
                    long lastTime = retryPolicy.lastTime;
                    // A new window starts once LIMITS[index][0] ms have passed since lastTime.
                    // Inside a window, rounds are counted, and once the count reaches
                    // LIMITS[index][2] the round returns true without uploading. For a row holding
                    // 60000 and 3 there, and a stale lastTime, runs at 0 s, 10 s and 20 s count 1,
                    // 2 and 3. A run at 30 s is skipped, and a run at 61 s opens a new window with
                    // count 1.
                    if (thisTime - lastTime >= RetryPolicy.LIMITS[retryPolicy.index][0]) {
                        retryPolicy.count = 1;
                        retryPolicy.lastTime = thisTime;
                    } else if (retryPolicy.count >= RetryPolicy.LIMITS[retryPolicy.index][2]) {
                        return true;
                    } else {
                        retryPolicy.count++;
                    }
                }
                // keep up to 8 stored items for this app id
                int currentCount = storage.countItems(appId);
                // Example: with 5 stored items needCount is 3, so headerInfo is inserted up to
                // three times. The loop stops at the first insert that returns false.
                if (currentCount < 8) {
                    int needCount = 8 - currentCount;
                    for (int index = 0; index < needCount; index++) {
                        if (!storage.insert(appId, headerInfo)) {
                            break;
                        }
                    }
                }
                ArrayList<UploadBatch> events = new ArrayList<>();
                Cursor cursor = null;
                boolean blobOversized = false;
                try {
                    // appId is passed as a bind argument rather than concatenated into the SQL.
                    cursor = storage.helper
                            .getReadableDatabase()
                            .rawQuery(
                                    StringDecoder.decode(
                                            "",
                                            ""
                                    ),
                                    new String[]{ appId }
                            );
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            UploadBatch item = new UploadBatch();
                            item.readFrom(cursor);
                            events.add(item);
                        }
                    }
                } catch (final Throwable error) {
                    // Any failure is caught, so rows read before it are still uploaded. Only
                    // SQLiteBlobTooBigException sets the flag that triggers the storage callback
                    // below.
                    blobOversized = error instanceof SQLiteBlobTooBigException;
                    storage.context.appLog.logger.logError(5, StringDecoder.decode("", ""), error);
                    EventReporter.reportThrowable(host.eventHandler, error);
                } finally {
                    JsonUtils.closeQuietly(cursor);
                }
                if (blobOversized) {
                    // Runs after the cursor has been closed in the finally block.
                    storage.onBlobTooBig();
                }
                host.appLog.logger.log(4, StringDecoder.decode("", ""), events.size());
                // 上报所有数据
                if (events.size() > 0) {
                    int sentCount = 0;
                    for (final UploadBatch record : events) {
                        byte[] data = record.data;
                        // A batch with no payload counts as sent without a network call, and its
                        // failCount is reset.
                        if (data == null || data.length <= 0) {
                            record.failCount = 0;
                            sentCount++;
                        } else if (sendEvent(record)) {
                            sentCount++;
                        }
                    }
                    // Every loaded batch is passed back, sent or not, including those whose
                    // failCount was just changed.
                    storage.updateItems(events);
                    host.appLog.logger.log(4,
                            StringDecoder.decode("", "")
                            + StringDecoder.decode("", "")
                            + sentCount
                            + StringDecoder.decode("", "")
                            + events.size()
                            + StringDecoder.decode("", "")
                    );
                }
                // Returns true whenever an upload round ran, even if no batch was sent.
                return true;
            }
            host.appLog.logger.log(4, StringDecoder.decode("", ""));
        }
        return false;
    }

    /**
     * Returns true only when the dispatcher reports status 200. record.data is decoded with the
     * platform default charset and parsed as a JSON object, then stamped with the current time in
     * whole seconds before sending.
     */
    public boolean sendEvent(UploadBatch record) {
        final ParamBuilder sender = manager.networkSender;
        final AppContext host = this.host;
        final JSONObject activeConfig = host.configManager.getActiveConfig();
        final String[] urls = sender.getUrls(host, activeConfig, record.channel);
        JSONObject eventJson;
        boolean successSending = false;
        try {
            eventJson = new JSONObject(new String(record.data));
            eventJson.put(
                    StringDecoder.decode("", ""),
                    System.currentTimeMillis() / 1000
            );
            int statusCode = manager.eventDispatcher.send(urls, eventJson, host.settings);
            boolean succeed = (statusCode == 200);
            if (succeed) {
                retryPolicy.reset();
                record.failCount = 0;
            } else {
                // Only 5xx responses count against retryPolicy. Any other non-200 status, such as
                // 404, only increments failCount and is reported through EventReporter.
                boolean serverError = (statusCode >= 500 && statusCode < 600);
                if (serverError) {
                    retryPolicy.recordFailure();
                }
                EventReporter.reportCount(host.eventHandler, 13L, host.getSessionId(), statusCode);
                host.appLog.logger.log(4, StringDecoder.decode("", ""), statusCode);
                record.failCount++;
            }
            successSending = succeed;
            reportIds(record.getIds(), successSending);
            if (successSending) {
                // Removal uses the stamped eventJson, not the raw stored bytes.
                host.getStorage().remove(eventJson);
            }
            return successSending;
        } catch (final Throwable error) {
            host.appLog.logger.logError(4,
                    StringDecoder.decode("", ""),
                    error
            );
            reportIds(record.getIds(), false);
            return successSending;
        }
    }

    public final void reportIds(final Set<String> ids, final boolean sent) {
        // Nothing is queued on the main thread or for a null or empty id set.
        if (AsyncTaskRunner.isMainThread()) {
            return;
        }
        if (ids == null || ids.isEmpty()) {
            return;
        }
        // The payload is built only when AsyncTaskRunner asks the LazyValue for it, and it reads
        // manager.appId at that time.
        EventBus.LazyValue task = new EventBus.LazyValue() {
            @Override
            public Object supply() {
                final JSONObject info = new JSONObject();
                final String appKey = StringDecoder.decode("", "");
                try {
                    info.put(appKey, manager.appId);
                    final JSONArray base = new JSONArray();
                    for (String id : ids) {
                        base.put(id);
                    }
                    info.put(StringDecoder.decode("", ""), base);
                } catch (final JSONException error) {
                    // If adding the app id or the id array fails, the partial object is returned
                    // without the sent status.
                    return info;
                }
                final String bizData = StringDecoder.decode("", "");
                String sendText = (sent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", ""));
                try {
                    info.put(bizData, sendText);
                } catch (final JSONException error) {
                }
                return info;
            }
        };
        final String operation = StringDecoder.decode("", "");
        AsyncTaskRunner.run(operation, task);
    }

}
