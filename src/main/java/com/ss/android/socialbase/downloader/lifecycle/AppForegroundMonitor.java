/*
 * Tracks a shared state value from activity lifecycle callbacks and reports changes to registered
 * listeners. register must be given the Application before callbacks arrive. Start, resume, pause
 * and stop then update a tracked activity hash and a paused flag, and call notifyForeground (state
 * 0) or notifyBackground (state 1). Each notify call invokes every listener from a snapshot. state
 * begins at -1 and is resolved lazily in isBackground from the process name; the single instance
 * is reached through the holder class.
 */
package com.ss.android.socialbase.downloader.lifecycle;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import util2.StringDecoder;

public class AppForegroundMonitor {

    /**
     * Holder idiom: INSTANCE is created on first access to this class, and JVM class
     * initialization makes that creation happen once.
     */
    public static class InstanceHolder {
        private static final AppForegroundMonitor INSTANCE = new AppForegroundMonitor();

        public static AppForegroundMonitor getInstance() {
            return INSTANCE;
        }
    }

    public interface ForegroundListener {
        @MainThread
        void onForeground();

        @MainThread
        void onBackground();
    }

    public interface Config {
    }

    /**
     * -1 until isBackground first resolves it, 0 after notifyForeground, 1 after notifyBackground.
     * It is volatile so reads on other threads see the latest write.
     */
    private volatile int state = -1;

    private Application application;
    /**
     * Guarded by its own monitor and holds each listener at most once.
     */
    private final List<ForegroundListener> listeners = new ArrayList<>();
    private WeakReference<Activity> activityRef;
    /**
     * hashCode of the tracked activity, or 0 when none is tracked. Leaving 0 triggers
     * notifyBackground, and stopping the tracked activity resets it to 0.
     */
    private int resumedActivityId;
    private volatile boolean paused = false;
    private Config config;

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        public void onActivityStarted(Activity activity) {
            activityRef = new WeakReference<>(activity);
            int oldResumedActivityId = resumedActivityId;
            // A null activity keeps the previous id.
            resumedActivityId = activity != null ? activity.hashCode() : oldResumedActivityId;
            paused = false;
            // Fires only when no activity was tracked, such as the first start after the tracked
            // one stopped.
            if (oldResumedActivityId == 0) {
                notifyBackground();
            }
        }

        @Override
        public void onActivityResumed(Activity act) {
            int oldResumedActivityId = resumedActivityId;
            paused = false;
            resumedActivityId = act != null ? act.hashCode() : oldResumedActivityId;
            if (oldResumedActivityId == 0) {
                notifyBackground();
            }
        }

        @Override
        public void onActivityPaused(Activity act) {
            paused = true;
            // Tracks the pausing activity when none is tracked, so that its later stop matches
            // below.
            if (resumedActivityId == 0 && act != null) {
                resumedActivityId = act.hashCode();
            }
        }

        public void onActivityStopped(Activity activity) {
            // Only the tracked activity's stop notifies. If A starts, then B starts, then A stops,
            // the id is B's hash and nothing fires.
            if (activity != null && activity.hashCode() == resumedActivityId) {
                resumedActivityId = 0;
                notifyForeground();
            }

            paused = false;
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        public void onActivityDestroyed(Activity activity) {

        }
    };

    private void notifyForeground() {
        state = 0;
        Object[] snapshot = snapshotListeners();
        if (snapshot != null) {
            for (Object o : snapshot) {
                ((ForegroundListener) o).onForeground();
            }
        }
    }

    private Object[] snapshotListeners() {
        synchronized (listeners) {
            // Copied under the lock so that listeners run outside it and may add or remove
            // themselves during the loop. Returns null when the list is empty.
            return listeners.size() > 0 ? listeners.toArray() : null;
        }
    }

    /**
     * True when the current process name equals the package name. Returns false when no
     * Application is registered or any call throws.
     */
    private boolean isMainProcess() {
        try {
            Context context = application;
            if (context == null) return false;
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
            String processName = DownloadUtils.getCurrentProcessName(context);
            return TextUtils.equals(context.getPackageName(), processName);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    private void notifyBackground() {
        state = 1;
        Object[] snapshot = snapshotListeners();
        if (snapshot != null) {
            for (Object o : snapshot) {
                ((ForegroundListener) o).onBackground();
            }
        }
    }

    private AppForegroundMonitor() {
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void register(Context app) {
        // Checked again inside the lock so the callbacks are registered once; a non-Application
        // context is ignored.
        if (application == null && app instanceof Application) {
            synchronized (this) {
                if (application == null) {
                    application = (Application) app;
                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                }
            }
        }
    }

    public void addListener(ForegroundListener listener) {
        if (listener == null) return;
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(ForegroundListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** Takes the state read elsewhere; the listeners hear of a change. */
    public void setBackground(boolean background) {
        // Notifies only on a change of state; the unresolved -1 counts as a change in either
        // direction.
        if (background && state != 1) {
            notifyBackground();
        } else if (!background && state != 0) {
            notifyForeground();
        }
    }

    public boolean isForeground() {
        return isBackground() && !paused;
    }

    public boolean isBackground() {
        int state = this.state;
        // The first call caches 1 in the main process and 0 elsewhere; later notify calls
        // overwrite it.
        if (state == -1) {
            state = isMainProcess() ? 1 : 0;
            this.state = state;
        }
        return state == 1;
    }

    public static AppForegroundMonitor getInstance() {
        return InstanceHolder.getInstance();
    }
}
