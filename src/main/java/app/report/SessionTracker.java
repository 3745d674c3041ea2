/*
 * Tracks the current analytics session and stamps events with it. processEvent decides, per
 * incoming event, whether a new session starts and calls createSession, which issues a UUID,
 * resets the shared sequence counter, updates a persisted per-day session count and may append a
 * SessionEvent to the output list; fillEventHeader then copies ids, session id and the next
 * sequence number into the event. collectEvent routes page events, linking a starting page to one
 * that ended just before and emitting duration bundles through createPageDuration. Fields such as
 * sessionTime, pageResumeTime and lastEventTime carry the timing state shared between these
 * methods.
 */
package app.report;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import app.api.AppLogApi;
import app.logging2.AsyncTaskRunner;
import app.logging2.EventBus;
import util2.StringDecoder;

public class SessionTracker {
    public static LaunchEvent launchEvent;
    public static SessionEndEvent terminateEvent;
    public volatile boolean allUpload;
    /**
     * Shared by all instances; createSession resets it to 1000 and each stamped event takes
     * incrementAndGet, so a session's first number is 1001.
     */
    public static final AtomicLong sequenceCounter = new AtomicLong(1000L);
    public final AppContext appContext;
    public int dailySessionCount;
    public String sessionDay;
    public int eventCount;
    public long pageResumeTime;
    public String sessionId;
    public volatile boolean newSession;
    /**
     * -1 means no session has started, which makes processEvent open one; a session opened by a
     * LaunchEvent also sets it to -1.
     */
    public long sessionTime = -1L;
    public volatile long lastEventTime;
    public volatile String firstSessionId;
    public volatile boolean pendingReconnect = false;
    public PageEvent pendingPage;
    public PageEvent lastPage;
    public volatile boolean pageResumed = false;
    public long sessionStart;

    /**
     * Returns null unless durations are enabled, the session is active, lastEventTime is set and
     * more than intervalMs has passed. For lastEventTime 10000 and currentTimeMs 25500 the
     * duration is 15 seconds (integer division); eventCount rises by one and lastEventTime moves
     * to 25500, so the next bundle measures from there.
     */
    public synchronized Bundle createPageDuration(long currentTimeMs, long intervalMs) {
        Bundle bundle;
        bundle = null;
        long resumeTime = this.lastEventTime;
        if (this.appContext.settings.appInfo.isDurationEnabled() && isSessionActive() && resumeTime > 0 && currentTimeMs - resumeTime > intervalMs) {
            Bundle durationBundle = new Bundle();
            durationBundle.putInt(StringDecoder.decode("", ""), this.dailySessionCount);
            int count = this.eventCount + 1;
            this.eventCount = count;
            durationBundle.putInt(StringDecoder.decode("", ""), count);
            durationBundle.putLong(StringDecoder.decode("", ""), (currentTimeMs - resumeTime) / 1000);
            durationBundle.putString(StringDecoder.decode("", ""), Event.formatTime(this.sessionTime));
            this.lastEventTime = currentTimeMs;
            bundle = durationBundle;
        }
        return bundle;
    }

    public static boolean isVisiblePage(Event event) {
        if (!(event instanceof PageEvent)) {
            return false;
        }
        PageEvent page = (PageEvent) event;
        return page.hasNoSession();
    }

    public static class LaunchEvent extends BaseEvent {
        public LaunchEvent() {
        }
    }

    /** The end of the session, stamped when the app leaves. */
    public static class SessionEndEvent extends BaseEvent {
        public void updateTime(long time) {
            // A zero or negative time falls back to the current clock.
            timestamp = time > 0 ? time : System.currentTimeMillis();
        }
    }

