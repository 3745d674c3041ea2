/*
 * Turns download requests and app-link URIs into calls on the shared DownloadCore, as a
 * process-wide singleton implementing IdKeyProvider. The public entry points hand their work to
 * MainThreadHelper.callOnMainThread, which leads to either showDownloadDialog or processUri. Any
 * id already held in DownloadDataCache, as a plain model or as an ad record, is restarted with
 * cached, caller or default config and controller. A new id is started, then launched either
 * directly or behind a confirm dialog whose buttons report events through AdEventReporter.
 * processUri caches the model, controller and event config under the model id, then tries a direct
 * deep link or a market jump.
 */
package com.ss.android.downloadlib;

import com.ss.android.socialbase.downloader.logger.Logger;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.NonAdDownloadController;
import com.ss.android.download.api.download.NonAdDownloadEventConfig;
import com.ss.android.download.api.model.DialogModel;
import com.ss.android.download.api.uri.UriHelper;
import com.ss.android.downloadad.api.IdKeyProvider;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadHelper;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadBundle;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.addownload.cache.AdResult;
import com.ss.android.downloadlib.addownload.compliance.ComplianceManager;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.dispatch.AdActionDispatcher;
import com.ss.android.downloadlib.hook.JumpHelper;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.downloadlib.log.MainThreadHelper;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import org.json.JSONObject;

import util2.StringDecoder;

public class DownloadActionHandler implements IdKeyProvider {

    /**
     * Published through double-checked locking in getInstance; volatile so another thread never
     * sees a half-built handler.
     */
    private volatile static DownloadActionHandler sInstance;
    /**
     * Tag for the debug log in showDownloadDialog; nothing in this class reassigns it.
     */
    private static String sTag = "";
    /**
     * Set once in the constructor; every start, pause and restart in this class goes through this
     * core.
     */
    private DownloadCore downloadCore;

    private DownloadActionHandler() {
        // DownloadCore.getInstance sets up the downloader SDK on its first call, so the first use
        // of this handler can trigger that setup with the SDK context.
        downloadCore = DownloadCore.getInstance(DownloadSdkConfig.getContext());
    }

