/*
 * Schedules and runs JobScheduler jobs that retry a download, using the download id as the job id,
 * so each task has at most one pending retry job. scheduleRetryJob cancels any earlier job for the
 * task, picks the latency and optional deadline from the previous job state, and asks for an
 * unmetered network when the retry is forced. When a job fires, onStartJob passes its id to
 * NetworkRetryManager.retryTaskAsync and returns false at once. For tasks reserved on Wi-Fi, the
 * reserve listener gets status 2 before scheduling and status 3 after a successful schedule.
 */
package com.ss.android.socialbase.appdownloader;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.ReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.impls.NetworkRetryManager;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import util2.StringDecoder;

@TargetApi(21)
public class RetryJobSchedulerService extends JobService {

    /**
     * Does nothing for a null task, a delay of 0 or less, or before DownloadExecutors has an app
     * context.
     */
    public static void scheduleRetryJob(DownloadInfo downloadInfo, long delay, boolean forceRetryOnNetworkError, int lastJobState) {
        if (downloadInfo == null || delay <= 0) {
            return;
        }

        Context context = DownloadExecutors.getAppContext();
        if (context == null) {
            return;
        }

        if (downloadInfo.isPauseReserveOnWifi()) {
            ReserveWifiStatusListener reserveWifiStatusListener = Downloader.getInstance(DownloadExecutors.getAppContext()).getReserveWifiStatusListener();
            if (reserveWifiStatusListener != null) {
                reserveWifiStatusListener.onReserveWifiStatus(downloadInfo, 2, 3);
            }
        }

        try {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(StringDecoder.decode("", ""));
            if (jobScheduler == null) return;

            // Cancel any pending retry job of the same task; a cancelled job is not executed.
            try {
                jobScheduler.cancel(downloadInfo.getId());
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            long overrideDeadline;
            // With a non-zero last state, and either no forced retry or a last state of 2, the
            // given delay is kept and a deadline 60000 ms later is added; for example, delay 5000
            // gives deadline 65000. In every other case the latency is fixed at 1000 ms and there
            // is no deadline.
            if (lastJobState != 0 && (!forceRetryOnNetworkError || lastJobState == 2)) {
                overrideDeadline = delay + 60000;
            } else {
                delay = 1000;
                overrideDeadline = 0;
            }

            JobInfo.Builder jobBuilder = new JobInfo.Builder(downloadInfo.getId(), new ComponentName(context.getPackageName(), RetryJobSchedulerService.class.getName()))
                    .setMinimumLatency(delay)
                    .setRequiredNetworkType(forceRetryOnNetworkError ? JobInfo.NETWORK_TYPE_UNMETERED : JobInfo.NETWORK_TYPE_ANY).setRequiresCharging(false).setRequiresDeviceIdle(false);

            if (overrideDeadline > 0) {
                jobBuilder.setOverrideDeadline(overrideDeadline);
            }

            // JobScheduler.schedule returns a positive value (RESULT_SUCCESS) on success and 0 on
            // failure. The failure value is logged below.
            int result = jobScheduler.schedule(jobBuilder.build());

            if (result > 0 && downloadInfo.isPauseReserveOnWifi()) {
                ReserveWifiStatusListener reserveWifiStatusListener = Downloader.getInstance(DownloadExecutors.getAppContext()).getReserveWifiStatusListener();
                if (reserveWifiStatusListener != null) {
                    reserveWifiStatusListener.onReserveWifiStatus(downloadInfo, 3, 3);
                }
            }

            if (result <= 0) {
                Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + result);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DownloadExecutors.init(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int startType = super.onStartCommand(intent, flags, startId);

        // Returns START_NOT_STICKY when shouldStartSticky() is true, and the superclass's value
        // otherwise.
        return DownloadExecutors.shouldStartSticky() ? START_NOT_STICKY : startType;
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        if (params != null) {
            final int id = params.getJobId();
            Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + id);
            NetworkRetryManager.getInstance().retryTaskAsync(id);
        }
        // Returning false tells JobScheduler the job is finished; the retry continues on its own
        // asynchronously.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks JobScheduler not to reschedule a job that is stopped early.
        return false;
    }
}
