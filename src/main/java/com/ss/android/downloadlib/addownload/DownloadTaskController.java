/*
 * Coordinates one download tied to a cached bundle: it binds to that bundle by id, decides what a
 * click should do, builds the downloader options and save directory, and turns downloader
 * callbacks into listener calls and event reports. DownloadMessageListener posts each downloader
 * callback as a what=3 message through a MainThreadHandler. handleDownloadMessage then decodes
 * that message, refreshes a DownloadShortInfo and passes the result to listeners taken from a map
 * whose values are listeners or soft or weak references to them. bindDownloadId has to run before
 * most methods, because they read downloadContext and that field stays null until then. The fields
 * pendingCallback and hasReported are shared state: the callback is cleared each time it fires,
 * and the flag blocks repeat start reports until resetReportState clears it.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.downloadlib.log.MonitorReporter;
import android.content.Context;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.config.ComplianceCallback;
import com.ss.android.download.api.download.DownloadInfoListener;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.AdDownloadManager;
import com.ss.android.downloadlib.addownload.cache.DownloadBundle;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.addownload.cache2.DownloadWaitListener;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.database.DownloadRecordStore;
import com.ss.android.downloadlib.dispatch.AdActionDispatcher;
import com.ss.android.downloadlib.hook.DownloadSettingsHelper;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.downloadlib.hook.JsonUtils;
import com.ss.android.downloadlib.hook.MainThreadHandler;
import com.ss.android.downloadlib.hook.PermissionRequester;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.AppInstallHelper;
import com.ss.android.socialbase.appdownloader.DownloadOptionsBuilder;
import com.ss.android.socialbase.appdownloader.rom.RomUtils;
import com.ss.android.socialbase.downloader.depend.DownloadListenerAdapter;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.NameValue;
import com.ss.android.socialbase.downloader.notification.NotificationHelper;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/**
 * The interface method handleMessage has an empty body here. Message work happens in
 * handleDownloadMessage, which takes the listener map and the short info as extra arguments.
 */
public class DownloadTaskController implements MainThreadHandler.MessageHandlerCallback {

    /**
     * One-shot consumer held in pendingCallback. notifyPendingCallback can pass it a null
     * DownloadInfo, so implementations must accept null.
     */
    public interface InfoCallback {
        void onDownloadInfo(DownloadInfo info);
    }

    /**
     * Forwards download callbacks to the main thread handler as messages of type 3.
     */
    public static class DownloadMessageListener extends DownloadListenerAdapter {
        private MainThreadHandler handler;

        public DownloadMessageListener(MainThreadHandler handler) {
            this.handler = handler;
        }

        /**
         * what is fixed at 3 because handleDownloadMessage ignores every other value. arg1 carries
         * a code for the callback: 1 prepare, 2 start, 4 progress, 11 active, -1 failed, -2 pause,
         * -3 success, -4 canceled. The receiver reads arg1 only to detect the start case, 2. Every
         * other decision there uses downloadInfo.getStatus(). Message.obtain takes the message
         * from the platform pool instead of allocating a new one.
         */
        private void sendMessage(DownloadInfo info, int status) {
            Message msg = Message.obtain();
            msg.what = 3;
            msg.obj = info;
            msg.arg1 = status;
            handler.sendMessage(msg);
        }

        @Override
        public void onPrepare(DownloadInfo downloadInfo) {
            sendMessage(downloadInfo, 1);
        }

        @Override
        public void onStart(DownloadInfo downloadInfo) {
            sendMessage(downloadInfo, 2);
        }

        @Override
        public void onSuccessed(DownloadInfo downloadInfo) {
            sendMessage(downloadInfo, -3);
        }

        @Override
        public void onProgress(DownloadInfo downloadInfo) {
            sendMessage(downloadInfo, 4);
        }

        @Override
        public void onPause(DownloadInfo downloadInfo) {
            sendMessage(downloadInfo, -2);
        }

        @Override
        public void onCanceled(DownloadInfo downloadInfo) {
            sendMessage(downloadInfo, -4);
        }

        @Override
        public void onFailed(DownloadInfo downloadInfo, BaseException baseException) {
            sendMessage(downloadInfo, -1);
        }

        @Override
        public void onActive(DownloadInfo info) {
            sendMessage(info, 11);
        }
    }