    /**
     * Starts the download of the model, either directly or after a confirm dialog.
     * An already known download task is restarted instead.
     */
    public Dialog showDownloadDialog(Context context, String type, boolean isFromOutAd, DownloadModel downloadModel, DownloadEventConfig adDownloadEventConfig, DownloadController adDownloadController, DownloadStatusChangeListener listener, int downloadMode, boolean popApDownloadDialog, IDownloadButtonClickListener DownloadDialogShowStatus) {
        // A cached id is restarted, not started again. popApDownloadDialog picks the caller's
        // config and controller (restartDownloadById, which still falls back when either is
        // missing or non-ad) over cached or default ones. Both branches return null, so no dialog
        // appears for a known id.
        if (hasDownloadTask(downloadModel.getId())) {
            if (popApDownloadDialog) {
                restartDownloadById(downloadModel.getId(), adDownloadEventConfig, adDownloadController);
            } else {
                restartDownloadWithDefaults(downloadModel.getId());
            }
            return null;
        }
        // With no context or an empty URL nothing starts and null is returned; downloadModel
        // itself must be non-null, because getId() has already been called.
        if (context == null || TextUtils.isEmpty(downloadModel.getDownloadUrl())) {
            return null;
        }
        // The model and status listener reach the core before the dialog decision, so they are
        // handed over even if the user later declines.
        downloadCore.startDownload(context, downloadMode, listener, downloadModel);
        // Caller-supplied values are preferred; the defaults are built fresh each call, so setting
        // the scene below never touches a shared object.
        DownloadEventConfig config = DownloadUtils.firstNonNull(adDownloadEventConfig, createDefaultEventConfig());
        DownloadController controller = DownloadUtils.firstNonNull(adDownloadController, createDefaultDownloadController());
        // The scene is forced to 1 even on a caller-supplied config, so the caller's object is
        // changed too.
        config.setDownloadScene(1);
        // The dialog is skipped when the app-settings flag under the decoded key equals 1 (0 when
        // absent), when the request comes from an outside ad, or when the controller allows the
        // compliance dialog and ComplianceManager needs an app detail page. Example: flag 0,
        // isFromOutAd false, no detail page needed, so the dialog is shown.
        boolean skipConfirmDialog = DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", ""), 0) == 1;
        skipConfirmDialog = skipConfirmDialog || isFromOutAd;
        if (controller.enableShowComplianceDialog() && ComplianceManager.getInstance().needsAppDetailPage(downloadModel)) {
            skipConfirmDialog = true;
        }
        if (skipConfirmDialog) {
            // The direct path is the only one here that passes the button click listener on;
            // pkgType 2 matches every other start and restart in this class.
            downloadCore.startDownloadWithClickListener(downloadModel.getDownloadUrl(), downloadModel.getId(), 2, config, controller, DownloadDialogShowStatus);
            return null;
        }
        Logger.debug(sTag, StringDecoder.decode("", "") + downloadModel.getDownloadUrl(), null);
        // The model name becomes the title, and the SDK's default downloader shows the dialog;
        // config and controller are captured by the listener, so they must stay effectively final.
        Dialog dialog = DownloadSdkConfig.getDefaultDownloader().showDialog(new DialogModel.Builder(context)
                .setTitle(downloadModel.getName())
                .setMessage(StringDecoder.decode("", ""))
                .setPositiveBtnText(StringDecoder.decode("", ""))
                .setNegativeBtnText(StringDecoder.decode("", ""))
                .setDialogListener(new DialogModel.DialogListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        // The positive button starts the download without the click listener, then
                        // reports its event, then dismisses.
                        getDownloadCore(DownloadActionHandler.this).startDownloadWithConfig(downloadModel.getDownloadUrl(), downloadModel.getId(), 2, config, controller);
                        AdEventReporter.getInstance()
                                .sendEventForModel(StringDecoder.decode("", ""), downloadModel, config, controller);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {
                        AdEventReporter.getInstance()
                                .sendEventForModel(StringDecoder.decode("", ""), downloadModel, config, controller);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancel only reports an event; no download is started and dismiss is not
                        // called here.
                        AdEventReporter.getInstance()
                                .sendEventForModel(StringDecoder.decode("", ""), downloadModel, config, controller);
                    }
                }).setDialogType(0).build());

