/*
 * Feeds one status message to DownloadTaskController.handleDownloadMessage along with a map of
 * three listeners: two DefaultStatusListener instances and one DownloadInfoListener lambda. It
 * checks that the lambda is told exactly once. The message carries status 11 both in its
 * DownloadInfo and in arg1, with what set to 3.
 */
package com.ss.android.downloadlib.addownload;

import static org.junit.Assert.assertEquals;

import android.os.Message;

import com.ss.android.download.api.config.DefaultStatusListener;
import com.ss.android.download.api.download.DownloadInfoListener;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskControllerTest {

    @Test
    public void activeStatusReachesEachInfoListenerOnce() {
        int[] told = new int[1];
        Map<Integer, Object> listeners = new HashMap<>();
        listeners.put(1, new DefaultStatusListener());
        listeners.put(2, new DefaultStatusListener());
        listeners.put(3, (DownloadInfoListener) info -> told[0]++);
        DownloadInfo info = new DownloadInfo();
        info.setStatus(11);
        Message msg = Message.obtain();
        msg.what = 3;
        msg.obj = info;
        msg.arg1 = 11;

        // Only message handling is exercised, so the controller is built with a null argument.
        new DownloadTaskController(null).handleDownloadMessage(msg, new DownloadShortInfo(), listeners);

        assertEquals(1, told[0]);
    }
}