    /**
     * Set only by bindDownloadId. It is the key for all event reports, and anonymous callbacks
     * read it through the static getDownloadId.
     */
    private long downloadId;
    /**
     * Null until bindDownloadId runs. Nearly every instance method dereferences it and its model
     * and controller without a null check.
     */
    public DownloadBundle downloadContext;
    /**
     * Blocks reportDownloadStart after its first report. resetReportState clears it.
     */
    private boolean hasReported = false;
    /**
     * Handler given at construction. handleDownloadClick asks it about the compliance dialog, the
     * started state and restarts.
     */
    private DownloadTaskHandler downloadState;
    /**
     * At most one pending consumer. initPendingCallback only sets it when it is null, and each
     * delivery clears it.
     */
    private InfoCallback pendingCallback;

    public DownloadTaskController(DownloadTaskHandler handler) {
        downloadState = handler;
    }

    /**
     * True only when a model exists and both its package name and its download URL are non-empty.
     */
    private boolean hasValidPackageAndUrl() {
        return downloadContext.model != null && !TextUtils.isEmpty(downloadContext.model.getPackageName())
                && !TextUtils.isEmpty(downloadContext.model.getDownloadUrl());
    }

    /**
     * Link mode needs the model to be a direct install and the controller's link mode to pass
     * DownloadHelper.isLinkModeValid. Either condition alone is not enough.
     */
    private boolean isLinkMode() {
        return DownloadUtils.isDirectInstall(downloadContext.model) && DownloadHelper.isLinkModeValid(downloadContext.controller.getLinkMode());
    }

    /**
     * startDownload passes this result to DownloadHelper.startAppDownload. It needs both a package
     * and URL and the controller's add-to-manager flag.
     */
    private boolean isValidForDownloadManager() {
        return hasValidPackageAndUrl() && shouldAddToDownloadManager();
    }

    private boolean shouldAddToDownloadManager() {
        return downloadContext.controller.isAddToDownloadManage();
    }

    /**
     * Static accessor, so anonymous callbacks can read the id through DownloadTaskController.this.
     */
    public static long getDownloadId(DownloadTaskController controller) {
        return controller.downloadId;
    }

    /**
     * Delivers and then clears the callback. A second call does nothing until initPendingCallback
     * installs a new one.
     */
    public void notifyPendingCallback(@Nullable DownloadInfo info) {
        if (pendingCallback != null) {
            pendingCallback.onDownloadInfo(info);
            pendingCallback = null;
        }
    }

    /**
     * Ready means status -3, the code DownloadMessageListener sends for onSuccessed, and a file
     * that exists under the save path with the task's name.
     */
    private boolean isDownloadedFileReady(DownloadInfo info) {
        return info != null && info.getStatus() == -3 && com.ss.android.socialbase.downloader.util.DownloadUtils.fileExists(info.getSavePath(), info.getName());
    }

    /**
     * Only counts for models that are not direct installs. Direct-install models never pass, even
     * when a finished file exists.
     */
    private boolean isNonDirectFileReady(DownloadInfo info) {
        return !DownloadUtils.isDirectInstall(this.downloadContext.model) && isDownloadedFileReady(info);
    }

    /**
     * Reports once per controller, and only for ad downloads. The network value is 1 when the
     * target file path is internal and 2 otherwise. A null info also gives 2: with info null it
     * stays 2, and with an internal path it becomes 1.
     */
    public void reportDownloadStart(DownloadInfo info) {
        if (DownloadHelper.isAdDownload(this.downloadContext.model) && !hasReported) {
            int network = 2;
            if (info != null && DownloadUtils.isInternalPath(info.getTargetFilePath())) {
                network = 1;
            }
            AdEventReporter.getInstance().sendEventWithType(StringDecoder.decode("", ""), network,
                    this.downloadContext);
            // Set after the send, so later calls skip the report until resetReportState clears it.
            hasReported = true;
        }
    }

    /**
     * Rebuilds downloadContext from DownloadDataCache for the new id. An invalid bundle is still
     * kept and only a warning is reported, so later methods run against it.
     */
    public void bindDownloadId(long id) {
        downloadId = id;
        downloadContext = DownloadDataCache.getInstance().buildDownloadBundle(id);
        if (downloadContext.isInvalid()) {
            MonitorReporter.getInstance().reportWarning(
                    StringDecoder.decode("", ""));
        }
    }

