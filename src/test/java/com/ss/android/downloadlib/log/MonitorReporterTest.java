/*
 * Checks that MonitorReporter.reportException throws only in a debuggable app. With the debuggable
 * flag cleared, the call must return quietly, since any throw would fail the test. With the flag
 * set, it must throw an AdException whose cause is the reported exception.
 */
package com.ss.android.downloadlib.log;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonitorReporterTest {

    @Test
    public void reportedErrorIsRethrownOnlyInADebuggableApp() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadSdkConfig.setAppContext(app);

        // The flag is flipped on the same application instance that was passed to setAppContext,
        // before each report.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        MonitorReporter.getInstance().reportException(new IllegalStateException("io"), "download");

        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            MonitorReporter.getInstance().reportException(new IllegalStateException("io"), "download");
            fail("a debuggable app rethrows");
        } catch (AdException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }
}
