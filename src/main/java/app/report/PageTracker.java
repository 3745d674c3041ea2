/*
 * Turns activity resume and pause callbacks into page events and hands a clone of each to every
 * AppLogTracker instance. On resume a new PageEvent becomes current and is sent. On pause a clone
 * of current is sent with the time it was shown, and current is cleared. All state is static and
 * shared by every tracker, and create must be called with the Application before any callbacks
 * arrive.
 */
package app.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's activities: a page event when one comes to the front and one with its duration when it leaves,
 * handed to every tracker.
 */
public class PageTracker implements Application.ActivityLifecycleCallbacks {
    public static volatile PageTracker instance;
    public static volatile PageEvent current;
    public static volatile PageEvent lastPage;
    /**
     * Count of resumed activities, floored at zero on pause; isForeground is true while it is
     * above zero.
     */
    public static volatile int resumed;

    /**
     * Synchronized so the callbacks are registered once; later calls return the first instance and
     * ignore their application.
     */
    public static synchronized PageTracker create(Application application) {
        if (instance == null) {
            instance = new PageTracker();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static PageEvent currentPage() {
        return current;
    }

    public static boolean isForeground() {
        return resumed > 0;
    }

    public void trackActivity(Activity activity, int hash) {
        PageEvent page = new PageEvent();
        page.targetClass = activity.getClass();
        page.url = ActivityLabels.getPath(activity);
        page.title = ActivityLabels.getTitle(activity);
        page.pageIndex = hash;
        current = page;
        send(page);
    }

    public void send(PageEvent page) {
        for (AppLogTracker tracker : AppLogTracker.instances) {
            // Each tracker gets its own clone, so one tracker changing the event cannot affect
            // another.
            tracker.enqueue(page.clone());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
        trackActivity(activity, activity.hashCode());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        pausePage();
    }

    /** The page in front leaves: its page event with the time it was shown. */
    public void pausePage() {
        if (resumed > 0) {
            resumed--;
        }
        PageEvent page = current;
        if (page == null) {
            return;
        }
        PageEvent left = (PageEvent) page.clone();
        long now = System.currentTimeMillis();
        // The duration is the time since page.timestamp, clamped at 0 if the clock moved back. For
        // example, shown at 1000 and paused at 4500 gives 3500 ms, and the event is stamped 4500.
        left.durationMs = Math.max(0L, now - page.timestamp);
        left.timestamp = now;
        // lastPage keeps the page that left, while current stays null until the next resume.
        lastPage = page;
        current = null;
        send(left);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
