/*
 * Checks that DownloadExecutors.init hooks AppForegroundMonitor into the application's activity
 * callbacks, so that a listener hears one activity's start and stop in that order. The static
 * context of DownloadExecutors and the monitor's application field are cleared first, so that init
 * registers again inside this test.
 */
package com.ss.android.socialbase.downloader.lifecycle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppForegroundMonitorTest {
    @Test
    public void engineStartHooksTheMonitorToTheAppsActivities() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the engine and its monitor keep the context of the first start in this test process
        ReflectionHelpers.setStaticField(DownloadExecutors.class, "appContext", null);
        ReflectionHelpers.setField(AppForegroundMonitor.class, AppForegroundMonitor.getInstance(), "application", null);
        final List<String> heard = new ArrayList<>();
        AppForegroundMonitor.ForegroundListener listener = new AppForegroundMonitor.ForegroundListener() {
            @Override
            public void onForeground() {
                heard.add("foreground");
            }

            @Override
            public void onBackground() {
                heard.add("background");
            }
        };
        // The listener is added before init so that no event from the activity is missed.
        AppForegroundMonitor.getInstance().addListener(listener);
        try {
            DownloadExecutors.init(app);
            // setup() takes the activity through create, start and resume, and stop() then fires
            // the stop callback, which gives exactly two events.
            Robolectric.buildActivity(Activity.class).setup().stop();
        } finally {
            // The listener is removed in finally because the monitor is a singleton that outlives
            // this test.
            AppForegroundMonitor.getInstance().removeListener(listener);
        }
        // under the monitor's own names, an activity's start is told as onBackground and its stop as onForeground
        assertEquals("[background, foreground]", heard.toString());
    }
}
