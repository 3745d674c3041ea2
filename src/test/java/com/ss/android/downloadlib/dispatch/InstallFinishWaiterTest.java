/*
 * Checks that InstallFinishWaiter.waitForInstall, given a null info, calls onCheckFinished exactly
 * once when the app moves to the background.
 */
package com.ss.android.downloadlib.dispatch;

import static org.junit.Assert.assertEquals;

import com.ss.android.downloadlib.guide.install.InstallListener;
import com.ss.android.socialbase.downloader.lifecycle.AppForegroundMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallFinishWaiterTest {

    @Test
    public void goingToBackgroundWithoutInfoOnlyEndsTheWait() {
        // Starting in the foreground makes the later setBackground(true) a real change that the
        // waiter can react to.
        AppForegroundMonitor.getInstance().setBackground(false);
        final int[] finished = {0};
        InstallFinishWaiter.waitForInstall(null, new InstallListener() {
            @Override
            public void onCheckFinished() {
                finished[0]++;
            }

            @Override
            public void onInstall() {
            }
        });
        AppForegroundMonitor.getInstance().setBackground(true);
        assertEquals(1, finished[0]);
    }
}