    /**
     * A LaunchEvent gives startTime -1, so the session state is reset but no SessionEvent is built
     * and null is returned.
     */
    public synchronized SessionEvent createSession(final AppLogTracker appLog, Event event, List<Event> list, final boolean isNew) {
        final long startTime;
        if (event instanceof LaunchEvent) {
            startTime = -1;
        } else {
            startTime = event.timestamp;
        }
        this.sessionId = UUID.randomUUID().toString();
        if (!AsyncTaskRunner.isDisabled()) {
            AsyncTaskRunner.dispatch(StringDecoder.decode("", ""), new EventBus.LazyValue() {
                @Override
                public Object supply() {
                    JSONObject json = new JSONObject();
                    try {
                        json.put(StringDecoder.decode("", ""), appLog.appId);
                        // sessionId is read when supply runs, not when the task is dispatched.
                        json.put(StringDecoder.decode("", ""), SessionTracker.this.sessionId);
                        json.put(StringDecoder.decode("", ""), !isNew);
                        json.put(StringDecoder.decode("", ""), startTime == -1 ? false : true);
                    } catch (Throwable ignored) {
                    }
                    return json;
                }
            });
        }
        // firstSessionId is set once, for the first new session created while isBackForeground is
        // false.
        if (isNew && !this.appContext.isBackForeground && TextUtils.isEmpty(this.firstSessionId)) {
            this.firstSessionId = this.sessionId;
        }
        sequenceCounter.set(1000);
        this.sessionTime = startTime;
        this.newSession = isNew;
        this.pageResumeTime = 0;
        this.lastEventTime = 0;
        if (isNew) {
            Calendar instance = Calendar.getInstance();
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the month is zero-based
            // and nothing is padded, so the string only serves as an equality key for the stored
            // day.
            int year = instance.get(1);
            int month = instance.get(2);
            int day = instance.get(5);
            StringBuilder builder = TextHelper.newStringBuilder("");
            builder.append(year);
            builder.append(month);
            builder.append(day);
            String today = builder.toString();
            AppSettingsStore settings = this.appContext.settings;
            // The stored day and count are loaded only while sessionDay is empty, which is the
            // first new session in this instance.
            if (TextUtils.isEmpty(this.sessionDay)) {
                this.sessionDay = settings.sessionStore.getString(StringDecoder.decode("", ""), "");
                this.dailySessionCount = settings.sessionStore.getInt(StringDecoder.decode("", ""), 0);
            }
            // A new day restarts the count at 1; the same day increments it, and both values are
            // written back.
            if (!today.equals(this.sessionDay)) {
                this.sessionDay = today;
                this.dailySessionCount = 1;
            } else {
                this.dailySessionCount++;
            }
            int count = this.dailySessionCount;
            settings.sessionStore.putString(StringDecoder.decode("", ""), today)
                    .putInt(StringDecoder.decode("", ""), count);
            this.eventCount = 0;
            this.lastEventTime = event.timestamp;
        }
        SessionEvent session = null;
        if (startTime != -1) {
            session = new SessionEvent();
            session.appId = event.appId;
            session.sessionId = this.sessionId;
            session.isResume = !this.newSession;
            session.eventIndex = sequenceCounter.incrementAndGet();
            session.setTime(this.sessionTime);
            session.versionName = this.appContext.configManager.getVersionName();
            session.versionCode = this.appContext.configManager.getVersionCode();
            session.sessionStart = this.sessionStart;
            session.ssid = this.appContext.configManager.getSsid();
            session.userUniqueId = this.appContext.configManager.getUserUniqueId();
            session.deviceId = appLog.getDid();
            session.abVersion = this.appContext.configManager.getAbSdkVersion();
            int firstLaunch;
            // The stored flag defaults to 1 and is cleared to 0 after use, so only the first new
            // session reports firstLaunch as 1; resumed sessions always report 0.
            if (isNew) {
                firstLaunch = this.appContext.settings.prefs.getInt(StringDecoder.decode("", ""), 1);
            } else {
                firstLaunch = 0;
            }
            session.firstLaunch = firstLaunch;
            if (isNew && firstLaunch == 1) {
                this.appContext.settings.prefs.putInt(StringDecoder.decode("", ""), 0);
            }
            PageEvent currentPage = PageTracker.currentPage();
            if (currentPage != null) {
                session.lastPageUrl = currentPage.url;
                session.lastPageReferrer = currentPage.referrer;
            }
            // The triggering page supplies the URL only when no current page is known.
            if ((event instanceof PageEvent) && currentPage == null) {
                PageEvent page = (PageEvent) event;
                session.lastPageUrl = page.url;
                session.lastPageReferrer = page.referrer;
            }
            // The reconnect mark set by processEvent is carried by the next new session and then
            // cleared.
            if (this.newSession && this.pendingReconnect) {
                session.reconnect = this.pendingReconnect;
                this.pendingReconnect = false;
            }
            this.appContext.appLog.logger.logDebug(StringDecoder.decode("", "") + session);
            list.add(session);
        }
        AppLogTracker tracker = this.appContext.appLog;
        if (tracker.launchCount <= 0) {
            tracker.launchCount = 6;
        }
        Object[] args = {this.sessionId, !this.newSession};
        appLog.logger.logDebug(StringDecoder.decode("", ""), args);
        return session;
    }

