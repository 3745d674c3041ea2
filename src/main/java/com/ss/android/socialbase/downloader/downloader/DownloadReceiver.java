/*
 * Turns certain broadcast intents into start requests for the notification service and puts the
 * received action on the service intent. One action starts the service after a 2000 ms delay. Four
 * others start it through DownloadExecutors.execute without delay, and any other or empty action
 * is ignored. Both paths run off the receiver's thread, and any failure to start the service is
 * printed and dropped.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationService;

import java.util.concurrent.TimeUnit;

import util2.StringDecoder;

public class DownloadReceiver extends BroadcastReceiver {

    private static final String TAG = "";

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        final String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        if (action.equals(StringDecoder.decode("", ""))) {
            if (Logger.isDebugEnabled()) {
                Logger.verbose(TAG, StringDecoder.decode("", ""));
            }
            // Only the delayed path checks DownloadExecutors.isEnabled; when that is false nothing
            // is scheduled, while the immediate path has no such check.
            startServiceDelayed(context, action);
        } else if (action.equals(StringDecoder.decode("", ""))
                || action.equals(StringDecoder.decode("", ""))
                || action.equals(StringDecoder.decode("", ""))
                || action.equals(StringDecoder.decode("", ""))) {
            startService(context, action);
        }
    }

    private void startServiceDelayed(final Context context, final String action) {
        if (!DownloadExecutors.isEnabled()) {
            return;
        }
        // Scheduled to run 2000 milliseconds later, so the captured context and action are used
        // only at that time.
        DownloadExecutors.executeDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent service = new Intent(context, DownloadNotificationService.class);
                    service.setAction(action);
                    context.startService(service);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, 2000L, TimeUnit.MILLISECONDS);

    }

    private void startService(final Context context, final String action) {
        DownloadExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent service = new Intent(context, DownloadNotificationService.class);
                    service.setAction(action);
                    context.startService(service);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
