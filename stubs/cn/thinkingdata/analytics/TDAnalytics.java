// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.analytics.TDAnalytics): not the SDK. It keeps the
// events and user properties it is given in memory, stamped with the calibrated time and the logged-in account,
// and records nothing while its track status is PAUSE or before init. Nothing is uploaded.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TDAnalytics {
    public enum TDTrackStatus { NORMAL, PAUSE, STOP, SAVE_ONLY }

    /** One recorded event. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;
        public final String accountId;
        public final long time;

        Event(String name, JSONObject properties, String accountId, long time) {
            this.name = name;
            this.properties = properties;
            this.accountId = accountId;
            this.time = time;
        }
    }

    private static TDConfig config;
    private static TDTrackStatus status = TDTrackStatus.NORMAL;
    private static String accountId;
    private static long timeOffset;
    private static final List<Event> events = new ArrayList<>();
    private static final JSONObject userProperties = new JSONObject();

    private TDAnalytics() {}

    public static synchronized void init(TDConfig tdConfig) {
        config = tdConfig;
    }

    public static synchronized void calibrateTime(long serverTime) {
        timeOffset = serverTime - System.currentTimeMillis();
    }

    public static synchronized void setTrackStatus(TDTrackStatus trackStatus) {
        status = trackStatus;
    }

    public static synchronized TDTrackStatus getTrackStatus() {
        return status;
    }

    public static synchronized void login(String account) {
        accountId = account;
    }

    /**
     * The empty body switches no automatic tracking on, whereas the TDAnalytics library starts
     * collecting the chosen automatic events.
     */
    public static void enableAutoTrack(int types) {
    }

    public static void track(String eventName) {
        track(eventName, null);
    }

    public static synchronized void track(String eventName, JSONObject properties) {
        if (config == null || status != TDTrackStatus.NORMAL && status != TDTrackStatus.SAVE_ONLY) {
            return;
        }
        events.add(new Event(eventName, properties, accountId, System.currentTimeMillis() + timeOffset));
    }

    public static synchronized void userSet(JSONObject properties) {
        if (config == null || status == TDTrackStatus.PAUSE || status == TDTrackStatus.STOP) {
            return;
        }
        for (java.util.Iterator<String> it = properties.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                userProperties.put(key, properties.opt(key));
            } catch (org.json.JSONException ignored) {
            }
        }
    }

    public static synchronized void userAdd(JSONObject properties) {
        if (config == null || status == TDTrackStatus.PAUSE || status == TDTrackStatus.STOP) {
            return;
        }
        for (java.util.Iterator<String> it = properties.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                userProperties.put(key, userProperties.optDouble(key, 0) + properties.optDouble(key, 0));
            } catch (org.json.JSONException ignored) {
            }
        }
    }

    /**
     * Does nothing here, since nothing is queued for upload; in the TDAnalytics library flush
     * sends pending data at once.
     */
    public static void flush() {
    }

    /** The events recorded so far, oldest first. */
    public static synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