    /**
     * Runs only when resolveAbTestFlag is true. A session opens on the first event, on a page
     * start while the current session is not new, after a gap beyond the stored timeout (default
     * 30000 ms) since the last page resume, or when sessionTime is more than two hours after the
     * event. With pageResumeTime 100000 an event at 130001 opens a session and marks it as a
     * reconnect.
     */
    public void processEvent(AppLogTracker appLog, Event event, List<Event> list) {
        boolean pageStart;
        if (this.appContext.settings.resolveAbTestFlag()) {
            boolean created = false;
            if (event instanceof PageEvent) {
                pageStart = ((PageEvent) event).hasNoSession();
            } else {
                pageStart = false;
            }
            boolean resumed = true;
            if (this.sessionTime != -1) {
                long resumeTime = this.pageResumeTime;
                if (!this.newSession && pageStart) {
                    createSession(appLog, event, list, true);
                    created = true;
                } else if (resumeTime != 0 && event.timestamp > this.appContext.settings.prefs.getLong(StringDecoder.decode("", ""), 30000L) + resumeTime) {
                    this.pendingReconnect = true;
                    createSession(appLog, event, list, pageStart);
                    created = true;
                } else if (this.sessionTime > event.timestamp + 7200000L) {
                    createSession(appLog, event, list, pageStart);
                    created = true;
                }
            } else {
                createSession(appLog, event, list, pageStart);
                created = true;
            }
            // Headers are filled after any new session, so the event gets the new id and a number
            // after the SessionEvent's.
            fillEventHeader(appLog, event);
            if (created) {
                resumed = true;
            } else {
                resumed = false;
            }
            this.pageResumed = resumed;
        }
    }

    /**
     * Page starts reset pageResumeTime and are added, inheriting a pageKey when none is set; other
     * page events emit a duration bundle, set pageResumeTime and become lastPage or, when synced,
     * pendingPage. LaunchEvents are dropped and all other events are appended.
     */
    public void collectEvent(Event event, List<Event> list, AppLogTracker appLog) {
        PageEvent page;
        if (event instanceof PageEvent) {
            page = (PageEvent) event;
            if (page.hasNoSession()) {
                this.pageResumeTime = 0;
                list.add(event);
                if (!TextUtils.isEmpty(page.pageKey)) {
                    return;
                }
                // Link to a page that ended less than 500 ms before this one
                PageEvent previous = this.pendingPage;
                // pendingPage is tried before lastPage. A page at 1000 lasting 2000 ms ends at
                // 3000, so a new page at 3300 leaves a gap of 300 and takes its URL.
                if (previous == null || page.timestamp - previous.timestamp - previous.durationMs >= 500L) {
                    previous = this.lastPage;
                    if (previous == null || page.timestamp - previous.timestamp - previous.durationMs >= 500L) {
                        return;
                    }
                }
                page.pageKey = previous.url;
                return;
            }
            // An interval of 0 lets any positive elapsed time produce a bundle.
            Bundle bundle = createPageDuration(event.timestamp, 0);
            if (!(appLog == null || bundle == null)) {
                appLog.trackBundleEvent(StringDecoder.decode("", ""), bundle, 1);
            }
            this.pageResumeTime = page.timestamp;
            list.add(event);
            if (!page.isSynced) {
                this.lastPage = page;
            } else {
                this.pendingPage = page;
                this.lastPage = null;
            }
        } else if (!(event instanceof LaunchEvent)) {
            list.add(event);
        }
    }

    public void fillEventHeader(AppLogApi api, Event event) {
        if (event != null) {
            ConfigManager header = this.appContext.configManager;
            event.appId = api.getAppId();
            event.userNumber = this.sessionStart;
            event.secondaryId = header.getSsid();
            event.uniqueId = header.getUserUniqueId();
            event.sourceTag = header.getDeviceId();
            event.sessionId = this.sessionId;
            event.eventIndex = sequenceCounter.incrementAndGet();
            // An empty event value takes the config value; otherwise both id lists are merged
            // through a Set, so ids present in both appear once.
            String externalAbVersion = event.abSdkVersion;
            String rawConfig = header.getRawConfig();
            if (TextUtils.isEmpty(externalAbVersion)) {
                externalAbVersion = rawConfig;
            } else if (!TextUtils.isEmpty(rawConfig)) {
                Set<String> ids = header.splitIds(rawConfig);
                ids.addAll(header.splitIds(externalAbVersion));
                externalAbVersion = header.joinIds(ids);
            }
            event.abSdkVersion = externalAbVersion;
            event.statusCode = IdManager.get(this.appContext.getContext(), true).code;
            // Only when a session start time is known, matching AppEvents get the milliseconds
            // since sessionTime added to their params; a failing put is ignored.
            if (event instanceof AppEvent && this.sessionTime > 0 && EventUtils.matches(((AppEvent) event).userId, StringDecoder.decode("", ""))) {
                JSONObject properties = event.params;
                if (properties != null) {
                    try {
                        properties.put(StringDecoder.decode("", ""), System.currentTimeMillis() - this.sessionTime);
                    } catch (Throwable ignored) {
                    }
                }
            }
            this.appContext.appLog.logger.logDebug(StringDecoder.decode("", "") + event);
        }
    }

    /**
     * Active means a new session with no page resumed since it started.
     */
    public boolean isSessionActive() {
        return this.newSession && this.pageResumeTime == 0;
    }

    public SessionTracker(AppContext appContext) {
        this.appContext = appContext;
    }
}
