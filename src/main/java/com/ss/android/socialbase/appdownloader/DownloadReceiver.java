/*
 * Receives broadcasts and turns them into download work. Two action strings lead to a start of
 * DownloadHandlerService with the same action, delayed by 2000 ms. The first of them passes only
 * when no DownloadGate is set or the gate allows it. Two other actions start a background scan:
 * the scheme-specific part of the intent's data is taken as a package name, the status listener is
 * told, and successful downloads of one mime type are searched for an entry the helper matches to
 * that package. The first match gets event 9, a notification refresh, an optional direct open and
 * a delayed cleanup of redirected save directories, and then the scan ends.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.depend.DownloadGate;
import com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.ActiveNotification;
import com.ss.android.socialbase.downloader.notification.NotificationHelper;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import util2.StringDecoder;

public class DownloadReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = "";

    /**
     * Bound to the main looper. Used only to wait 1000 ms before the redirected-directory cleanup
     * is handed back to the executor.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        String action = intent.getAction();

        if (TextUtils.isEmpty(action)) {
            return;
        }

        DownloadGate downloadGate = AppDownloadManager.getInstance().getSettingProvider();
        if (action.equals(StringDecoder.decode("", ""))
                && (downloadGate == null || downloadGate.isAllowed())) {
            if (Logger.isDebugEnabled()) {
                Logger.debug(LOG_TAG, StringDecoder.decode("", ""));
            }
            scheduleServiceStart(context, action);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (Logger.isDebugEnabled()) {
                Logger.debug(LOG_TAG, StringDecoder.decode("", ""));
            }
            scheduleServiceStart(context, action);
        } else if (action.equals(StringDecoder.decode("", ""))
                || action.equals(StringDecoder.decode("", ""))) {
            DownloadExecutors.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    Uri data = intent.getData();

                    // Without a data URI there is no package name to match, so nothing is
                    // reported.
                    if (data == null) {
                        return;
                    }

                    String packageName = data.getSchemeSpecificPart();
                    DownloadStatusListener statusListener = AppDownloadManager.getInstance().getDownloadSettings();
                    if (statusListener != null) {
                        statusListener.onDownloadComplete(context, packageName);
                    }
                    // A null result skips the scan. Null entries in the list are skipped by the
                    // check below.
                    List<DownloadInfo> successList = Downloader.getInstance(context).getSuccessedDownloadInfosWithMimeType(StringDecoder.decode("", ""));
                    if (successList != null) {
                        for (DownloadInfo info : successList) {
                            if (info != null && AppInstallHelper.isPackageInstalledByName(info, packageName)) {
                                DownloadNotificationEventListener eventListener = Downloader.getInstance(context).getDownloadNotificationEventListener(info.getId());
                                if (eventListener != null) {
                                    String eventPackage = eventListener.getEventPackage();
                                    // Event 9 goes to the listener only when its event package
                                    // resolves to the current process.
                                    if (DownloadUtils.isSameProcess(eventPackage)) {
                                        eventListener.onEvent(9, info, packageName, "");
                                    }
                                }
                                ActiveNotification notifications = NotificationHelper.getInstance().getActiveNotification(info.getId());
                                if (notifications != null) {
                                    notifications.update(null, false);
                                }
                                // The task opens directly only when this per-task setting is
                                // exactly 1; an absent setting counts as 0.
                                boolean openPackageDirectly = com.ss.android.socialbase.downloader.store.DownloadSetting.get(info.getId()).getInt(StringDecoder.decode("", ""), 0) == 1;
                                if (openPackageDirectly) {
                                    DownloadMarketOpenUtils.getInstance().openDownloadTaskDirectly(info, packageName);
                                }
                                mainHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        DownloadExecutors.getExecutor().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Any Throwable from the cleanup is printed and
                                                // swallowed, so it cannot escape the executor
                                                // thread.
                                                try {
                                                    if (info.isSavePathRedirected()) {
                                                        DownloadUtils.cleanRedirectedDirs(info);
                                                    }
                                                } catch (Throwable throwable) {
                                                    throwable.printStackTrace();
                                                }
                                            }
                                        });
                                    }
                                }, 1000);

                                // Leaves the whole runnable after the first matching download, so
                                // later entries for the same package are not processed.
                                return;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns at once when DownloadExecutors has not been initialised, so the broadcast is
     * dropped. Otherwise the service start runs 2000 ms later, and a Throwable from startService
     * is printed, not thrown.
     */
    private void scheduleServiceStart(final Context context, final String action) {
        if (!DownloadExecutors.isInitialized()) {
            return;
        }

        DownloadExecutors.executeDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent service = new Intent(context, DownloadHandlerService.class);
                    service.setAction(action);
                    context.startService(service);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }, 2000, TimeUnit.MILLISECONDS);
    }

}
