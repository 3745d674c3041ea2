/*
 * Static helpers over the shared AppLogTracker.instances collection: looking trackers up by app
 * id, building per-API keys, and sending events or sensitive-key arrays to trackers, optionally
 * filtered by a TrackerPredicate. The predicates declared here are meant for setMatchingPayload,
 * setMatchingFromSupplier and anyMatches.
 */
package app.report;

import android.text.TextUtils;

import app.TextBuilder;
import app.api.AppLogApi;
import app.api.AppLogFacade;
import util2.StringDecoder;

public final class TrackerUtils {
    /**
     * Returns the first tracker whose appId equals name, or null for a null or empty name or when
     * nothing matches.
     */
    public static AppLogTracker findByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        for (AppLogTracker t : AppLogTracker.instances) {
            if (name.equals(t.appId)) {
                return t;
            }
        }

        return null;
    }

    public static String buildKey(AppLogApi api, String name) {
        String key = name;

        // Keys for the facade's current API stay as the plain name; for any other API, e.g. name
        // "n" with app id "x", the key becomes n, the decoded separator, then x.
        if (AppLogFacade.getApi() != api) {
            key = TextBuilder.of(name).append(StringDecoder.decode("", "")).append(api.getAppId()).toString();
        }
        return key;
    }

    public static void forEachTracker(TrackerVisitor action) {
        for (AppLogTracker t : AppLogTracker.instances) {
            action.visit(t);
        }
    }

    public interface TrackerVisitor {
        void visit(AppLogTracker ins);
    }

    /**
     * The supplier is called at most once, and not at all when no tracker passes the test.
     */
    public static void setMatchingFromSupplier(PayloadSupplier supplier, TrackerPredicate test) {
        Event s = null;

        for (AppLogTracker t : AppLogTracker.instances) {
            if (!test.test(t)) {
                continue;
            }

            // Create the payload lazily, only once a tracker matches.
            if (s == null) {
                s = supplier.create();
            }

            // Each matching tracker is handed the result of clone() rather than the single shared
            // payload.
            t.enqueue(s.clone());
        }
    }

    public interface PayloadSupplier {
        Event create();
    }

    public static void setMatchingPayload(Event payload, TrackerPredicate test) {
        for (AppLogTracker t : AppLogTracker.instances) {

            if (test.test(t)) {
                t.enqueue(payload.clone());
            }
        }
    }

    public static void setAllValues(String[] v) {
        for (AppLogTracker t : AppLogTracker.instances) {
            // Each tracker gets its own shallow copy of the array.
            t.setSensitiveKeys(v.clone());
        }

    }

    public static boolean anyMatches(final TrackerPredicate test) {
        for (final AppLogTracker t : AppLogTracker.instances) {
            if (test.test(t)) {
                return true;
            }
        }

        return false;
    }

    public interface TrackerPredicate {
        boolean test(AppLogTracker ins);
    }

    public static TrackerPredicate matchAll = new TrackerPredicate() {
        @Override
        public boolean test(AppLogTracker ins) {
            // Accepts only trackers whose isRunning() returns true.
            return ins.isRunning();
        }
    };

    public static TrackerPredicate hasTimerRunning = new TrackerPredicate() {
        @Override
        public boolean test(AppLogTracker ins) {
            return ins.getConfig() != null && ins.getConfig().isTimerEnabled();
        }
    };

    public static TrackerPredicate hasNoTimerRunning = new TrackerPredicate() {
        @Override
        public boolean test(AppLogTracker ins) {
            // True when a tracker has no config, or when its config does not report the timer as
            // disabled.
            return !(ins.getConfig() != null && ins.getConfig().isTimerDisabled());
        }
    };

    /**
     * Same search as findByName, returning only whether a match exists.
     */
    public static boolean containsName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }

        for (AppLogTracker t : AppLogTracker.instances) {
            if (name.equals(t.appId)) {
                return true;
            }
        }

        return false;
    }
}
