/*
 * A transparent Activity that other SDK code opens through the static start helpers, which pack an
 * action code and its arguments into Intent extras. onCreate and onNewIntent both pass the current
 * intent to handleIntentAction, which switches on that code to request permissions, open a URL or
 * deep link, call an install listener, or show a dialog. Dialog callbacks are not carried in the
 * intent: they are read at display time from static holders on ProgressHandler,
 * SmallFilePromptHandler, DownloadPromptHandler, DataSizeHandler and PauseReserveManager, so those
 * holders must be set before the helper starts the page. After a dialog is shown, mDialogShown and
 * mDownloadModel let onStop close the page once the related download has finished.
 */
package com.ss.android.downloadlib.activity;

import com.ss.android.downloadlib.log.MonitorReporter;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.ss.android.download.api.config.ComplianceCallback;
import com.ss.android.download.api.model.DialogModel;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadad.api.model.AdSettings;
import com.ss.android.downloadlib.DownloadCore;
import com.ss.android.downloadlib.addownload.DownloadProgressScaler;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.PauseReserveManager;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.addownload.chain.DataSizeHandler;
import com.ss.android.downloadlib.addownload.chain.DownloadPromptHandler;
import com.ss.android.downloadlib.addownload.chain.ProgressHandler;
import com.ss.android.downloadlib.addownload.chain.SmallFilePromptHandler;
import com.ss.android.downloadlib.addownload.compliance.AppInfoDialog;
import com.ss.android.downloadlib.addownload.dialog.DialogHelper;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.dispatch.AdActionDispatcher;
import com.ss.android.downloadlib.guide.install.InstallListener;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.downloadlib.hook.JumpHelper;
import com.ss.android.downloadlib.hook.PermissionRequester;
import com.ss.android.socialbase.appdownloader.AppInstallHelper;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/**
 * 中转Activity，承载权限申请、外跳和弹窗等功能。
 */
