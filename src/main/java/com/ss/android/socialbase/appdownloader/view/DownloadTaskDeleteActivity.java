/*
 * Shows a confirmation dialog for one download task from an invisible activity and acts on the
 * user's choice. onResume reads the current intent, builds the dialog once through
 * showDeleteDialog and shows it, or finishes at once when no dialog could be built. The download
 * id from the intent is looked up in Downloader. Depending on a per-download setting, the network
 * type and whether bytes remain, the buttons either delete the task or switch it to Wi-Fi-only by
 * pausing and resuming it. Deletion runs through deleteDownload into cancelDownload, which
 * notifies listeners before cancelling, and every button and the cancel listener finish the
 * activity.
 */
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.ResourceIdHelper;
import com.ss.android.socialbase.appdownloader.dialog.DialogHandle;
import com.ss.android.socialbase.appdownloader.dialog.DialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.DownloadGate;
import com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener;
import com.ss.android.socialbase.appdownloader.dialog.DefaultDialogBuilder;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import util2.StringDecoder;

public class DownloadTaskDeleteActivity extends Activity {
    /**
     * Built once and then kept: while it is non-null, showDeleteDialog returns early, so a later
     * onResume only re-shows this dialog even after a new intent has arrived.
     */
    private DialogHandle dialog;
    /**
     * Holds the intent last read in onResume, which is where showDeleteDialog takes the download
     * id from.
     */
    private Intent intent;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made fully transparent so that only the dialog is visible.
        makeWindowTransparent();
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent lets the next onResume read its extras, but a dialog that already
        // exists is not rebuilt for it.
        setIntent(intent);
    }



    public void onResume() {
        super.onResume();
        intent = getIntent();
        showDeleteDialog();
        // There are three outcomes here. A built but hidden dialog is shown, and a dialog already
        // on screen is left alone. If no dialog exists because the intent, DownloadInfo or title
        // was missing or an exception was thrown, the invisible activity finishes.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else if (dialog == null) {
            finish();
        }
    }

    private void showDeleteDialog() {
        if (dialog != null) {
            return;
        }
        if (intent == null) {
            return;
        }
        try {
            // The id is 0 when the extra is absent. An id with no stored DownloadInfo returns with
            // dialog still null.
            final int downloadId = intent.getIntExtra(StringDecoder.decode("", ""), 0);
            final DownloadInfo info = Downloader.getInstance(getApplicationContext()).getDownloadInfo(downloadId);
            if (info == null) {
                return;
            }

            final String appName = info.getTitle();
            // The title fills the message format, so a task without a title gets no dialog.
            if (TextUtils.isEmpty(appName)) {
                Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                return;
            }


            String message = String.format(getString(ResourceIdHelper.findResourceIdInContext(this, StringDecoder.decode("", ""))), appName);
            final DownloadGate settingProvider = AppDownloadManager.getInstance().getSettingProvider();
            // A builder from the setting provider takes precedence. The default builder is used
            // when there is no provider or the provider returns null.
            DialogBuilder builder = settingProvider != null ? settingProvider.createDialogBuilder(this) : null;
            if (builder == null) {
                builder = new DefaultDialogBuilder(this);
            }

            boolean isPauseForWifi = false;
            int titleId = ResourceIdHelper.findResourceIdInContext(this, StringDecoder.decode("", ""));
            int okId = ResourceIdHelper.findResourceIdInContext(this, StringDecoder.decode("", ""));
            int cancelId = ResourceIdHelper.findResourceIdInContext(this, StringDecoder.decode("", ""));
            // For an unfinished download with this setting enabled, offer a Wi-Fi-only switch instead of deletion
            if (DownloadSetting.get(info.getId()).getInt(StringDecoder.decode("", ""), 0) == 1
                    && DownloadUtils.isNonWifiNetworkConnected() && info.getCurBytes() != info.getTotalBytes()) {
                // For example, with the setting at 1 on a non-Wi-Fi network and 500 of 1000 bytes
                // fetched, this mode turns on. A finished download, where current equals total,
                // keeps the plain delete dialog.
                isPauseForWifi = true;
            }
            if (isPauseForWifi) {
                // In Wi-Fi mode the button labels and the message are replaced, while the title
                // stays the same.
                okId = ResourceIdHelper.findResourceIdInContext(this, StringDecoder.decode("", ""));
                cancelId = ResourceIdHelper.findResourceIdInContext(this, StringDecoder.decode("", ""));
                message = getResources().getString(ResourceIdHelper.findResourceIdInContext(this, StringDecoder.decode("", "")));
            }
            final boolean finalIsPauseForWifi = isPauseForWifi;
            builder.setTitle(titleId).setMessage(message).setPositiveButton(okId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (finalIsPauseForWifi) {
                        // The flag is set on info first; the task is then paused and resumed 100
                        // ms later on the main looper, so it restarts with the flag already set.
                        // The resume runs after this activity has finished.
                        info.setOnlyWifi(true);
                        Downloader.getInstance(DownloadTaskDeleteActivity.this).pause(info.getId());
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Downloader.getInstance(DownloadTaskDeleteActivity.this).resume(info.getId());
                            }
                        }, 100);
                    } else {
                        deleteDownload(DownloadTaskDeleteActivity.this, info, downloadId);
                    }
                    DownloadTaskDeleteActivity.this.finish();
                }

            }).setNegativeButton(cancelId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The negative button deletes only in Wi-Fi mode. In the plain delete dialog
                    // it just closes.
                    if (finalIsPauseForWifi) {
                        deleteDownload(DownloadTaskDeleteActivity.this, info, downloadId);
                    }
                    DownloadTaskDeleteActivity.this.finish();
                }
            })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            // Cancelling the dialog finishes the activity without acting on the
                            // task.
                            DownloadTaskDeleteActivity.this.finish();
                        }
                    });
            // Any exception above is printed and leaves dialog null, which makes onResume finish
            // the activity.
            dialog = builder.create();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static entry point used by both button listeners; it forwards to the instance's private
     * cancelDownload.
     */
    public static void deleteDownload(DownloadTaskDeleteActivity activity ,DownloadInfo info,int downloadId) {
        activity.cancelDownload(info, downloadId);
    }

    private void makeWindowTransparent() {
        final Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.0f;
        window.setAttributes(lp);
    }

    private void cancelDownload(DownloadInfo downloadInfo, int downloadId) {
        // Listeners receive the same DownloadInfo that was read when the dialog was built, and
        // they are notified before the cancel call.
        final DownloadStatusListener downloadSettings = AppDownloadManager.getInstance().getDownloadSettings();
        if (downloadSettings != null) {
            downloadSettings.onDownloadCanceled(downloadInfo);
        }

        DownloadNotificationEventListener eventListener = Downloader.getInstance(DownloadExecutors.getAppContext()).getDownloadNotificationEventListener(downloadId);
        if (eventListener != null) {
            eventListener.onEvent(10, downloadInfo, "", "");
        }

        // The cancel itself runs only when DownloadExecutors has an application context.
        if (DownloadExecutors.getAppContext() != null) {
            Downloader.getInstance(DownloadExecutors.getAppContext()).cancel(downloadId);
        }
    }
}