    /**
     * Checks run in a fixed order. If the first permission is held, access is granted at once.
     * Otherwise, when the user is opted in, any one of three other permissions also grants. If
     * none of these hold, one permission is requested, chosen by the opt-in state. Every path
     * guards against a null callback.
     */
    private void checkDownloadPermission(final ComplianceCallback callback) {
        if (PermissionRequester.hasPermission(StringDecoder.decode("", ""))) {
            if (callback != null) callback.onGranted();
            return;
        }
        String permission;
        if (DownloadUtils.isOptedIn()) {
            if (PermissionRequester.hasPermission(
                    StringDecoder.decode("", ""))
                    || PermissionRequester.hasPermission(
                    StringDecoder.decode("", ""))
                    || PermissionRequester.hasPermission(
                    StringDecoder.decode("", ""))) {
                if (callback != null) callback.onGranted();
                return;
            }
            permission = StringDecoder.decode("", "");
        } else {
            permission = StringDecoder.decode("", "");
        }

        // Wraps the caller's callback so a null callback is tolerated. A denial forwards the
        // permission name from the requester.
        PermissionRequester.requestPermissions(new String[]{permission}, new ComplianceCallback() {
            @Override
            public void onGranted() {
                if (callback != null) callback.onGranted();
            }

            @Override
            public void onDenied(String presenter) {
                if (callback != null) callback.onDenied(presenter);
            }
        });
    }

    /**
     * A download is skipped in link mode, or when a finished file for a non-direct model is
     * already on disk.
     */
    public boolean shouldSkipDownload(DownloadInfo info) {
        return isLinkMode() || isNonDirectFileReady(info);
    }

    /**
     * Re-arms the start report and flushes any pending callback with the given info. A null info
     * is passed to that callback as is.
     */
    public void resetReportState(DownloadInfo info) {
        hasReported = false;
        notifyPendingCallback(info);
    }

    /**
     * Returns true when the click is consumed. The branches are tried in order. Direct-install
     * models cancel the notification at the cached ad position and return the deep-link result. A
     * mode match with a package name, while a setting is not 1, tries the install check and then
     * the compliance result. Express style with controller mode 4 and no start yet restarts the
     * download. For example, controller mode 2 with downloadMode 2 takes the second branch.
     */
    public boolean handleDownloadClick(Context context, int downloadMode, boolean useExpressStyle) {
        if (DownloadUtils.isDirectInstall(downloadContext.model)) {
            AdDownloadInfo ad = DownloadDataCache.getInstance().getAd(downloadContext.id);
            if (ad != null) {
                NotificationHelper manager = NotificationHelper.getInstance();
                manager.cancelNotification(ad.getPosition());
            }
            boolean launched = AdActionDispatcher.handleDeepLinkClick(downloadContext);
            return launched;
        }
        if (isDownloadModeMatch(downloadMode)
                && !TextUtils.isEmpty(downloadContext.model.getPackageName())
                && DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", "")) != 1) {
            if (AdActionDispatcher.handleInstallCheck(downloadContext, downloadMode)) {
                return true;
            }
            // The compliance route only counts when its dialog is showing and the handler accepts
            // a true result.
            if (downloadState.isComplianceDialogShown() && downloadState.handleComplianceResult(true)) {
                return true;
            }
            return false;
        }
        if (useExpressStyle
                && downloadContext.controller.getDownloadMode() == 4 && !downloadState.isStarted()) {
            downloadState.restartDownload(true);
            return true;
        }
        return false;
    }