public class TTDelegateActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * The intent still waiting to be handled. handleIntentAction sets it to null when it is done,
     * so a repeated call with no new intent does nothing.
     */
    public Intent mIntent = null;

    /**
     * Set only after showIntentDialog actually shows a dialog, or after reportDownloadStatus shows
     * one. onStop does nothing while this is false.
     */
    private boolean mDialogShown;
    /**
     * The ad whose download onStop checks. reportDownloadStatus may store null here when the ad
     * lookup fails, and onStop then returns early.
     */
    private AdDownloadInfo mDownloadModel;

    /**
     * Static, so it outlives any single instance of the page. startListenerAction stores it before
     * launching, and action 9 invokes it. Only one listener is held, so a later call replaces the
     * earlier one.
     */
    private static InstallListener installListener;

    /**
     * The window is made transparent before any dialog appears. mIntent is stored before
     * handleIntentAction reads it, and the SDK is given this page as its context if it has none
     * yet.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeWindowTransparent();
        mIntent = getIntent();
        DownloadSdkConfig.setContextIfAbsent(this);
        handleIntentAction();
    }

    /**
     * Runs when an existing instance receives another intent. setIntent keeps getIntent in step
     * with the new intent, and mIntent must be refilled because handleIntentAction cleared it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mIntent = intent;
        DownloadSdkConfig.setContextIfAbsent(this);
        handleIntentAction();
    }

    /**
     * Forwards results to the SDK's default download setting, which is the same object
     * requestPermissions gave the request and its ComplianceCallback to.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DownloadSdkConfig.getDefaultDownloadSetting().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Once a dialog has been shown, stopping the page looks up the ad's download and finishes the
     * page if current bytes have reached the total. For example, 50 MB of 50 MB finishes it, while
     * 20 MB of 50 MB leaves it open. A download reporting 0 of 0 bytes also passes the check.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (!mDialogShown || mDownloadModel == null) {
            return;
        }
        DownloadInfo downloadInfo;
        // The task key is preferred. When it is empty, the download URL is passed to
        // getDownloadInfoByPackage instead.
        if (!TextUtils.isEmpty(mDownloadModel.getTaskKey())) {
            downloadInfo = DownloadCore.getInstance(DownloadSdkConfig.getContext())
                    .getDownloadInfo(mDownloadModel.getTaskKey(), null, true);
        } else {
            downloadInfo = DownloadCore.getInstance(DownloadSdkConfig.getContext())
                    .getDownloadInfoByPackage(mDownloadModel.getDownloadUrl());
        }
        if (downloadInfo == null) {
            return;
        }
        long curBytes = downloadInfo.getCurBytes();
        long totalBytes = downloadInfo.getTotalBytes();
        // 下载已完成时关闭中转页
        if (curBytes >= totalBytes && !isFinishing()) {
            finish();
        }
    }

    /**
     * Reads the title, message, confirm text, delete text and flag from mIntent, and works out the
     * ad's download progress. It then gives a shared non-cancelable dialog the callbacks of the
     * holder that matches the flag: 7 uses ProgressHandler, 8 uses SmallFilePromptHandler, and 20
     * and 21 add a delete button from DownloadPromptHandler or DataSizeHandler. If a required
     * holder is null, it returns without showing, recording state, reporting or finishing.
     */
    private void showIntentDialog() {
        // When the extra is missing, the ad id defaults to 0, and the DownloadDataCache lookup is
        // made with that value.
        long adId = mIntent.getLongExtra(StringDecoder.decode("", ""), 0);
        String title = mIntent.getStringExtra(StringDecoder.decode("", ""));
        String message = mIntent.getStringExtra(StringDecoder.decode("", ""));
        String confirmTxt = mIntent.getStringExtra(StringDecoder.decode("", ""));
        String deleteTxt = mIntent.getStringExtra(StringDecoder.decode("", ""));
        int flag = mIntent.getIntExtra(StringDecoder.decode("", ""), 0);

        // A progress of -1 marks it as unknown, and the sizes stay 0 unless the ad, its download
        // and positive byte counts are all found.
        int progress = -1;
        int downloadSize = 0;
        int totalSize = 0;

        AdDownloadInfo downloadModel = DownloadDataCache.getInstance().getAd(adId);
        if (downloadModel != null) {
            DownloadInfo downloadInfo;
            if (!TextUtils.isEmpty(downloadModel.getTaskKey())) {
                downloadInfo = DownloadCore.getInstance(DownloadSdkConfig.getContext())
                        .getDownloadInfo(downloadModel.getTaskKey(), null, true);
            } else {
                downloadInfo = DownloadCore.getInstance(DownloadSdkConfig.getContext())
                        .getDownloadInfoByPackage(downloadModel.getDownloadUrl());
            }

            if (downloadInfo != null) {
                long curBytes = downloadInfo.getCurBytes();
                long totalBytes = downloadInfo.getTotalBytes();
                if (curBytes > 0 && totalBytes > 0) {
                    // Integer percent. For example, 30 MB of 120 MB gives 25, which scaleProgress
                    // may then adjust using the download id.
                    progress = (int) (curBytes * 100 / totalBytes);
                    // 以MB为单位
                    downloadSize = (int) (curBytes / (1024 * 1024));
                    totalSize = (int) (totalBytes / (1024 * 1024));
                    progress = DownloadProgressScaler.scaleProgress(downloadInfo.getId(), progress);
                }
            }
        }

        // Common part of every flag's dialog. Each flag block below adds its own callbacks before
        // build and show.
        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(this)
                .setCancelable(false).setTitle(title).setMessage(message)
                .setConfirmText(confirmTxt);
        // Stays empty unless one of the flag blocks shows a dialog. An empty value means no state
        // change and no event.
        String eventType = "";
        // The flag holds a single value, so at most one of the four blocks runs.
        if (flag == 7) {
            if (ProgressHandler.getPendingDialogAction() == null) {
                return;
            }
            builder.setDialogCallback(ProgressHandler.getPendingDialogAction());
            builder.build().show();
            eventType = StringDecoder.decode("", "");
        }
        if (flag == 8) {
            if (SmallFilePromptHandler.getPendingCallback() == null) {
                return;
            }
            builder.setDialogCallback(SmallFilePromptHandler.getPendingCallback());
            builder.build().show();
            eventType = StringDecoder.decode("", "");
        }
        if (flag == 20) {
            if (DownloadPromptHandler.getPendingCallback() == null) {
                return;
            }
            // Flag 20 needs both the confirm callback and the delete listener. Either one missing
            // cancels the dialog.
            if (DownloadPromptHandler.getDeleteListener() == null) {
                return;
            }
            builder.setDialogCallback(DownloadPromptHandler.getPendingCallback()).setDeleteText(deleteTxt)
                    .setDeleteCallback(DownloadPromptHandler.getDeleteListener());
            builder.build().show();
            eventType = StringDecoder.decode("", "");
        }
        if (flag == 21) {
            if (DataSizeHandler.getPendingDialogAction() == null) {
                return;
            }
            if (DataSizeHandler.getPendingCallback() == null) {
                return;
            }
            // For flag 21, the pending dialog action drives the confirm button and
            // getPendingCallback becomes the delete callback.
            builder.setDialogCallback(DataSizeHandler.getPendingDialogAction()).setDeleteText(deleteTxt)
                    .setDeleteCallback(DataSizeHandler.getPendingCallback());
            builder.build().show();
            eventType = StringDecoder.decode("", "");
        }
        // Only after a dialog is shown does the page record state for onStop and report an event
        // carrying the progress and sizes.
        if (!TextUtils.isEmpty(eventType)) {
            mDialogShown = true;
            mDownloadModel = downloadModel;
            JSONObject extra = new JSONObject();
            try {
                extra.putOpt(StringDecoder.decode("", ""), eventType);
                extra.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                extra.putOpt(StringDecoder.decode("", ""), progress);
                extra.putOpt(StringDecoder.decode("", ""), downloadSize);
                extra.putOpt(StringDecoder.decode("", ""), totalSize);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The event type picks which of two event names is sent. A type outside both pairs is
            // not reported.
            if (TextUtils.equals(eventType, StringDecoder.decode("", "")) || TextUtils.equals(eventType, StringDecoder.decode("", ""))) {
                AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), extra, downloadModel);
            } else if (TextUtils.equals(eventType, StringDecoder.decode("", "")) || TextUtils.equals(eventType, StringDecoder.decode("", ""))) {
                AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), extra, downloadModel);
            }
        }
    }

    /**
     * Dispatches on the action code extra. Codes 7, 8, 20 and 21 go to showIntentDialog, and codes
     * 5 and 19 go to reportDownloadStatus, with 19 also passing a delete text. Codes 12 to 15 hand
     * the deep link to a JumpHelper variant and close the page at once. Any unknown code,
     * including 0 when the extra is missing, just finishes the page.
     */
    public void handleIntentAction() {
        // Null once an intent has been handled, so duplicate calls are ignored.
        if (mIntent == null) {
            return;
        }

        int action = mIntent.getIntExtra(StringDecoder.decode("", ""), 0);
        switch (action) {
            case 1:
                requestPermissions(mIntent.getStringExtra(StringDecoder.decode("", "")),
                        mIntent.getStringArrayExtra(StringDecoder.decode("", "")));
                break;
            case 2:
                openUrl(mIntent.getStringExtra(StringDecoder.decode("", "")));
                break;
            case 4:
                showDownloadDialog(mIntent.getLongExtra(StringDecoder.decode("", ""), 0));
                break;
            case 5:
                // Passing an empty delete text means no delete button, and the event goes through
                // sendEventWithExtra.
                reportDownloadStatus(mIntent.getLongExtra(StringDecoder.decode("", ""), 0), "");
                break;
            case 7:
            case 8:
            case 20:
            case 21:
                showIntentDialog();
                break;
            case 9:
                // The listener is optional. The page finishes whether or not one was registered.
                if (installListener != null) {
                    installListener.onInstall();
                }
                AppInstallHelper.finishActivity(this);
                break;
            case 10:
                showComplianceDialog(mIntent.getLongExtra(StringDecoder.decode("", ""), 0));
                break;
            case 11:
                openDeepLink(mIntent.getStringExtra(StringDecoder.decode("", "")));
                break;
            case 12:
                JumpHelper.openDeepLinkWithJson(this, mIntent.getStringExtra(StringDecoder.decode("", "")), mIntent.getLongExtra(StringDecoder.decode("", ""), 0), mIntent.getStringExtra(StringDecoder.decode("", "")), mIntent.getStringExtra(StringDecoder.decode("", "")));
                AppInstallHelper.finishActivity(this);
                break;
            case 13:
                JumpHelper.openQueryLink(this, mIntent.getStringExtra(StringDecoder.decode("", "")), mIntent.getLongExtra(StringDecoder.decode("", ""), 0), mIntent.getStringExtra(StringDecoder.decode("", "")));
                AppInstallHelper.finishActivity(this);
                break;
            case 14:
                JumpHelper.openDeepLink(this, mIntent.getStringExtra(StringDecoder.decode("", "")), mIntent.getLongExtra(StringDecoder.decode("", ""), 0), mIntent.getStringExtra(StringDecoder.decode("", "")));
                AppInstallHelper.finishActivity(this);
                break;
            case 15:
                JumpHelper.openDeepLinkSimple(this, mIntent.getStringExtra(StringDecoder.decode("", "")), mIntent.getLongExtra(StringDecoder.decode("", ""), 0));
                AppInstallHelper.finishActivity(this);
                break;
            case 19:
                reportDownloadStatus(mIntent.getLongExtra(StringDecoder.decode("", ""), 0), mIntent.getStringExtra(StringDecoder.decode("", "")));
                break;
            default:
                AppInstallHelper.finishActivity(this);
                break;
        }

        // Clearing here stops the same intent from being dispatched twice. onNewIntent supplies
        // the next one.
        mIntent = null;
    }

    /**
     * Does nothing at all without the PauseReserveManager reserve callback. When the ad is found,
     * it reports an event built from elapsed time, card show time and, if the download is known,
     * bytes and whole megabytes. It then shows a non-cancelable dialog using the reserve callback,
     * with a delete button when deleteTxt is non-empty. A non-empty deleteTxt also switches the
     * event to sendEventWithJson.
     */
    private void reportDownloadStatus(long adId, String deleteTxt) {
        if (PauseReserveManager.getReserveCallback() == null) {
            return;
        }
        AdDownloadInfo downloadModel = DownloadDataCache.getInstance().getAd(adId);
        if (downloadModel != null) {
            DownloadInfo downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadModel.getDownloadId());
            JSONObject extra = new JSONObject();
            try {
                // Milliseconds since the ad's page was shown, taken from the current wall-clock
                // time.
                extra.putOpt(StringDecoder.decode("", ""),
                        System.currentTimeMillis() - downloadModel.getPageShowTime());
                extra.putOpt(StringDecoder.decode("", ""), downloadModel.getCardShowTime());
                if (downloadInfo != null) {
                    extra.putOpt(StringDecoder.decode("", ""), downloadInfo.getCurBytes());
                    extra.putOpt(StringDecoder.decode("", ""), downloadInfo.getCurBytes() / downloadInfo.getTotalBytes());
                    extra.putOpt(StringDecoder.decode("", ""), downloadInfo.getTotalBytes());
                    // Megabytes are truncated the same way as in showIntentDialog.
                    extra.putOpt(StringDecoder.decode("", ""), (int) (downloadInfo.getCurBytes() / (1024 * 1024)));
                    extra.putOpt(StringDecoder.decode("", ""), (int) (downloadInfo.getTotalBytes() / (1024 * 1024)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(deleteTxt)) {
                AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), extra, downloadModel);
            } else {
                AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), extra, downloadModel);
            }
        }
        {
            // The dialog is shown even when the ad lookup failed, because only the reporting
            // depends on it.
            DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(this)
                    .setCancelable(false).setDialogCallback(PauseReserveManager.getReserveCallback());
            if (!TextUtils.isEmpty(deleteTxt)) {
                builder.setDeleteText(deleteTxt).setDeleteCallback(PauseReserveManager.getDeleteCallback());
            }
            builder.build().show();
        }
        // mDownloadModel may be null here, and then onStop will not auto-finish.
        mDialogShown = true;
        mDownloadModel = downloadModel;
    }

    /**
     * An alpha of 0 hides this page's own window, so the user sees only the dialogs and screens it
     * opens. The changed attributes must be written back with setAttributes to take effect.
     */
    private void makeWindowTransparent() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0;
        window.setAttributes(layoutParams);
    }

    /**
     * If the ad is not cached, it logs a warning and closes the page. Otherwise it asks the
     * default downloader to show a non-cancelable dialog. The message is formatted with the app
     * name, or a fallback when the name is empty, and the icon is looked up by package name. Every
     * outcome closes the page: confirm handles the ad click, decline sends an event, and cancel
     * just finishes.
     */
    private void showDownloadDialog(long adId) {
        final AdDownloadInfo downloadModel = DownloadDataCache.getInstance().getAd(adId);
        if (downloadModel == null) {
            MonitorReporter.getInstance().reportWarning(StringDecoder.decode("", ""));
            AppInstallHelper.finishActivity(this);
            return;
        }
        DownloadSdkConfig.getDefaultDownloader().showDialog(new DialogModel.Builder(this)
                .setTitle(StringDecoder.decode("", ""))
                .setMessage(String.format(StringDecoder.decode("", ""),
                        TextUtils.isEmpty(downloadModel.getAppName()) ? StringDecoder.decode("", "") : downloadModel.getAppName()))
                .setPositiveBtnText(StringDecoder.decode("", ""))
                .setNegativeBtnText(StringDecoder.decode("", ""))
                .setCancelable(false).setIcon(DownloadUtils.getAppIcon(this, downloadModel.getPackageName()))
                .setDialogListener(new DialogModel.DialogListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        AdActionDispatcher.handleAdClick(downloadModel);
                        // Skips the dismiss when the page is already finishing, and finishes the
                        // page either way.
                        if (!isFinishing()) {
                            dialog.dismiss();
                        }
                        AppInstallHelper.finishActivity(TTDelegateActivity.this);
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {
                        AdEventReporter.getInstance().sendEvent(StringDecoder.decode("", ""), downloadModel);
                        if (!isFinishing()) {
                            dialog.dismiss();
                        }
                        AppInstallHelper.finishActivity(TTDelegateActivity.this);
                    }

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        AppInstallHelper.finishActivity(TTDelegateActivity.this);
                    }
                })
                .setDialogType(2)
                .build());
        // Sent right after the dialog is requested, whatever the user later chooses.
        AdEventReporter.getInstance().sendEvent(StringDecoder.decode("", ""), downloadModel);
    }

    /**
     * AppInfoDialog is given this page and the ad id. This method does not finish the page itself.
     */
    private void showComplianceDialog(long adId) {
        new AppInfoDialog(this, adId).show();
    }

    /**
     * A null launch intent from buildLaunchIntent closes the page at once. Otherwise the target
     * starts in a new task with a boolean extra set, and the finally block closes the page even
     * when startActivity throws.
     */
    private void openDeepLink(String deepLink) {
        Intent intent = DownloadUtils.buildLaunchIntent(this, deepLink);
        if (intent == null) {
            AppInstallHelper.finishActivity(this);
            return;
        }
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode("", ""), true);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            AppInstallHelper.finishActivity(this);
        }
    }

    /**
     * An empty URL closes the page. Otherwise the URL is parsed as the intent data and also copied
     * into an extra. A download setting decides whether CLEAR_TOP is added, and the page closes in
     * the finally block whatever happens.
     */
    private void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            AppInstallHelper.finishActivity(this);
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setData(uri);
            intent.putExtra(StringDecoder.decode("", ""), url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""))) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            intent.putExtra(StringDecoder.decode("", ""), true);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            AppInstallHelper.finishActivity(this);
        }
    }

    /**
     * 申请权限，结果上报后关闭中转页。
     */
    private void requestPermissions(final String eventTag, String[] permissions) {
        // With no event tag or no permissions, the page closes without reporting either outcome.
        if (TextUtils.isEmpty(eventTag) || permissions == null || permissions.length <= 0) {
            AppInstallHelper.finishActivity(this);
            return;
        }
        // Holds the page weakly so a pending callback does not keep a destroyed page alive.
        // finishActivity receives whatever get returns, which may be null.
        ComplianceCallback permissionInfoCallback = new ComplianceCallback() {
            private WeakReference<Activity> mActivity = new WeakReference<Activity>(TTDelegateActivity.this);

            @Override
            public void onGranted() {
                PermissionRequester.reportGranted(eventTag);
                AppInstallHelper.finishActivity(mActivity.get());
            }

            @Override
            public void onDenied(String permission) {
                PermissionRequester.reportDenied(eventTag, permission);
                AppInstallHelper.finishActivity(mActivity.get());
            }
        };
        // Runtime permission requests exist from API 23. Below that, the request is treated as
        // granted straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                DownloadSdkConfig.getDefaultDownloadSetting().requestPermissions(this, permissions, permissionInfoCallback);
            } catch (Exception e) {
                // If the request throws, the error goes to the default handler and the result is
                // reported as granted, so the page still closes.
                DownloadSdkConfig.getDefaultErrorHandler().handleError(e, StringDecoder.decode("", ""));
                permissionInfoCallback.onGranted();
            }
        } else {
            permissionInfoCallback.onGranted();
        }
    }

    /**
     * Stores the listener before the launch, replacing any earlier one. It is stored even when no
     * SDK context exists and nothing is started.
     */
    public static void startListenerAction(AdSettings adSettings, InstallListener mInstallListener) {
        Intent intent = newDelegateIntent(adSettings);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), 9);
        installListener = mInstallListener;
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Flag 7 makes showIntentDialog use ProgressHandler's pending action. An empty delete text
     * means no delete button.
     */
    public static void startDownloadPrompt(@NonNull AdSettings adSettings, String title, String message, String confirmTxt) {
        startDelegate(adSettings, 7, title, message, confirmTxt, "");
    }

    /**
     * Flag 8 makes showIntentDialog use SmallFilePromptHandler's pending callback.
     */
    public static void startInstallPrompt(@NonNull AdSettings adSettings, String title, String message, String confirmTxt) {
        startDelegate(adSettings, 8, title, message, confirmTxt, "");
    }

    /**
     * Flag 20 shows a dialog with confirm and delete buttons, both backed by
     * DownloadPromptHandler.
     */
    public static void startCustomDialog(@NonNull AdSettings adSettings, String title, String message, String confirmTxt, String deleteTxt) {
        startDelegate(adSettings, 20, title, message, confirmTxt, deleteTxt);
    }

    /**
     * Action 5 goes to reportDownloadStatus. The empty texts are not stored, so only the ad id is
     * carried.
     */
    public static void startAppInfoReport(@NonNull AdSettings adSettings) {
        startDelegate(adSettings, 5, "", "", "", "");
    }

    /**
     * Action 4 shows the download confirm dialog for this ad id.
     */
    public static void startDownloadConfirm(AdSettings adSettings) {
        Intent intent = newDelegateIntent(adSettings);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), 4);
        intent.putExtra(StringDecoder.decode("", ""), adSettings.getAdId());
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Flag 21 shows a dialog with confirm and delete buttons, both backed by DataSizeHandler.
     */
    public static void startOptionDialog(@NonNull AdSettings adSettings, String title, String message, String confirmTxt, String deleteTxt) {
        startDelegate(adSettings, 21, title, message, confirmTxt, deleteTxt);
    }

    /**
     * Action 14 hands these values to JumpHelper.openDeepLink and then closes the page.
     */
    public static void startFallbackAction(String deepLink, long adId, String packageName) {
        Intent intent = new Intent(DownloadSdkConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), 14);
        intent.putExtra(StringDecoder.decode("", ""), deepLink);
        intent.putExtra(StringDecoder.decode("", ""), adId);
        intent.putExtra(StringDecoder.decode("", ""), packageName);
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Action 13 hands these values to JumpHelper.openQueryLink and then closes the page.
     */
    public static void startInstalledAction(String deepLink, long adId, String packageName) {
        Intent intent = new Intent(DownloadSdkConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), 13);
        intent.putExtra(StringDecoder.decode("", ""), deepLink);
        intent.putExtra(StringDecoder.decode("", ""), adId);
        intent.putExtra(StringDecoder.decode("", ""), packageName);
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * The package name is passed in startDelegate's deleteTxt position, so, like the other texts,
     * it is stored only when non-empty.
     */
    public static void startResumeAction(@NonNull AdSettings adSettings, String packageName) {
        startDelegate(adSettings, 19, "", "", "", packageName);
    }

    /**
     * Action 15 hands the deep link and ad id to JumpHelper.openDeepLinkSimple.
     */
    public static void startOpenAppAction(String deepLink, long adId) {
        Intent intent = new Intent(DownloadSdkConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), 15);
        intent.putExtra(StringDecoder.decode("", ""), deepLink);
        intent.putExtra(StringDecoder.decode("", ""), adId);
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Action 10 opens AppInfoDialog for this ad id.
     */
    public static void startComplianceAction(long adId) {
        Intent intent = new Intent(DownloadSdkConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), 10);
        intent.putExtra(StringDecoder.decode("", ""), adId);
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Action 12 passes the JSON as a string, since an intent extra cannot hold a JSONObject
     * directly.
     */
    public static void startInstallAction(String deepLink, long adId, String packageName, @NonNull JSONObject backUrlInfo) {
        Intent intent = new Intent(DownloadSdkConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), 12);
        intent.putExtra(StringDecoder.decode("", ""), deepLink);
        intent.putExtra(StringDecoder.decode("", ""), adId);
        intent.putExtra(StringDecoder.decode("", ""), packageName);
        intent.putExtra(StringDecoder.decode("", ""), backUrlInfo.toString());
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Action 2 goes to openUrl, which closes the page whether or not the launch succeeds.
     */
    public static void startOpenUrlActivity(String openUrl, AdSettings adSettings) {
        Intent intent = newDelegateIntent(adSettings);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), 2);
        intent.putExtra(StringDecoder.decode("", ""), openUrl);
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Action 1 carries the tag and the permissions as a string-array extra for requestPermissions.
     */
    public static void startPermissionRequest(String eventTag, String[] permissions) {
        Intent intent = new Intent(DownloadSdkConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), 1);
        intent.putExtra(StringDecoder.decode("", ""), eventTag);
        intent.putExtra(StringDecoder.decode("", ""), permissions);
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Action 11 goes to openDeepLink with the given link.
     */
    public static void startOpenAppActivity(String deepLink, AdSettings adSettings) {
        Intent intent = newDelegateIntent(adSettings);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), 11);
        intent.putExtra(StringDecoder.decode("", ""), deepLink);
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Texts are stored only when non-empty, so missing ones come back as null from getStringExtra,
     * while the ad id is always stored. Nothing is launched if the SDK has no context.
     */
    private static void startDelegate(@NonNull AdSettings adSettings, int flag, String title, String message, String confirmTxt, String deleteTxt) {
        Intent intent = newDelegateIntent(adSettings);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), flag);
        if (!TextUtils.isEmpty(message)) {
            intent.putExtra(StringDecoder.decode("", ""), message);
        }
        if (!TextUtils.isEmpty(confirmTxt)) {
            intent.putExtra(StringDecoder.decode("", ""), confirmTxt);
        }
        if (!TextUtils.isEmpty(deleteTxt)) {
            intent.putExtra(StringDecoder.decode("", ""), deleteTxt);
        }
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(StringDecoder.decode("", ""), title);
        }
        intent.putExtra(StringDecoder.decode("", ""), adSettings.getAdId());
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * An explicit intent aimed at this activity and built on the SDK's context. Callers add the
     * flags and extras.
     */
    private static Intent newDelegateIntent(@NonNull AdSettings adSettings) {
        Intent intent = new Intent(DownloadSdkConfig.getContext(), TTDelegateActivity.class);
        return intent;
    }
}
