/*
 * Records when the app last went to the background and, after a delay, reports whether it stayed
 * in the foreground longer than that delay. The singleton registers itself with
 * AppForegroundMonitor when created, and onBackground stamps mLastTime. checkLater posts a task
 * that reports false when the app is in the foreground and more than the delay has passed since
 * that stamp, and true otherwise.
 */
package com.ss.android.downloadlib.dispatch;

import com.ss.android.downloadlib.DownloadThreadPools;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.socialbase.downloader.lifecycle.AppForegroundMonitor;

import org.json.JSONObject;

import util2.StringDecoder;

public class ForegroundTimeTracker implements AppForegroundMonitor.ForegroundListener {
    private long mLastTime = 0;

    @Override
    public void onForeground() {

    }

    @Override
    public void onBackground() {
        mLastTime = System.currentTimeMillis();
    }

    private ForegroundTimeTracker() {
        AppForegroundMonitor.getInstance().addListener(this);
    }

    public static ForegroundTimeTracker getInstance() {
        return Holder.get();
    }

    public void scheduleCheck(final ForegroundCheckCallback callback) {
        if (callback == null)
            return;
        JSONObject obj = DownloadSdkConfig.getAppSettings();
        // A missing or non-positive setting falls back to 1200, which is passed unchanged as the
        // checkLater delay.
        int interval = obj.optInt(StringDecoder.decode("", ""), 20 * 60);
        checkLater(callback, interval > 0 ? interval : 20 * 60);
    }

    /**
     * 延时检查，用于判断前台停留时间是否超过多少
     * @param millis
     */
    public void checkLater(final ForegroundCheckCallback callback, final long millis) {
        if (callback == null)
            return;
        DownloadThreadPools.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                // mLastTime starts at 0, so before any background event the elapsed time is the
                // whole current epoch time and exceeds any delay. If the app is in the foreground,
                // this yields false.
                if (AppForegroundMonitor.getInstance().isForeground() && ((System.currentTimeMillis() - getLastTime(ForegroundTimeTracker.this)) > millis))
                    callback.onResult(false);
                else
                    callback.onResult(true);
            }
        }, millis);
    }

    public static class Holder {
        private static ForegroundTimeTracker INSTANCE = new ForegroundTimeTracker();

        public static ForegroundTimeTracker get() {
            return INSTANCE;
        }
    }

    public void postCheck(final ForegroundCheckCallback callback) {
        checkLater(callback, 5 * 1000);
    }

    public static long getLastTime(ForegroundTimeTracker tracker) {
        return tracker.mLastTime;
    }
}