        // This event is sent once, right after showDialog returns, separate from the button events
        // above.
        AdEventReporter.getInstance()
                .sendEventForModel(StringDecoder.decode("", ""), downloadModel, config, controller);
        return dialog;
    }

    /**
     * create default event config
     */
    public static DownloadEventConfig createDefaultEventConfig() {
        return new AdDownloadEventConfig.Builder()
                .setClickButtonTag(StringDecoder.decode("", ""))
                .setClickItemTag(StringDecoder.decode("", ""))
                .setClickStartLabel(StringDecoder.decode("", ""))
                .setClickPauseLabel(StringDecoder.decode("", ""))
                .setClickContinueLabel(StringDecoder.decode("", ""))
                .setClickInstallLabel(StringDecoder.decode("", ""))
                .setClickOpenLabel(StringDecoder.decode("", ""))
                .setStorageDenyLabel(StringDecoder.decode("", ""))
                .setDownloadScene(1)
                .setIsEnableClickEvent(false)
                .setIsEnableNoChargeClickEvent(true)
                .setIsEnableV3Event(false)
                .build();
    }

    /**
     * create default controller
     */
    public static DownloadController createDefaultDownloadController() {
        // The default is the non-deep-link controller, i.e. download mode 0.
        return createAdDownloadController(false);
    }

    /**
     * create download controller
     */
    public static DownloadController createAdDownloadController(boolean autoDeeplink) {
        // Only the download mode varies: 2 when autoDeeplink is true, else 0. processUri asks for
        // true when the URL is taken from the URI or starts with the decoded prefix.
        AdDownloadController.Builder builder = new AdDownloadController.Builder()
                .setLinkMode(0)
                .setIsEnableBackDialog(true)
                .setIsEnableMultipleDownload(false)
                .setShouldUseNewWebView(false);
        if (autoDeeplink) {
            builder.setDownloadMode(2);
        } else {
            builder.setDownloadMode(0);
        }
        return builder.build();
    }

    /**
     * The first call also creates DownloadCore through the constructor.
     */
    public static DownloadActionHandler getInstance() {
        if (sInstance == null) {
            synchronized (DownloadActionHandler.class) {
                if (sInstance == null) {
                    sInstance = new DownloadActionHandler();
                }
            }
        }
        return sInstance;
    }

    /**
     * Static accessor so the anonymous dialog listener can reach the private core.
     */
    public static DownloadCore getDownloadCore(DownloadActionHandler handler) {
        return handler.downloadCore;
    }

    /**
     * Shows the download dialog on the main thread.
     */
    @Override
    public Dialog tryShowDownloadDialog(Context context, String type, boolean isFromOutAd, @NonNull DownloadModel downloadModel, DownloadEventConfig adDownloadEventConfig, DownloadController adDownloadController, DownloadStatusChangeListener listener, int downloadMode) {
        // popApDownloadDialog is false here, so a known id restarts with cached or default
        // settings, never the caller's.
        return showDownloadDialogWithFlag(context, type, isFromOutAd, downloadModel, adDownloadEventConfig, adDownloadController, listener, downloadMode, false);
    }

    /**
     * Shows the download dialog on the main thread.
     */
    @Override
    public Dialog tryShowDownloadDialog(final Context context, final String type, final boolean isFromOutAd, @NonNull final DownloadModel downloadModel, final DownloadEventConfig adDownloadEventConfig, final DownloadController adDownloadController, final DownloadStatusChangeListener listener, final int downloadMode, final IDownloadButtonClickListener downloadDialogShowStatus) {
        // Same path as above but keeps the button click listener, which showDownloadDialog only
        // uses when it skips the dialog.
        return tryShowDownloadDialog(context, type, isFromOutAd, downloadModel, adDownloadEventConfig, adDownloadController, listener, downloadMode, false, downloadDialogShowStatus);
    }

    public Dialog showDownloadDialogWithFlag(final Context context, final String type, final boolean isFromOutAd, @NonNull final DownloadModel downloadModel, final DownloadEventConfig adDownloadEventConfig, final DownloadController adDownloadController, final DownloadStatusChangeListener listener, final int downloadMode, final boolean popApDownloadDialog) {
        // No button click listener is passed, so the direct-start path hands null to the core.
        return tryShowDownloadDialog(context, type, isFromOutAd, downloadModel, adDownloadEventConfig, adDownloadController, listener, downloadMode, popApDownloadDialog, null);
    }

    /**
     * Shows the download dialog on the main thread.
     */
    public Dialog tryShowDownloadDialog(final Context context, final String type, final boolean isFromOutAd, @NonNull final DownloadModel downloadModel, final DownloadEventConfig adDownloadEventConfig, final DownloadController adDownloadController, final DownloadStatusChangeListener listener, final int downloadMode, final boolean popApDownloadDialog, final IDownloadButtonClickListener DownloadDialogShowStatus) {
        // The inner task forwards every argument unchanged to showDownloadDialog and returns
        // whatever Dialog, or null, it yields.
        return MainThreadHelper.callOnMainThread(new MainThreadHelper.Task<Dialog>() {
            @Override
            public Dialog call() {
                return showDialog();
            }

            private Dialog showDialog() {
                return showDownloadDialog(context, type, isFromOutAd, downloadModel, adDownloadEventConfig, adDownloadController, listener, downloadMode, popApDownloadDialog, DownloadDialogShowStatus);
            }
        });
    }

    /**
     * resume download.
     */
    @Override
    public boolean resumeDownload(Context context, long id, String type, DownloadStatusChangeListener listener, int downloadMode) {
        // The ad record is checked first, so its rebuilt model wins over a plain cached model with
        // the same id; false only when neither cache knows the id.
        AdDownloadInfo adRecord = DownloadDataCache.getInstance().getAd(id);
        if (adRecord != null) {
            downloadCore.startDownload(context, downloadMode, listener, adRecord.buildDownloadModel());
            return true;
        }
        DownloadModel downloadModel = DownloadDataCache.getInstance().getDownloadModel(id);
        if (downloadModel != null) {
            downloadCore.startDownload(context, downloadMode, listener, downloadModel);
            return true;
        }

        return false;
    }

    /**
     * pause download.
     */
    @Override
    public boolean pauseDownload(long id, int reason) {
        // Only the plain model cache is consulted, so an id known only as an ad record returns
        // false. The pause itself is keyed by URL, not id.
        DownloadModel downloadModel = DownloadDataCache.getInstance().getDownloadModel(id);
        if (downloadModel != null) {

            downloadCore.pauseDownload(downloadModel.getDownloadUrl(), reason);
            return true;
        }
        return false;
    }

    /**
     * Restarts a cached id with its cached config and controller when those are ad types; non-ad
     * types are dropped and rebuilt. Without an ad record, the static defaults are used; with one,
     * the config comes from its click tag, refer and V3 flag and the controller from the record.
     * Returns silently when neither a model nor an ad record exists.
     */
    public void restartDownloadWithDefaults(long id) {
        DownloadModel downloadModel = DownloadDataCache.getInstance().getDownloadModel(id);
        AdDownloadInfo adRecord = DownloadDataCache.getInstance().getAd(id);
        // A cached plain model is preferred; the ad record only rebuilds a model when none is
        // cached.
        if (downloadModel == null && adRecord != null) {
            downloadModel = adRecord.buildDownloadModel();
        }
        if (downloadModel == null) {
            return;
        }

        DownloadEventConfig adDownloadEventConfig = DownloadDataCache.getInstance().getEventConfig(id);
        DownloadController adDownloadController = DownloadDataCache.getInstance().getController(id);
        // Non-ad config and controller types count as absent, so the branches below replace them.
        if (adDownloadEventConfig instanceof NonAdDownloadEventConfig) {
            adDownloadEventConfig = null;
        }
        if (adDownloadController instanceof NonAdDownloadController) {
            adDownloadController = null;
        }

        if (adRecord == null) {
            if (adDownloadEventConfig == null) {
                adDownloadEventConfig = createDefaultEventConfig();
            }
            if (adDownloadController == null) {
                adDownloadController = createDefaultDownloadController();
            }
        } else {
            if (adDownloadEventConfig == null) {
                adDownloadEventConfig = new AdDownloadEventConfig.Builder()
                        .setClickButtonTag(adRecord.getClickButtonTag())
                        .setRefer(adRecord.getRefer())
                        .setIsEnableV3Event(adRecord.isEnableV3Event())
                        .setIsEnableClickEvent(false)
                        .setClickStartLabel(StringDecoder.decode("", ""))
                        .setClickPauseLabel(StringDecoder.decode("", ""))
                        .setClickContinueLabel(StringDecoder.decode("", ""))
                        .setClickInstallLabel(StringDecoder.decode("", ""))
                        .setStorageDenyLabel(StringDecoder.decode("", ""))
                        .build();
            }
            if (adDownloadController == null) {
                adDownloadController = adRecord.buildDownloadController();
            }
        }
        // The scene is set to 1 on whichever config is used, including one taken from the cache.
        adDownloadEventConfig.setDownloadScene(1);
        downloadCore.startDownloadWithConfig(downloadModel.getDownloadUrl(), id, 2, adDownloadEventConfig, adDownloadController);
    }

    /**
     * The caller's config and controller are used only when both are non-null ad types. Example:
     * an ad config with a null controller makes the method fall through to
     * restartDownloadWithDefaults.
     */
    public void restartDownloadById(long id, DownloadEventConfig adDownloadEventConfig, DownloadController adDownloadController) {
        DownloadModel downloadModel = DownloadDataCache.getInstance().getDownloadModel(id);
        AdDownloadInfo adRecord = DownloadDataCache.getInstance().getAd(id);
        if (downloadModel == null && adRecord != null) {
            downloadModel = adRecord.buildDownloadModel();
        }
        if (downloadModel == null) {
            return;
        }

        if (adDownloadEventConfig == null || adDownloadController == null || adDownloadEventConfig instanceof NonAdDownloadEventConfig || adDownloadController instanceof NonAdDownloadController) {
            restartDownloadWithDefaults(id);
            return;
        }
        adDownloadEventConfig.setDownloadScene(1);
        downloadCore.startDownloadWithConfig(downloadModel.getDownloadUrl(), id, 2, adDownloadEventConfig, adDownloadController);
    }

    /**
     * has download task.
     */
    @Override
    public boolean hasDownloadTask(long id) {
        // True when either cache holds the id; showDownloadDialog uses this to choose between
        // restart and a new start.
        return DownloadDataCache.getInstance().getDownloadModel(id) != null ||
                DownloadDataCache.getInstance().getAd(id) != null;
    }

    /**
     * handle uri download.
     */
    @Override
    public boolean handleUri(Context context, Uri uri, DownloadModel downloadModel, DownloadEventConfig adDownloadEventConfig, DownloadController adDownloadController) {
        // Passes no click listener, so the market-failure compliance callback in processUri cannot
        // fire from this overload.
        return handleUri(context, uri, downloadModel, adDownloadEventConfig, adDownloadController, null);
    }

    /**
     * handle uri download on the main thread.
     */
    @Override
    public boolean handleUri(final Context context, final Uri uri, final DownloadModel downloadModel, final DownloadEventConfig adDownloadEventConfig, final DownloadController adDownloadController, final IDownloadButtonClickListener clickListener) {
        // The task returns processUri's result as a boxed Boolean.
        return MainThreadHelper.callOnMainThread(new MainThreadHelper.Task<Boolean>() {

            @Override
            public Boolean call() {
                return process();
            }

            private Boolean process() {
                return handleUriDownload(DownloadActionHandler.this, context, uri, downloadModel, adDownloadEventConfig, adDownloadController, clickListener);
            }
        });
    }

    /**
     * jump to market for model.
     */
    private boolean processUri(Context context, Uri uri, DownloadModel downloadModel, DownloadEventConfig adDownloadEventConfig, DownloadController adDownloadController, IDownloadButtonClickListener clickListener) {
        // Returns true when the URI was consumed. A URI that is not an app link, or the settings
        // flag under the decoded key equal to 1, gives false at once.
        if(!UriHelper.isAppLink(uri)) {
            return false;
        }

        if (DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", "")) == 1) {
            return false;
        }
        // A missing context falls back to the SDK context.
        if (context == null) {
            context = DownloadSdkConfig.getContext();
        }
        boolean isHandleMarket = false;
        //市场下载相关
        String packageName = UriHelper.getPackageName(uri);
        // Without a model only a scheme jump by package is tried; the result counts as handled
        // only when its type is 5.
        if (downloadModel == null) {
            AdResult result = JumpHelper.openSchemeUrl(context, packageName);
            isHandleMarket = (result.getType() == 5);
            return isHandleMarket;
        }
        // The package name from the URI is copied onto ad models, and only when it is non-empty.
        if (!TextUtils.isEmpty(packageName) && downloadModel instanceof AdDownloadModel) {
            ((AdDownloadModel) downloadModel).setPackageName(packageName);
        }
        // A supplied controller is switched to mode 2 in place. Otherwise an ad model with an
        // empty URL takes the URI as its URL and gets a deep-link controller, a URL with the
        // decoded prefix also gets one, and everything else gets the mode-0 default.
        if (adDownloadController != null) {
            adDownloadController.setDownloadMode(2);
        } else if (downloadModel instanceof AdDownloadModel && TextUtils.isEmpty(downloadModel.getDownloadUrl())) {
            ((AdDownloadModel) downloadModel).setDownloadUrl(uri.toString());
            adDownloadController = createAdDownloadController(true);
        } else if (downloadModel.getDownloadUrl().startsWith(StringDecoder.decode("", ""))) {
            adDownloadController = createAdDownloadController(true);
        } else {
            adDownloadController = createDefaultDownloadController();
        }

        // Model, controller and config are cached under the model id, so hasDownloadTask and the
        // restart paths find this bundle later.
        DownloadBundle adInfo3 = new DownloadBundle(downloadModel.getId(), downloadModel, DownloadUtils.firstNonNull(adDownloadEventConfig, createDefaultEventConfig()), adDownloadController);
        DownloadDataCache.getInstance().addDownloadModel(adInfo3.model);
        DownloadDataCache.getInstance().putController(adInfo3.id, adInfo3.controller);
        DownloadDataCache.getInstance().putEventConfig(adInfo3.id, adInfo3.eventConfig);
        // A direct deep link is tried only when the model allows direct open, the downloader
        // setting under the decoded key equals 1, and the dispatcher reports success; in that case
        // no event below is sent.
        if (DownloadUtils.isEnableDirectOpen(downloadModel) && DownloadSetting.getDefault().getInt(StringDecoder.decode("", "")) == 1 && AdActionDispatcher.handleDeepLinkClick(adInfo3)) {
            return true;
        }
        // The URI and the value 1 go into one extras object; it is reused for the later events, so
        // the failure event carries these fields plus the result code.
        JSONObject jsonObject = new JSONObject();
        DownloadUtils.putSafe(jsonObject, StringDecoder.decode("", ""), uri.toString());
        DownloadUtils.putSafe(jsonObject, StringDecoder.decode("", ""), 1);
        AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), jsonObject, adInfo3);

        // Type 5 starts the download or opens the app with the resolved URL, falling back to the
        // decoded default when the value is null, and counts as handled. Type 6 adds the failure
        // code, reports it, runs the compliance callback when the ad is clickable, and returns
        // false. Any other type counts as handled.
        AdResult result = JumpHelper.openAdUrl(context, adInfo3, packageName);
        String resultUrl = DownloadUtils.firstNonNull(result.getValue(), StringDecoder.decode("", ""));
        if (result.getType() == 5) {
            AdActionDispatcher.startDownloadOrOpen(resultUrl, jsonObject, adInfo3, true);
            isHandleMarket = true;
        } else if (result.getType() == 6) {
            DownloadUtils.putSafe(jsonObject, StringDecoder.decode("", ""), result.getCode());
            AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), jsonObject, adInfo3);
            if (DownloadHelper.isAdClickable(downloadModel, clickListener)){
                clickListener.handleMarketFailedComplianceDialog();
            }
            isHandleMarket = false;
        } else {
            isHandleMarket = true;
        }
        return isHandleMarket;
    }

    /**
     * process uri.
     */
    public static boolean handleUriDownload(DownloadActionHandler obj, Context context, Uri uri, DownloadModel downloadModel, DownloadEventConfig adDownloadEventConfig, DownloadController adDownloadController, IDownloadButtonClickListener clickListener) {
        // Static bridge so the anonymous main-thread task can call the private processUri.
        return obj.processUri(context, uri, downloadModel, adDownloadEventConfig, adDownloadController, clickListener);
    }

}
