/*
 * register files a job under its activity and key and marks that activity as current.
 * exposeActivity later goes through an activity's jobs and sends the tracker an event for each
 * uncancelled foreground job. The activity map is weak, so an activity's entry goes away once the
 * activity is collected. Both methods lock the registry while they touch the map.
 */
package app.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import app.api.AppLogApi;
import app.report.ExposureController;
import app.report.ForegroundState;
import app.report.ScheduledJob;

/**
 * The tracker's registry of the activities whose views it tracks: the activity in front, the exposure jobs
 * of each activity, and the controller that decides when to check them.
 */
public class ActivityRegistry {
    public final AppLogApi tracker;
    public final Map<Activity, Map<Object, ScheduledJob>> states = new WeakHashMap<>();
    public final ExposureController exposure = new ExposureController(this);
    /**
     * Volatile, so currentActivity on any thread sees the latest register. The weak reference
     * keeps this field from holding the activity alive.
     */
    public volatile WeakReference<Activity> current;

    public ActivityRegistry(AppLogApi tracker) {
        this.tracker = tracker;
    }

    public static ExposureController exposureOf(ActivityRegistry registry) {
        return registry.exposure;
    }

    public static Map<Activity, Map<Object, ScheduledJob>> getStates(ActivityRegistry registry) {
        return registry.states;
    }

    public Activity currentActivity() {
        WeakReference<Activity> ref = current;
        return ref != null ? ref.get() : null;
    }

    /** Adds an exposure job for a view (the key) of the activity. */
    public synchronized void register(Activity activity, Object key, ScheduledJob job) {
        Map<Object, ScheduledJob> jobs = states.get(activity);
        if (jobs == null) {
            jobs = new ConcurrentHashMap<>();
            states.put(activity, jobs);
        }
        // A second register with the same key replaces that key's earlier job.
        jobs.put(key, job);
        current = new WeakReference<>(activity);
    }

    /** Reports, once, each job of the activity whose activity is in front. */
    public synchronized void exposeActivity(Activity activity) {
        Map<Object, ScheduledJob> jobs = states.get(activity);
        if (jobs == null) {
            return;
        }
        for (ScheduledJob job : jobs.values()) {
            // The job is cancelled before its event is sent, so later calls skip it however often
            // they come. Jobs that are not in the foreground stay pending for a later call.
            if (!job.getCancelled() && job.getPriority() == ForegroundState.FOREGROUND) {
                job.setCancelled(true);
                tracker.trackEventWithData(job.getCallback().getEventName(),
                        job.getCallback().getExtraParams(), 0);
            }
        }
    }
}
