/*
 * Polls for whether an ad's app package was installed and reports events when it is, or when the
 * user returns without it. checkAndNotify stores whether the app moved to the background during a
 * state refresh as the resumed flag and tells the callback. It then starts a chain of delayed
 * polls through scheduleCheck. If still in the foreground, it also waits for the next foreground
 * event and re-checks after a delay. The remaining methods read per-ad settings with defaults.
 */
package com.ss.android.downloadlib.dispatch;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadThreadPools;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.hook.DownloadSettingsHelper;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.socialbase.downloader.lifecycle.AppForegroundMonitor;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public class InstallCheckHelper {
    /**
     * Each poll waits getCheckCount seconds (default 1) and runs at most count times. The first
     * installed poll sends one event carrying 2 when not resumed or 1 when resumed, and ends the
     * chain. Example: count 3 and no install gives three polls, then stops.
     */
    private static void scheduleCheck(@NonNull final AdDownloadInfo info, final int count) {
        if (count <= 0)
            return;
        int time = getCheckCount(info) * 1000;
        DownloadThreadPools.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean installed = DownloadUtils.isPackageInstalled(info.getPackageName());
                if (installed) {
                    JSONObject extra = new JSONObject();
                    try {
                        extra.putOpt(StringDecoder.decode("", ""), !info.isResumed() ? 2 : 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), extra, info);
                } else {
                    startCheck(info, count - 1);
                }
            }
        }, time);
    }

    private static Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void startCheck(AdDownloadInfo info, final int count) {
        scheduleCheck(info, count);
    }

    /**
     * 检测App是否被安装
     *
     * @param info
     * @param callback
     */
    public static void checkAndNotify(final AdDownloadInfo info, @NonNull final ForegroundCheckCallback callback) {
        // The refresh runs only in the foreground on API 29+. A switch to the background across it
        // counts as resumed.
        final boolean wasBackground = AppForegroundMonitor.getInstance().isBackground();
        if (!wasBackground && Build.VERSION.SDK_INT >= 29) {
            DownloadUtils.refreshAppState();
        }
        final boolean isBackground = AppForegroundMonitor.getInstance().isBackground();
        boolean resume;
        if (!wasBackground && isBackground) {
            resume = true;
        } else {
            resume = false;
        }
        if (info != null) info.setResumed(resume);
        // The callback is told even when info is null; only after that does the method return.
        callback.onResult(resume);
        if (info == null) return;

        // Holds the poll count from getMaxRetry (default 10), not a time.
        final int delay = getMaxRetry(info);
        scheduleCheck(info, delay);

        // Already in the background, so only the polls run and no foreground listener is added.
        if (isBackground)
            return;

        final long startTime = System.currentTimeMillis();

        AppForegroundMonitor.getInstance().addListener(new AppForegroundMonitor.ForegroundListener() {
            @Override
            public void onForeground() {
                // Removed on its first callback, so the re-check is scheduled once.
                AppForegroundMonitor.getInstance().removeListener(this);
                sMainHandler.postDelayed(new Runnable() {
                    /**
                     * 未安装或未超过延迟时间时：超过等待时间则上报，否则标记恢复并重新开始检查
                     */
                    @Override
                    public void run() {
                        boolean installed = DownloadUtils.isPackageInstalled(info.getPackageName());
                        long delay = InstallCheckHelper.getDelayMillis(info);
                        // Runs when not installed, or when installed with elapsed time at most the
                        // delay. Past getWaitTime (default 300000 ms) it sends one event.
                        // Otherwise it marks info resumed, sends another event, tells the callback
                        // true and restarts polling with the full retry count. Example: a return
                        // after 60000 ms with defaults takes the second path.
                        if (!installed || delay >= System.currentTimeMillis() - startTime) {
                            long waitTime = InstallCheckHelper.getWaitTime(info);
                            if ((System.currentTimeMillis() - startTime) > waitTime) {
                                AdEventReporter.getInstance().sendEventDefault(StringDecoder.decode("", ""), info);
                            } else {
                                info.setResumed(true);
                                AdEventReporter.getInstance().sendEventDefault(StringDecoder.decode("", ""), info);
                                callback.onResult(true);
                                InstallCheckHelper.startCheck(info, InstallCheckHelper.getRetryCount(info));
                            }
                        }
                    }
                }, getDelayMillis(info));
            }

            @Override
            public void onBackground() {
            }
        });
    }

    public static boolean isAutoOpenEnabled(AdDownloadInfo info) {
        return DownloadSettingsHelper.getDownloadSettingsFor(info).getInt(StringDecoder.decode("", "")) == 1;
    }

    public static boolean isInstallGuideEnabled(AdDownloadInfo info) {
        return DownloadSettingsHelper.getDownloadSettingsFor(info).getInt(StringDecoder.decode("", "")) == 1;
    }

    private static long getWaitMillis(AdDownloadInfo info) {
        return DownloadSettingsHelper.getDownloadSettingsFor(info).getLong(StringDecoder.decode("", ""), 5 * 60 * 1000L);
    }

    public static boolean isOpenAppEnabled(AdDownloadInfo info) {
        return DownloadSettingsHelper.getDownloadSettingsFor(info).getInt(StringDecoder.decode("", "")) == 1;
    }

    private static int getCheckCount(AdDownloadInfo info) {
        return DownloadSettingsHelper.getDownloadSettingsFor(info).getInt(StringDecoder.decode("", ""), 1);
    }

    private static int getMaxRetry(AdDownloadInfo info) {
        return DownloadSettingsHelper.getDownloadSettingsFor(info).getInt(StringDecoder.decode("", ""), 10);
    }

    public static long getWaitTime(AdDownloadInfo info) {
        return getWaitMillis(info);
    }

    public static boolean isJumpEnabled(AdDownloadInfo info) {
        return DownloadSettingsHelper.getDownloadSettingsFor(info).getInt(StringDecoder.decode("", "")) == 1;
    }

    /**
     * The setting is in seconds, default 3, and null info gives 3000 ms.
     */
    public static long getDelayMillis(AdDownloadInfo info) {
        if (info == null)
            return 3000L;
        return DownloadSettingsHelper.getDownloadSettingsFor(info).getInt(StringDecoder.decode("", ""), 3) * 1000;
    }

    public static int getRetryCount(AdDownloadInfo info) {
        return getMaxRetry(info);
    }
}