    /**
     * Returns the app's external Downloads folder and creates it when it is missing.
     * getExternalFilesDir returns null when external storage is unavailable. The second exists
     * check catches a failed mkdirs. Both cases return null.
     */
    @Nullable
    public String getDownloadDirectory() {
        Context context = DownloadSdkConfig.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir != null) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (dir.exists()) {
                return dir.getAbsolutePath();
            }
        }

        return null;
    }

    @NonNull
    public static List<DownloadInfoListener> getAdDownloadListeners(Map<Integer, Object> listenerMap) {
        List<DownloadInfoListener> list = new ArrayList<DownloadInfoListener>();
        List<Object> listeners = new ArrayList<Object>();
        if (listenerMap != null && !listenerMap.isEmpty()) {
            listeners.addAll(listenerMap.values());
            for (Object object : listeners) {
                if (object instanceof DownloadInfoListener) {
                    list.add((DownloadInfoListener) object);
                } else if (object instanceof SoftReference &&
                        ((SoftReference) object).get() instanceof DownloadInfoListener) {
                    list.add((DownloadInfoListener) ((SoftReference) object).get());
                } else if (object instanceof WeakReference && ((WeakReference) object)
                        .get() instanceof DownloadInfoListener) {
                    list.add((DownloadInfoListener) ((WeakReference) object).get());
                }
            }
        }
        return list;
    }

    /**
     * Requires controller download mode 2. A requested mode 2 always matches. A requested mode 1
     * matches only when a setting flag is 1, with a default of 0. For example, controller 2 with
     * request 1 and the flag missing gives false.
     */
    public boolean isDownloadModeMatch(int mode) {
        if (downloadContext.controller.getDownloadMode() == 2
                && mode == 2) {
            return true;
        }
        return downloadContext.controller.getDownloadMode() == 2
                && mode == 1
                && DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", ""), 0) == 1;
    }

    /**
     * Silent download needs the ROM check, a mode match and a model that is not a direct install.
     */
    public boolean canDownloadSilently(int downloadMethod, DownloadModel model) {
        return RomUtils.isFlyme() && isDownloadModeMatch(downloadMethod) && !DownloadUtils.isDirectInstall(model);
    }

    /**
     * True for controller mode 1 outside the express activity. Any other mode, or the express
     * activity, gives false.
     */
    public boolean isNonForcedMode(boolean isExpressActivity) {
        return !isExpressActivity && downloadContext.controller.getDownloadMode() == 1;
    }

    /**
     * A path under the Android data directory, or under the parent of the external cache
     * directory, is granted without a permission check. getExternalCacheDir can return null. The
     * resulting exception is swallowed, and the code falls through to the permission check. A
     * denial shows a toast, sends simple action event 1 and then forwards the rejection.
     */
    public void verifyFileAndCallback(@NonNull final ComplianceCallback callback) {
        if (!TextUtils.isEmpty(downloadContext.model.getFilePath())) {
            String filePath = downloadContext.model.getFilePath();
            if (filePath.startsWith(Environment.getDataDirectory().getAbsolutePath())) {
                callback.onGranted();
                return;
            }
            
            try {
                String externalCacheDir = DownloadSdkConfig.getContext().getExternalCacheDir().getParent();
                if (filePath.startsWith(externalCacheDir)) {
                    callback.onGranted();
                    return;
                }
            } catch (Exception ignore) {
            }
        }

        checkDownloadPermission(new ComplianceCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied(String rejectedPermissionName) {
                DownloadSdkConfig.getDefaultDownloader()
                        .showToast(1, DownloadSdkConfig.getContext(), downloadContext.model,
                                StringDecoder.decode("", ""), null, 1);
                AdEventReporter.getInstance().sendSimpleActionEvent(getDownloadId(
                        DownloadTaskController.this), 1);
                callback.onDenied(rejectedPermissionName);
            }
        });
    }

    /**
     * Acts only on what=3 messages. arg1 == 2 reports the first download once, clears its flag and
     * sends a start event. The short info is refreshed and scaled before any listener call. Raw
     * status 11 goes to DownloadInfoListeners. Status listeners are then chosen by the converted
     * status: 1 active, 2 paused, 3 terminal.
     */
    public void handleDownloadMessage(Message msg, DownloadShortInfo info, Map<Integer, Object> listenerMap) {
        if (msg != null && msg.what == 3) {
            DownloadInfo downloadInfo = (DownloadInfo) msg.obj;
            int progress = 0;
            if (msg.arg1 == 2) {
                if (downloadInfo.getIsFirstDownload()) {
                    AdDownloadManager.getInstance()
                            .reportFirstDownload(downloadContext.model,
                                    downloadContext.controller,
                                    downloadContext.eventConfig);
                    downloadInfo.setFirstDownload(false);
                }
                AdEventReporter.getInstance().sendStartEvent(downloadInfo);
            }
            info.updateFromNewDownloadInfo(downloadInfo);
            DownloadProgressScaler.scaleShortInfo(info);
            int downloadStatus = AppInstallHelper.convertDownloadStatus(downloadInfo.getStatus());
            long totalBytes = downloadInfo.getTotalBytes();
            if (totalBytes > 0) {
                long downloadedBytes = downloadInfo.getCurBytes();
                // The multiply happens in long before the divide, so the percentage keeps
                // precision. For example, 30,000,000 of 120,000,000 bytes gives 3,000,000,000 /
                // 120,000,000 = 25. An unknown total, 0 or less, leaves progress at 0.
                progress = (int) (downloadedBytes * 100 / totalBytes);
            }

            // The pending callback fires only once the total size is known, or when a downloader
            // setting allows it earlier. It is cleared so it cannot fire twice.
            if (totalBytes > 0 || DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""))) {

                if (pendingCallback != null) {
                    pendingCallback.onDownloadInfo(downloadInfo);
                    pendingCallback = null;
                }
            }

            if (downloadInfo.getStatus() == 11) {
                List<DownloadInfoListener> list = getAdDownloadListeners(listenerMap);
                for (DownloadInfoListener adListener : list) {
                    adListener.onDownloadInfo(downloadInfo);
                }
            }

            List<DownloadStatusChangeListener> listeners = getStatusListeners(listenerMap);
            for (DownloadStatusChangeListener listener : listeners) {
                switch (downloadStatus) {
                    case 1:
                        // Raw status 11 has already gone to the DownloadInfoListeners above, so
                        // status listeners get no active call for it.
                        if (downloadInfo.getStatus() == 11) {
                            continue;
                        }
                        // Progress passes through DownloadProgressScaler, keyed by the task id,
                        // before it reaches the listener. Paused progress below goes through the
                        // same scaler.
                        int activeProgress = DownloadProgressScaler.scaleProgress(downloadInfo.getId(), progress);
                        listener.onDownloadActive(info, activeProgress);
                        continue;
                    case 2:
                        int pausedProgress = DownloadProgressScaler.scaleProgress(downloadInfo.getId(), progress);
                        listener.onDownloadPaused(info, pausedProgress);
                        continue;
                    // Terminal statuses are split by raw status: -4 idle, -1 failed, and -3
                    // installed or finished depending on direct install. Other raw statuses that
                    // convert to 3 produce no call.
                    case 3:
                        if (downloadInfo.getStatus() == -4) {
                            listener.onIdle();
                        } else if (downloadInfo.getStatus() == -1) {
                            listener.onDownloadFailed(info);
                        } else if (downloadInfo.getStatus() == -3) {
                            if (DownloadUtils.isDirectInstall(downloadContext.model)) {
                                listener.onInstalled(info);
                            } else {
                                listener.onDownloadFinished(info);
                            }
                        }
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Installs a consumer that sends action event 2 with the delivered info. An existing pending
     * consumer is kept, not replaced.
     */
    public void initPendingCallback() {
        if (pendingCallback == null) {
            pendingCallback = downloadInfo -> AdEventReporter.getInstance()
                    .sendActionEvent(getDownloadId(DownloadTaskController.this),
                            2, downloadInfo);
        }
    }

    @Override
    public void handleMessage(Message msg) {
    }

    /**
     * Returns 0 when context is null. Otherwise it returns the id from
     * DownloadHelper.startAppDownload. Header pairs come from an optional logExtra entry first and
     * then the model headers. The save path is resolved before the task id is computed, and the
     * wait listener gets the id only after the start returns it.
     */
    public int startDownload(Context context, IDownloadListener listener) {
        if (context == null) {
            return 0;
        }

        Map<String, String> headers = downloadContext.model.getHeaders();
        List<NameValue> list = new ArrayList<>();

        // The logExtra pair is added only when a setting is 1, with a default of 1, and the model
        // has logExtra.
        if (DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", ""), 1) == 1 
                && !TextUtils.isEmpty(downloadContext.model.getLogExtra())) {
            NameValue logExtra = parseLogExtra(downloadContext.model.getLogExtra());
            if (logExtra != null) {
                list.add(logExtra);
            }
        }

        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // Null map entries are skipped. Each remaining key and value becomes one NameValue
                // header pair.
                if (entry != null) {
                    NameValue value = new NameValue(entry.getKey(), entry.getValue());
                    list.add(value);
                }
            }
        }

        String eventData = JsonUtils.buildJson(String.valueOf(downloadContext.model.getId()),
                downloadContext.model.getNotificationJumpUrl(),
                downloadContext.model.isShowToast(),
                String.valueOf(downloadContext.model.getModelType()));

        DownloadSetting settings = DownloadSettingsHelper.getDownloadConfig(downloadContext.model);
        JSONObject extraJson = DownloadSettingsHelper.getSettingsOfModel(downloadContext.model);

        // When AH is disabled, the settings JSON is replaced by DownloadUtils.copyJson's result
        // before an empty array is put under a decoded key.
        if (!downloadContext.controller.enableAH()) {
            extraJson = DownloadUtils.copyJson(extraJson);
            DownloadUtils.putArray(extraJson, StringDecoder.decode("", ""), new JSONArray());
        }

        // Starts from the model's executor group. Ads and app-download models are forced to 4. The
        // value is passed to setSpeedLimit.
        int priority = downloadContext.model.getExecutorGroup();
        if (downloadContext.model.isAd() || DownloadHelper.isAppDownloadModel(downloadContext.model)) {
            priority = 4;
        }

        String downloadPath = resolveDownloadPath(settings);
        // Looks up an existing task by the id generated from the download URL and the resolved
        // path. That same path is passed to setUrl below.
        int downloadId = DownloadExecutors.generateDownloadId(downloadContext.model.getDownloadUrl(), downloadPath);
        DownloadInfo info = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadId);

        // Marks an existing task as a first download for model type 3. handleDownloadMessage then
        // reports the first download again on its next start message.
        if (info != null && 3 == downloadContext.model.getModelType()) {
            info.setFirstDownload(true);
        }

        DownloadOptionsBuilder builder = new DownloadOptionsBuilder(context, downloadContext.model.getDownloadUrl())
                .setUrls(downloadContext.model.getBackupUrls())
                .setChannel(downloadContext.model.getName())
                .setFileName(eventData)
                .setDownloadInfos(list)
                .setAutoStart(downloadContext.model.isShowNotification())
                .setSkipConfirm(downloadContext.model.isNeedWifi())
                .setTag(downloadContext.model.getFileName())
                .setUrl(downloadPath)
                .setSavePath(downloadContext.model.getAppIcon())
                .setAppName(downloadContext.model.getMd5())
                .setReferer(downloadContext.model.getSdkMonitorScene())
                .setTimeout(downloadContext.model.getExpectFileLength())
                .setDownloadListener(listener)
                .setSilent(downloadContext.model.needIndependentProcess()
                        || settings.getInt(StringDecoder.decode("", ""), 0) == 1)
                .setUriProvider(downloadContext.model.getDownloadFileUriProvider())
                .setRetryEnabled(downloadContext.model.autoInstallWithoutNotification())
                .setMd5(downloadContext.model.getPackageName())
                .setChunkSize(1000)
                .setPriority(100)
                .setExtras(extraJson)
                .setAllowResume(true)
                .setCheckSpace(true)
                .setMaxConcurrent(settings.getInt(StringDecoder.decode("", ""), 5))
                .setRetryCount(settings.getInt(StringDecoder.decode("", ""), 0))
                .setCheckSpace(true)
                .setAllowDataNetwork(settings.getInt(StringDecoder.decode("", ""), 0) == 1)
                .setResumable(settings.getInt(StringDecoder.decode("", ""), 0) == 1)
                .setAutoInstall(settings.getInt(StringDecoder.decode("", ""), 1) == 1)
                .setKeepOnBackground(settings.getInt(StringDecoder.decode("", ""), 0) == 1)
                .setAppVersion(settings.getString(StringDecoder.decode("", "")))
                .setAllowMobile(settings.getInt(StringDecoder.decode("", ""), 0) == 1)
                .setSpeedLimit(priority)
                .setShowPrompt(downloadContext.model.isAutoInstall())
                .setOverwrite(downloadContext.model.distinctDir());

        // A non-empty mime type is used as the notification title. Otherwise a decoded default is
        // used.
        if (!TextUtils.isEmpty(downloadContext.model.getMimeType())) {
            builder.setNotificationTitle(downloadContext.model.getMimeType());
        } else {
            builder.setNotificationTitle(StringDecoder.decode("", ""));
        }

        // These setters run after the chain, so under this flag they override the auto-start and
        // retry values taken from the model.
        if (settings.getInt(StringDecoder.decode("", ""), 0) == 1) {
            builder.setAutoStart(false);
            builder.setRetryEnabled(true);
        }

        DownloadWaitListener waitListener = null;
        // The wait listener exists only under this flag. Its id is assigned after
        // startAppDownload, because the id is unknown until that call returns.
        if (settings.getInt(StringDecoder.decode("", ""), 0) == 1) {
            waitListener = new DownloadWaitListener();
            builder.setDownloadCallback(waitListener);
        }

        // Only AdDownloadModel has a task key. A non-empty key is used as the download directory.
        if (downloadContext.model instanceof AdDownloadModel
                && !TextUtils.isEmpty(((AdDownloadModel) downloadContext.model).getTaskKey())) {
            builder.setDownloadDir(((AdDownloadModel) downloadContext.model).getTaskKey());
        }
        int newDownloadId = DownloadHelper.startAppDownload(downloadContext, isValidForDownloadManager(), builder);
        if (waitListener != null) {
            waitListener.setDownloadId(newDownloadId);
        }
        return newDownloadId;
    }

    /**
     * Order of choice: the model's file path is used first. Next comes an existing task's save
     * path, if it is still usable. Last comes the AppInstallHelper default, which a storage
     * setting may override. The permission test mirrors checkDownloadPermission: one permission
     * when not opted in, or any one of three when opted in.
     */
    private String resolveDownloadPath(DownloadSetting settings) {
        if (!TextUtils.isEmpty(downloadContext.model.getFilePath())) {
            return downloadContext.model.getFilePath();
        }

        DownloadInfo info = AppDownloadManager.getInstance().findDownloadInfo(
                DownloadSdkConfig.getContext(), downloadContext.model.getDownloadUrl());
        boolean hasPermission = true;

        if (!DownloadUtils.isOptedIn()) {
            if (!PermissionRequester.hasPermission(
                    StringDecoder.decode("", ""))) {
                hasPermission = false;
            }
        } else if (!PermissionRequester.hasPermission(
                StringDecoder.decode("", ""))
                && !PermissionRequester.hasPermission(
                StringDecoder.decode("", ""))
                && !PermissionRequester.hasPermission(
                StringDecoder.decode("", ""))) {
            hasPermission = false;
        }

        String fallbackPath = getDownloadDirectory();

        // an earlier task that saves to a place no longer reachable is cancelled
        if (info != null && !TextUtils.isEmpty(info.getSavePath())) {
            String savedPath = info.getSavePath();
            // With permission, any saved path is kept. Without it, only paths under the data
            // directory or under the app's external Downloads folder are kept.
            if (hasPermission) {
                return savedPath;
            } else if (savedPath.startsWith(Environment.getDataDirectory().getAbsolutePath())) {
                return savedPath;
            } else {
                try {
                    if (!TextUtils.isEmpty(fallbackPath) && savedPath.startsWith(fallbackPath)) {
                        return savedPath;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Downloader.getInstance(DownloadExecutors.getAppContext()).cancel(info.getId());
            }
        }

        // Logs whether permission was held: 1 for yes, 2 for no. A JSON failure is printed and the
        // event is still sent.
        JSONObject logData = new JSONObject();
        try {
            logData.putOpt(StringDecoder.decode("", ""), hasPermission ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), logData, downloadContext);

        // If getDownloadPath throws, the path stays null, and null is returned unless the setting
        // below picks a folder.
        String downloadPath = null;
        try {
            downloadPath = AppInstallHelper.getDownloadPath();
        } catch (Exception ignore) {
        }

        // Setting 4 always uses internal files storage, and 2 does so only without permission.
        // Setting 3 uses the external Downloads folder, and 1 does so only without permission.
        // That folder is used only when it is non-empty. Setting 0 or any other value keeps the
        // default. For example, setting 2 with permission keeps the AppInstallHelper path.
        int priority = DownloadSettingsHelper.getIntSetting(settings);
        if (priority != 0) {
            if (priority == 4 || (!hasPermission && priority == 2)) {
                Context context = DownloadSdkConfig.getContext();
                File defaultDir = context.getFilesDir();
                if (!defaultDir.exists()) {
                    defaultDir.mkdirs();
                }

                if (defaultDir.exists()) {
                    downloadPath = defaultDir.getAbsolutePath();
                }
            } else if ((priority == 3 || (!hasPermission && priority == 1))
                    && !TextUtils.isEmpty(fallbackPath)) {
                downloadPath = fallbackPath;
            }
        }

        return downloadPath;
    }

    /**
     * Returns early when the model or info is null, or the id is 0. Click event 2 is sent for
     * statuses -1 and -4. For other statuses it is sent for ad downloads, or when
     * shouldSendActionEvent is set, flag two holds and the status is -2 or -3. A per-status action
     * event follows.
     */
    public void onDownloadStatusChanged(DownloadInfo info, boolean shouldSendActionEvent) {
        if (downloadContext.model == null || info == null || info.getId() == 0) {
            return;
        }

        int status = info.getStatus();
        if (status != -1 && status != -4) {
            if (DownloadHelper.isAdDownload(downloadContext.model)) {
                AdEventReporter.getInstance().sendClickEvent(downloadId, 2);
            } else if (shouldSendActionEvent && DownloadRecordStore.getInstance().isFlagTwo()
                    && (status == -2 || status == -3)) {
                AdEventReporter.getInstance().sendClickEvent(downloadId, 2);
            }
        } else {
            AdEventReporter.getInstance().sendClickEvent(downloadId, 2);
        }

        switch (status) {
            case -4:
            case -1:
                // Failed or canceled tasks arm the pending callback and cache an AdDownloadInfo
                // under the task id.
                initPendingCallback();

                DownloadDataCache.getInstance().addAdModel(new AdDownloadInfo(
                        this.downloadContext.model, this.downloadContext.eventConfig,
                        this.downloadContext.controller, info.getId()));
                break;
            case -3:
                if (DownloadUtils.isDirectInstall(downloadContext.model)) {
                    MonitorReporter.getInstance().reportError(
                            StringDecoder.decode("", ""));
                    break;
                }
                AdEventReporter.getInstance().sendActionEvent(downloadId, 5, info);
                if (shouldSendActionEvent && DownloadRecordStore.getInstance().isFlagOne() 
                        && !DownloadRecordStore.getInstance().hasRecord(downloadId, downloadContext.model.getLogExtra())) {
                    AdEventReporter.getInstance().sendClickEvent(downloadId, 2);
                }
                break;
            case -2:
                AdEventReporter.getInstance().sendActionEvent(downloadId, 4, info);
                if (shouldSendActionEvent
                        && DownloadRecordStore.getInstance().isFlagOne() 
                        && !DownloadRecordStore.getInstance().hasRecord(downloadId, downloadContext.model.getLogExtra())) {
                    AdEventReporter.getInstance().sendClickEvent(downloadId, 2);
                }
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
                AdEventReporter.getInstance().sendActionEvent(downloadId, 3, info);
                break;
            default:
                break;
        }
    }

    /**
     * Returns at once for an empty list. If info or shortInfo is null, every listener gets onIdle.
     * This switch uses the raw status, while handleDownloadMessage uses the converted one.
     */
    public void notifyListenersStatus(DownloadInfo info, DownloadShortInfo shortInfo,
                                      List<DownloadStatusChangeListener> listeners) {
        if (listeners.isEmpty()) {
            return;
        }

        if (info != null && shortInfo != null) {
            int percent = 0;
            try {
                if (info.getTotalBytes() > 0L) {
                    percent = (int) (100L * info.getCurBytes() / info.getTotalBytes());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Clamped so a negative byte count never gives listeners a negative percentage.
            if (percent < 0) {
                percent = 0;
            }

            shortInfo.updateFromNewDownloadInfo(info);
            DownloadProgressScaler.scaleShortInfo(shortInfo);

            for (DownloadStatusChangeListener listener : listeners) {
                switch (info.getStatus()) {
                    case 0:
                    case -4:
                        if (DownloadUtils.isDirectInstall(downloadContext.model)) {
                            // Sets shortInfo to -3 before onInstalled. shortInfo is shared, so the
                            // listeners after this one also see -3.
                            shortInfo.status = -3;
                            listener.onInstalled(shortInfo);
                        } else {
                            listener.onIdle();
                        }
                        break;
                    case -3:
                        if (DownloadUtils.isDirectInstall(downloadContext.model)) {
                            listener.onInstalled(shortInfo);
                        } else {
                            listener.onDownloadFinished(shortInfo);
                        }
                        break;
                    case -2:
                        int scaledProgress = DownloadProgressScaler.scaleProgress(info.getId(), percent);
                        listener.onDownloadPaused(shortInfo, scaledProgress);
                        break;
                    case -1:
                        listener.onDownloadFailed(shortInfo);
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                    case 8:
                        int finalProgress = DownloadProgressScaler.scaleProgress(info.getId(), percent);
                        listener.onDownloadActive(shortInfo, finalProgress);
                        break;
                    case 11:
                        // Listeners that also implement DownloadInfoListener get the full
                        // DownloadInfo. The rest get an active call with scaled progress.
                        if (listener instanceof DownloadInfoListener) {
                            ((DownloadInfoListener) listener).onDownloadInfo(info);
                        } else {
                            int activeProgress = DownloadProgressScaler.scaleProgress(info.getId(), percent);
                            listener.onDownloadActive(shortInfo, activeProgress);
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            for (DownloadStatusChangeListener listener : listeners) {
                listener.onIdle();
            }
        }
    }

    @NonNull
    public static List<DownloadStatusChangeListener> getStatusListeners(Map<Integer, Object> listenerMap) {
        List<DownloadStatusChangeListener> list = new ArrayList<>();
        List<Object> listeners = new ArrayList<>();
        if (listenerMap != null && !listenerMap.isEmpty()) {
            listeners.addAll(listenerMap.values());
            for (Object object : listeners) {
                if (object instanceof DownloadStatusChangeListener) {
                    list.add((DownloadStatusChangeListener) object);
                } else if (object instanceof SoftReference &&
                        ((SoftReference) object).get() instanceof DownloadStatusChangeListener) {
                    list.add((DownloadStatusChangeListener) ((SoftReference) object).get());
                } else if (object instanceof WeakReference && ((WeakReference) object)
                        .get() instanceof DownloadStatusChangeListener) {
                    list.add((DownloadStatusChangeListener) ((WeakReference) object).get());
                }
            }
        }
        return list;
    }

    /**
     * Parses logExtra as JSON and wraps one field under a decoded header name. A missing field
     * still yields a pair. Invalid JSON goes to the default error handler and returns null, which
     * startDownload skips.
     */
    private NameValue parseLogExtra(String logExtra) {
        try {
            if (!TextUtils.isEmpty(logExtra)) {
                String jumpUrl = new JSONObject(logExtra)
                        .optString(StringDecoder.decode("", ""));
                return new NameValue(StringDecoder.decode("", ""), jumpUrl);
            }
        } catch (JSONException e) {
            DownloadSdkConfig.getDefaultErrorHandler()
                    .handleError(e, StringDecoder.decode("", ""));
        }
        return null;
    }
}
