/*
 * Exercises JumpHelper.openTrackedUrl under Robolectric, with the app registered on
 * DownloadSdkConfig as a release build. One test opens a market link for a package that has no
 * activity and checks that nothing for it is started, even after a wait. The other registers a
 * resolvable activity for a web link and checks that an activity in that package gets started.
 */
package com.ss.android.downloadlib.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JumpHelperTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        DownloadSdkConfig.setAppContext(app);
    }

    @Test
    public void trackedUrlForAnAppWithoutTheActivityIsNotStartedLater() throws Exception {
        JumpHelper.openTrackedUrl(app, "market://details?id=com.example.absent", 7L, "com.example.absent", false);
        // Waiting 1.5 s gives any delayed start time to happen before the started activities are
        // drained.
        Thread.sleep(1500);
        Intent started;
        // Every started intent is drained, so a late start for the absent package anywhere in the
        // list fails the test.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            assertFalse("com.example.absent".equals(started.getPackage()));
        }
    }

    @Test
    public void appendedLinkStartsFromTheApplicationContext() throws Exception {
        Intent target = new Intent("");
        target.setPackage("com.example.store");
        target.setData(Uri.parse("https://example.com/app"));
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = new ActivityInfo();
        resolveInfo.activityInfo.packageName = "com.example.store";
        resolveInfo.activityInfo.name = "com.example.store.Main";
        // Registered for an intent with an empty action, the store package and the web URL, so
        // only a lookup matching those fields finds the store activity.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(target, resolveInfo);

        JumpHelper.openTrackedUrl(app, "https://example.com/app", 7L, "com.example.store", true);
        Thread.sleep(1500);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.example.store", started.getPackage());
    }
}
