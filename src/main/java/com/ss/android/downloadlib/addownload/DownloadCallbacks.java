/*
 * Coordinates one download on behalf of its UI hosts. It binds a model, event config, controller
 * and context, keeps status listeners per host id, and turns click actions into start, resume,
 * pause or quick-app jumps. startDownloadTask caches the config and controller under the download
 * id and runs a QueryTask, which looks up an existing DownloadInfo off the main thread. Its result
 * sets mDownloadInfo, attaches mDownloadListener to the downloader and pushes the status to the
 * listeners. Download events return through mMessageHandler on the main looper and are applied
 * only while mStarted is true. When the last listener is removed, the state resets to idle.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.socialbase.downloader.logger.Logger;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.ComplianceCallback;
import com.ss.android.download.api.config.DefaultStatusListener;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DefaultDownloadController;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DefaultDownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.AdDownloadManager;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.AppCheckResult;
import com.ss.android.downloadlib.addownload.cache.DownloadBundle;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.addownload.cache.DurationReporter;
import com.ss.android.downloadlib.addownload.dialog.DeleteCallback;
import com.ss.android.downloadlib.addownload.chain.ResultCallback;
import com.ss.android.downloadlib.addownload.chain.MainHandlerChain;
import com.ss.android.downloadlib.addownload.chain.PreHandlerChain;
import com.ss.android.downloadlib.addownload.compliance.ComplianceManager;
import com.ss.android.downloadlib.addownload.compliance.ComplianceSender;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.callback.DownloadActionScheduler;
import com.ss.android.downloadlib.hook.DownloadSettingsHelper;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.downloadlib.hook.JumpHelper;
import com.ss.android.downloadlib.hook.MainThreadHandler;
import com.ss.android.downloadlib.hook.PermissionRequester;
import com.ss.android.downloadlib.hook.TaskExecutor;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloaderProvider;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationHelper;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import util2.StringDecoder;

/**
 * Implements both the task-handler contract and the handler callback, so messages sent to
 * mMessageHandler come back into handleMessage on this same instance.
 */
public class DownloadCallbacks implements DownloadTaskHandler, MainThreadHandler.MessageHandlerCallback {
    private static final String TAG = "";
    /**
     * Bound to the main looper with this as callback. Posted runnables and download messages
     * therefore run on the UI thread, and onListenerRemoved drops everything still queued.
     */
    private final MainThreadHandler mMessageHandler = new MainThreadHandler(Looper.getMainLooper(), this);
    /**
     * Keyed by host id. A value is the listener itself, a WeakReference or a SoftReference,
     * depending on app settings, so readers go through DownloadTaskController.getStatusListeners
     * rather than casting entries directly.
     */
    private final Map<Integer, Object> mListeners = new ConcurrentHashMap<>();
    /**
     * Registered with the downloader as the task's main-thread listener in QueryTask; it is built
     * around mMessageHandler, so download events it receives can be routed back to handleMessage.
     */
    private final IDownloadListener mDownloadListener = new DownloadTaskController.DownloadMessageListener(mMessageHandler);
    /**
     * Stays -1 until bindModel or bindDownloadId sets it. It is the key for every
     * DownloadDataCache read and write and for the click and error events sent here.
     */
    private long mDownloadId = -1;
    /**
     * Set by startDownloadTask and cleared when the last listener is removed; while false,
     * handleMessage discards every message.
     */
    private boolean mStarted;
    private DownloadModel mModel = null;
    private DownloadEventConfig mEventConfig = null;
    private DownloadController mController = null;
    /**
     * Soft references let the garbage collector reclaim these listeners under memory pressure, so
     * every use checks get() for null first.
     */
    private SoftReference<IDownloadButtonClickListener> mComplianceListener;
    private SoftReference<OnItemClickListener> mItemClickListener;
    /**
     * Latest known task state. QueryTask sets it, a what=3 message replaces it, and idle reset or
     * a rejected lookup set it to null, which means no existing task.
     */
    private DownloadInfo mDownloadInfo;
    /**
     * Built with this instance as its owner, so the controller can call back into these callbacks.
     */
    private DownloadTaskController mDownloadManager = new DownloadTaskController(this);
    /**
     * Shares mMessageHandler; its isWorking flag is checked inside every ActionCallback here
     * before any download actually starts.
     */
    private DownloadStarter mEventDispatcher = new DownloadStarter(mMessageHandler);
    /**
     * Created lazily by getShortInfo and dropped on idle reset, so listeners get a fresh object
     * after each reset.
     */
    private DownloadShortInfo mShortInfo;
    /**
     * Read once at construction; when true, listeners are attached with the three-argument
     * setMainThreadListener, passing false.
     */
    private final boolean mReserveWifiEnabled = DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""));
    /**
     * At most one lookup should be active; executeQueryTask and onListenerRemoved cancel an
     * unfinished one.
     */
    private QueryTask mQueryTask;
    /**
     * Held weakly so a bound Activity can be collected; getContext falls back to the SDK context
     * once the referent is gone.
     */
    private WeakReference<Context> mContextRef;
    /**
     * True when the bound event config's download scene is 0. It selects the compliance-dialog
     * branch in resumeOrStartDownload.
     */
    private boolean mIsMainScene;
    /**
     * When non-empty, QueryTask looks the task up by this URL instead of the model's download URL.
     */
    private String backupUrl;
    /**
     * Wall-clock milliseconds of the last full reset in onListenerRemoved; 0 until the first
     * reset.
     */
    private long mLastIdleTime;

    /**
     * The interface setters only delegate to the bind methods, which return this for chaining.
     */
    @Override
    public DownloadTaskHandler setEventConfig(DownloadEventConfig eventConfig) {
        return bindEventConfig(eventConfig);
    }

    @Override
    public DownloadTaskHandler setModel(DownloadModel model) {
        return bindModel(model);
    }

    @Override
    public DownloadTaskHandler setController(DownloadController controller) {
        return bindController(controller);
    }

    @Override
    public DownloadTaskHandler setStatusListener(int host, DownloadStatusChangeListener listener) {
        return addStatusListener(host, listener);
    }

    /**
     * A null listener is ignored, and reusing a host id replaces that host's earlier entry. App
     * settings decide whether the map holds the listener strongly, weakly or softly. A weakly or
     * softly held listener can disappear after garbage collection and then simply receives no
     * further callbacks.
     */
    public DownloadCallbacks addStatusListener(int host, DownloadStatusChangeListener listener) {
        if (listener != null) {
            if (DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", "")) == 1) {
                mListeners.put(host, listener);
            } else if (DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", "")) == 1) {
                mListeners.put(host, new WeakReference<>(listener));
            } else {
                mListeners.put(host, new SoftReference<>(listener));
            }
        }
        return this;
    }

    @Override
    public void handleDownloadAction(int type) {
        if (type != 1 && type != 2) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        // The controller must know the current id before canDownloadSilently and
        // handleDownloadClick inspect its state.
        mDownloadManager.bindDownloadId(mDownloadId);
        DownloadBundle adInfo = DownloadDataCache.getInstance().buildDownloadBundle(mDownloadId);
        // A false result from incrementClickCount only raises a warning; the click is still
        // processed.
        boolean availableClick = adInfo.incrementClickCount();
        if (!availableClick) {
            com.ss.android.downloadlib.log.MonitorReporter.getInstance().reportWarning(StringDecoder.decode("", ""));
        }
        // Silent path: the compliance request is sent asynchronously and this method returns at
        // once, so the regular click handling below never runs for the same click. The fallback
        // download happens inside the callbacks.
        if (mDownloadManager.canDownloadSilently(type, mModel)) {
            ComplianceSender.getInstance().send(mDownloadManager.downloadContext, new com.ss.android.downloadlib.addownload.compliance.ResultCallback() {
                @Override
                public void onSuccess(String id) {
                    JSONObject extra = new JSONObject();
                    try {
                        extra.putOpt(StringDecoder.decode("", ""), 1);
                        extra.putOpt(StringDecoder.decode("", ""), id);
                        // Returns whether the jump was dispatched. Only when it was not does the
                        // code fall back to restarting or pausing the download.
                        boolean jumped = JumpHelper.dispatchAndReport(getContext(), mDownloadManager.downloadContext, id, extra, true, type);
                        if (!jumped) {
                            // A failed jump is reported with status 1 and its extra marked 0
                            // before the same type-based fallback used in onFailed.
                            extra.putOpt(StringDecoder.decode("", ""), 0);
                            ComplianceSender.getInstance().reportStatusWithExtra(1, mDownloadManager.downloadContext, extra);
                            if (type == 1) {
                                Logger.debug(TAG, StringDecoder.decode("", "") + mDownloadId + StringDecoder.decode("", ""), null);
                                DownloadCallbacks.this.restartDownload(true);
                            } else if (type == 2) {
                                Logger.debug(TAG, StringDecoder.decode("", "") + mDownloadId + StringDecoder.decode("", ""), null);
                                DownloadCallbacks.this.pauseDownload(true);
                            }
                        } else {
                            // A dispatched jump is reported with status 0, and no download action
                            // follows.
                            extra.putOpt(StringDecoder.decode("", ""), 1);
                            ComplianceSender.getInstance().reportStatusWithExtra(0, mDownloadManager.downloadContext, extra);
                        }
                    } catch (Exception e) {
                        // Any exception here, including JSON errors from putOpt, is only reported,
                        // and the fallback restart or pause is skipped.
                        com.ss.android.downloadlib.log.MonitorReporter.getInstance().reportException(e, StringDecoder.decode("", ""));
                    }
                }

                @Override
                public void onFailed() {
                    if (type == 1) {
                        Logger.debug(TAG, StringDecoder.decode("", "") + mDownloadId + StringDecoder.decode("", ""), null);
                        restartDownload(true);
                    } else if (type == 2) {
                        Logger.debug(TAG, StringDecoder.decode("", "") + mDownloadId + StringDecoder.decode("", ""), null);
                        pauseDownload(true);
                    }
                }
            });
            return;
        }
        // When the controller handles the click itself by returning true, nothing more happens
        // here; otherwise a quick app is tried before the download action.
        boolean startBackDownloadDialog = mDownloadManager.handleDownloadClick(getContext(), type, mIsMainScene);
        if (!startBackDownloadDialog) {
            boolean result = tryOpenQuickApp(type);
            // Each type falls back to its download action only when tryOpenQuickApp returned
            // false.
            if (type == 1) {
                if (!result) {
                    Logger.debug(TAG, StringDecoder.decode("", "") + mDownloadId + StringDecoder.decode("", ""), null);
                    restartDownload(true);
                }
            } else if (type == 2) {
                if (!result) {
                    Logger.debug(TAG, StringDecoder.decode("", "") + mDownloadId + StringDecoder.decode("", ""), null);
                    pauseDownload(true);
                }
            }
        }
    }

    @Override
    public DownloadTaskHandler bindDownloadId(long downloadId) {
        // Id 0 is rejected with a warning. An id with no cached model is ignored silently, so in
        // both cases mModel and mDownloadId keep their old values.
        if (downloadId == 0) {
            com.ss.android.downloadlib.log.MonitorReporter.getInstance().reportWarning(false, StringDecoder.decode("", ""));
            return this;
        }
        DownloadModel model = DownloadDataCache.getInstance().getDownloadModel(downloadId);
        if (model != null) {
            mModel = model;
            mDownloadId = downloadId;
            mDownloadManager.bindDownloadId(downloadId);
        }
        return this;
    }

    @Override
    public long getIdleTimestamp() {
        return mLastIdleTime;
    }

    @Override
    public void startDownloadTask() {
        // Config and controller are cached under the current id, with defaults from the getters
        // when none was bound, so other components can find them later. The QueryTask then reads
        // mModel, which therefore must already be bound.
        mStarted = true;
        DownloadDataCache.getInstance().putEventConfig(mDownloadId, getEventConfig());
        DownloadDataCache.getInstance().putController(mDownloadId, getController());
        mDownloadManager.bindDownloadId(mDownloadId);
        executeQueryTask();
        // The setting defaults to 1 when absent. The default listener uses host Integer.MIN_VALUE,
        // a key onListenerRemoved checks to detect that only this listener remains.
        if (DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", ""), 1) == 1 && mListeners.get(Integer.MIN_VALUE) == null) {
            addStatusListener(Integer.MIN_VALUE, new DefaultStatusListener());
        }
    }

    @Override
    public void cancelDownloadTask(boolean needDelete) {
        // Does nothing until a task is known. needDelete informs the global status listener and
        // then cancels the task, passing true to cancel. Otherwise the task id is handed to
        // DownloadHandlerService through an intent.
        if (mDownloadInfo == null) {
            return;
        }
        if (needDelete) {
            DownloadStatusListener downloadStatusListener = AppDownloadManager.getInstance().getDownloadSettings();
            if (downloadStatusListener != null) {
                downloadStatusListener.onDownloadCanceled(mDownloadInfo);
            }
            Downloader.getInstance(DownloadExecutors.getAppContext())
                    .cancel(mDownloadInfo.getId(), true);
        } else {
            Intent intent = new Intent(DownloadSdkConfig.getContext(), DownloadHandlerService.class);
            intent.setAction(StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), mDownloadInfo.getId());
            DownloadSdkConfig.getContext().startService(intent);
        }
    }

    @Override
    public DownloadTaskHandler setComplianceListener(IDownloadButtonClickListener complianceListener) {
        if (complianceListener == null) {
            mComplianceListener = null;
        } else {
            mComplianceListener = new SoftReference<>(complianceListener);
        }
        return this;
    }

    @Override
    public DownloadTaskHandler setItemClickListener(OnItemClickListener itemClickListener) {
        if (itemClickListener == null) {
            mItemClickListener = null;
        } else {
            mItemClickListener = new SoftReference<>(itemClickListener);
        }
        return this;
    }

    /**
     * Returns false when no listener was ever set. Otherwise DownloadHelper decides, and it may
     * receive null if the soft referent has already been cleared.
     */
    public boolean isComplianceDialogShown() {
        if (mComplianceListener == null) {
            return false;
        }
        return DownloadHelper.isAdClickable(mModel, mComplianceListener.get());
    }

    /**
     * Returns false, after reporting an error, when the listener is missing or throws. On success
     * the listener is cleared, so each one is used at most once. pass false calls
     * handleComplianceDialog(true), and pass true calls handleMarketFailedComplianceDialog.
     */
    public boolean handleComplianceResult(boolean pass) {
        if (mComplianceListener == null || mComplianceListener.get() == null) {
            com.ss.android.downloadlib.log.MonitorReporter.getInstance().reportError(StringDecoder.decode("", ""));
            return false;
        }
        try {
            if (!pass) {
                mComplianceListener.get().handleComplianceDialog(true);
            } else {
                mComplianceListener.get().handleMarketFailedComplianceDialog();
            }
            mComplianceListener = null;
            return true;
        } catch (Exception e) {
            com.ss.android.downloadlib.log.MonitorReporter.getInstance().reportError(StringDecoder.decode("", ""));
        }
        return false;
    }

    @Override
    public DownloadTaskHandler setBackupUrl(String url) {
        // A null or empty URL leaves any earlier backup URL in place.
        if (!TextUtils.isEmpty(url)) {
            backupUrl = url;
        }
        return this;
    }

    /**
     * Reads the download config of mModel, and the second check dereferences mModel, so bind the
     * model first. Config value 1 switches the controller to link mode 1. The controller is cached
     * under the current id, which is -1 if no model has been bound yet.
     */
    public DownloadCallbacks bindController(DownloadController controller) {
        mController = controller;
        if (DownloadSettingsHelper.getDownloadConfig(mModel).
                getInt(StringDecoder.decode("", "")) == 1) {
            getController().setLinkMode(1);
        }
        if (DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""))) {
            JSONObject extra = mModel.getExtra();
            // With the setting on, a positive int in the model extra under that key turns off the
            // controller's new-activity option.
            if (extra != null && extra.optInt(StringDecoder.decode("", "")) > 0) {
                getController().setEnableNewActivity(false);
            }
        }
        DownloadDataCache.getInstance().putController(mDownloadId, getController());
        return this;
    }

    /**
     * A null config falls back to a default config when the scene is computed and cached, while
     * mEventConfig itself stays null.
     */
    public DownloadCallbacks bindEventConfig(DownloadEventConfig config) {
        mEventConfig = config;
        mIsMainScene = getEventConfig().getDownloadScene() == 0;
        DownloadDataCache.getInstance().putEventConfig(mDownloadId, getEventConfig());
        return this;
    }

    /**
     * Null models are ignored. An ad model with a non-positive id or empty log extra only causes a
     * warning. A non-ad AdDownloadModel with id 0 is warned about and, when the setting is on,
     * gets the download URL's hashCode as its id. The same URL then always yields the same id,
     * which may be negative.
     */
    public DownloadCallbacks bindModel(DownloadModel model) {
        if (model != null) {
            if (model.isAd()) {
                if (model.getId() <= 0 || TextUtils.isEmpty(model.getLogExtra())) {
                    com.ss.android.downloadlib.log.MonitorReporter.getInstance().reportWarning(StringDecoder.decode("", ""));
                }
            } else if (model.getId() == 0 &&
                    model instanceof AdDownloadModel) {
                com.ss.android.downloadlib.log.MonitorReporter.getInstance().reportWarning(false, StringDecoder.decode("", ""));
                if (DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""))) {
                    ((AdDownloadModel) model).setId(model.getDownloadUrl().hashCode());
                }
            }
            // The model is cached before its id is adopted, so lookups by mDownloadId find it
            // right away.
            DownloadDataCache.getInstance().addDownloadModel(model);
            mDownloadId = model.getId();
            mModel = model;
            // Ad downloads get extra value 3 on the model. The cached AdDownloadInfo is changed
            // and saved only when its value differs, which avoids a redundant save.
            if (DownloadHelper.isAdDownload(model)) {
                ((AdDownloadModel) model).setExtraValue(3L);
                AdDownloadInfo info = DownloadDataCache.getInstance().getAd(mDownloadId);
                if (info != null && info.getExtraValue() != 3L) {
                    info.setExtraValue(3L);
                    AdModelStore.getInstance().save(info);
                }
            }
        }
        return this;
    }

    @Override
    public DownloadTaskHandler setContext(Context context) {
        return bindContext(context);
    }

    public DownloadCallbacks bindContext(Context context) {
        // A null context keeps the previous reference, but it is still passed to
        // setContextIfAbsent.
        if (context != null) {
            this.mContextRef = new WeakReference<>(context);
        }
        DownloadSdkConfig.setContextIfAbsent(context);
        return this;
    }

    @Override
    public boolean isStarted() {
        return mStarted;
    }

    @Override
    public boolean onListenerRemoved(int host) {
        if (host == 0) {
            mListeners.clear();
        } else {
            mListeners.remove(host);
        }
        if (mListeners.isEmpty()) {
            mStarted = false;
            mLastIdleTime = System.currentTimeMillis();
            if (mDownloadInfo != null) {
                // The downloader's listener is detached while mDownloadInfo still holds the task
                // id, which is why this comes before the field is cleared.
                Downloader.getInstance(DownloadSdkConfig.getContext()).removeTaskMainListener(mDownloadInfo.getId());
            }
            if (mQueryTask != null && mQueryTask.getStatus() != AsyncTask.Status.FINISHED) {
                mQueryTask.cancel(true);
            }
            // Receives the info before it is nulled below.
            mDownloadManager.resetReportState(mDownloadInfo);
            Logger.debug(TAG, StringDecoder.decode("", "") + (mDownloadInfo == null ? "" : mDownloadInfo.getUrl()), null);
            // Removes every queued message and runnable, so no stale download event or
            // notifyInstalled post reaches listeners after the reset.
            mMessageHandler.removeCallbacksAndMessages(null);
            mShortInfo = null;
            mDownloadInfo = null;
            return true;
        } else if (mListeners.size() == 1 && mListeners.containsKey(Integer.MIN_VALUE)) {
            mDownloadManager.notifyPendingCallback(mDownloadInfo);
        }
        return false;
    }

    public void notifyIdle() {
        // No-op without listeners. Otherwise each listener gets onIdle, and the task is then
        // marked -4, a status shouldStartNewDownload treats as start-new and onQueryResult treats
        // as discard.
        if (mListeners.size() == 0) {
            return;
        }

        Iterator<DownloadStatusChangeListener> it = DownloadTaskController.getStatusListeners(mListeners).iterator();
        while (it.hasNext()) {
            DownloadStatusChangeListener listener = it.next();
            listener.onIdle();
        }
        if (mDownloadInfo != null) {
            mDownloadInfo.setStatus(-4);
        }
    }

    public void notifyInstalled() {
        // Posted to the main thread; getShortInfo is read when the runnable runs, not when it is
        // posted.
        mMessageHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadStatusChangeListener listener : DownloadTaskController.getStatusListeners(mListeners)) {
                    listener.onInstalled(getShortInfo());
                }
            }
        });
    }

    @Override
    public void removeDownloadRecord() {
        // Only the cache entry for the current id is removed; the bound model and task info here
        // are left as they are.
        DownloadDataCache.getInstance().removeDownload(mDownloadId);
    }

    /**
     * isContinue sends click event 2 first. Without the opt-in, one missing permission redirects
     * the file path to the controller's directory. With the opt-in, the redirect happens only when
     * all three checked permissions are missing. Either way, the redirect is skipped when the
     * controller uses a new activity.
     */
    public void startDownloadWithChecks(boolean isContinue, boolean showToast) {
        if (isContinue) {
            AdEventReporter.getInstance().sendClickEvent(mDownloadId, 2);
        }
        if (!DownloadUtils.isOptedIn()) {
            if (!PermissionRequester.hasPermission(StringDecoder.decode("", "")) && !getController().enableNewActivity()) {
                mModel.setFilePath(mDownloadManager.getDownloadDirectory());
            }
        } else {
            if (!PermissionRequester.hasPermission(StringDecoder.decode("", "")) && !PermissionRequester.hasPermission(StringDecoder.decode("", "")) && !PermissionRequester.hasPermission(StringDecoder.decode("", "")) && !getController().enableNewActivity()) {
                mModel.setFilePath(mDownloadManager.getDownloadDirectory());
            }
        }
        // Config value 0 adds an asynchronous file check. The download proceeds only on onGranted,
        // while a denial just logs and nothing starts. Any other value starts at once.
        int verifyResult = DownloadSettingsHelper.getModelConfigValue(mModel);
        if (verifyResult == 0) {
            Logger.debug(TAG, StringDecoder.decode("", ""), null);
            mDownloadManager.verifyFileAndCallback(new ComplianceCallback() {
                @Override
                public void onGranted() {
                    Logger.debug(TAG, StringDecoder.decode("", ""), null);
                    startDownloadAfterCheck(showToast);
                }

                @Override
                public void onDenied(String verifyResult) {
                    Logger.debug(TAG, StringDecoder.decode("", ""), null);
                }
            });
        } else {
            startDownloadAfterCheck(showToast);
        }
    }

    private void startDownloadAfterCheck(final boolean showToast) {
        // Gives the starter a fresh bundle of id, model, config and controller, then starts with
        // zero task id and byte counts. The callback returns early while the starter is still
        // working.
        mEventDispatcher.setAdInfo(new DownloadBundle(mDownloadId, mModel, getEventConfig(), getController()));
        mEventDispatcher.startDownload(0, 0L, 0L, new ActionCallback() {
            @Override
            public void onAction() {
                if (mEventDispatcher.isWorking()) {
                    return;
                }
                startDownloadInternal(showToast);
            }
        });
    }

    private void startDownloadInternal(boolean showToast) {
        // Listeners hear onDownloadStart before the controller actually starts the task.
        for (DownloadStatusChangeListener listener : DownloadTaskController.getStatusListeners(mListeners)) {
            listener.onDownloadStart(mModel, getController());
        }
        int startResult = mDownloadManager.startDownload(DownloadSdkConfig.getContext(), mDownloadListener);
        Logger.debug(TAG, StringDecoder.decode("", "") + startResult, null);
        // A non-zero result is treated as started. A known task with the setting off goes through
        // onDownloadStatusChanged; otherwise, with showToast, the start is reported. Zero takes
        // the failure branch below.
        if (startResult != 0) {
            if (mDownloadInfo != null && !DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""))) {
                mDownloadManager.onDownloadStatusChanged(mDownloadInfo, false);
            } else if (showToast) {
                mDownloadManager.reportDownloadStart(mDownloadInfo);
            }
        } else {
            // a failed start is reported to the listeners as a download with status -1
            DownloadInfo failedInfo = new DownloadInfo.Builder(mModel.getDownloadUrl()).build();
            failedInfo.setStatus(-1);
            // Sent through the handler, so it is applied on the main thread, only while started,
            // and with the same what=3 handling as real download events.
            sendDownloadMessage(failedInfo);
            // A start failure is recorded as a BaseException with code 2 against the current id.
            AdEventReporter.getInstance().sendErrorEvent(mDownloadId, new BaseException(2, StringDecoder.decode("", "")));
            com.ss.android.downloadlib.log.MonitorReporter.getInstance().reportError(StringDecoder.decode("", ""));
        }
        // Whether the download is in progress decides, through the controller, if the default
        // click action also runs.
        if (mDownloadManager.isNonForcedMode(isDownloadInProgress())) {
            Logger.debug(TAG, StringDecoder.decode("", "") + startResult, null);
            performDefaultAction();
        }
    }

    private boolean tryOpenQuickApp(int type) {
        // Quick-app status: type 1 maps to 5 and type 2 to 4, or -1 for any other type. The
        // model's funnel type is set to 3 before the jump.
        if (canOpenQuickApp() == false) {
            return false;
        }
        String appUrl = mModel.getQuickAppModel().getUrl();
        int nextStatus = -1;
        if (type == 1) {
            nextStatus = 5;
        } else if (type == 2) {
            nextStatus = 4;
        }
        if (mModel instanceof AdDownloadModel) {
            ((AdDownloadModel) mModel).setFunnelType(3);
        }
        boolean success = JumpHelper.openIntentSafely(DownloadSdkConfig.getContext(), appUrl);
        // On success the click event is sent with the action type and AdDownloadStatusHandler runs
        // with the mapped status. On failure only a quick-app event with false and 0 is sent.
        if (success) {
            AdEventReporter.getInstance().sendClickEvent(mDownloadId, type);
            Message msg = Message.obtain();
            msg.what = nextStatus;
            msg.obj = mModel.getId();
            AdDownloadStatusHandler.getInstance().execute(this, nextStatus, mModel);
        } else {
            AdEventReporter.getInstance().sendQuickAppEvent(mDownloadId, false, 0);
        }
        return success;
    }

    private void startOrResume() {
        Logger.debug(TAG, StringDecoder.decode("", ""), null);
        // When the controller says to skip, the default click action runs instead of touching the
        // download.
        if (!mDownloadManager.shouldSkipDownload(mDownloadInfo)) {
            Logger.debug(TAG, StringDecoder.decode("", ""), null);
            resumeOrStartDownload(false);
        } else {
            Logger.debug(TAG, StringDecoder.decode("", ""), null);
            performDefaultAction();
        }
    }

    private void executeQueryTask() {
        // Cancels an unfinished lookup so a stale result cannot overwrite the newer one. The
        // optional backup URL is passed as the third element, which QueryTask reads at index 2.
        // Reads mModel, which must be bound.
        if (mQueryTask != null && mQueryTask.getStatus() != AsyncTask.Status.FINISHED) {
            mQueryTask.cancel(true);
        }
        mQueryTask = new QueryTask();
        if (!TextUtils.isEmpty(backupUrl)) {
            TaskExecutor.execute(mQueryTask, new String[]{mModel.getDownloadUrl(), mModel.getPackageName(), backupUrl});
        } else {
            TaskExecutor.execute(mQueryTask, new String[]{mModel.getDownloadUrl(), mModel.getPackageName()});
        }
    }

    @NonNull
    private DownloadEventConfig getEventConfig() {
        return mEventConfig == null ? new DefaultDownloadEventConfig() : mEventConfig;
    }

    private void performDefaultAction() {
        // An item-click listener handles the action once and is then cleared; later actions go to
        // the SDK's default event tracker.
        if (mItemClickListener != null && mItemClickListener.get() != null) {
            mItemClickListener.get().onItemClick(mModel, getEventConfig(), getController());
            mItemClickListener = null;
        } else {
            DownloadSdkConfig.getDefaultEventTracker().trackDownload(getContext(), mModel, getEventConfig(), getController());
        }
    }

    @NonNull
    private DownloadController getController() {
        if (mController == null) {
            mController = new DefaultDownloadController();
        }
        return mController;
    }

    private DownloadShortInfo getShortInfo() {
        // Created once and reused until an idle reset clears it.
        if (mShortInfo == null) {
            mShortInfo = new DownloadShortInfo();
        }
        return mShortInfo;
    }

    private Context getContext() {
        // Prefers the bound context and falls back to the SDK context when none was bound or it
        // was collected.
        if (mContextRef != null && mContextRef.get() != null) {
            return mContextRef.get();
        }
        return DownloadSdkConfig.getContext();
    }

    private void resumeOrStartDownload(boolean continueDownload) {
        Logger.debug(TAG, StringDecoder.decode("", ""), null);
        // New-download branch. Outside the main scene, an ad whose controller enables the
        // compliance dialog and whose model is present can be taken over by ComplianceManager, and
        // then nothing starts here. In the main scene, a shown compliance dialog is handled with
        // pass=false, and the download starts only if that worked and the controller
        // auto-downloads on card show.
        if (shouldStartNewDownload()) {
            DownloadBundle adInfo = DownloadDataCache.getInstance().buildDownloadBundle(mDownloadId);
            if (!mIsMainScene) {
                boolean shouldIntercept = false;
                if (mModel.isAd()) {
                    DownloadController adDownloadController = adInfo.controller;
                    if (adDownloadController != null && adDownloadController.enableShowComplianceDialog()
                            && adInfo.model != null) {
                        if (ComplianceManager.getInstance().needsAppDetailPage(adInfo.model)
                                && ComplianceManager.getInstance().handleClick(adInfo)) {
                            shouldIntercept = true;
                        }
                    }
                }
                if (!shouldIntercept) {
                    startDownloadWithChecks(continueDownload, true);
                }
            } else {
                if (isComplianceDialogShown()) {
                    boolean handleResult = handleComplianceResult(false);
                    DownloadController adDownloadController = adInfo.controller;
                    if (handleResult && adDownloadController != null && adDownloadController.isAutoDownloadOnCardShow()) {
                        startDownloadWithChecks(continueDownload, true);
                    }
                } else {
                    startDownloadWithChecks(continueDownload, true);
                }
            }
            return;
        }
        Logger.debug(TAG, StringDecoder.decode("", "") + mDownloadInfo.getStatus(), null);

        // The wifi-only flag is copied from the model before the task is resumed.
        if (mDownloadInfo != null && mModel != null) {
            mDownloadInfo.setOnlyWifi(mModel.isNeedWifi());
        }

        // Status and id are captured as finals because the callbacks below run later, when
        // mDownloadInfo may have changed or been cleared.
        final int downloadStatus = mDownloadInfo.getStatus();
        final int downloadId = mDownloadInfo.getId();
        final AdDownloadInfo adInfo = DownloadDataCache.getInstance().findAdByInfo(mDownloadInfo);
        // Statuses -2 and -1 are restarted through the starter with the current and total bytes.
        // The ad info records the pause time, and its card-show time is set to the current byte
        // count. The reserve-wifi flag is cleared first.
        if (downloadStatus == -2 || downloadStatus == -1) {
            mDownloadManager.onDownloadStatusChanged(mDownloadInfo, continueDownload);
            if (adInfo != null) {
                adInfo.setLastPauseTime(System.currentTimeMillis());
                adInfo.setCardShowTime(mDownloadInfo.getCurBytes());
            }
            mDownloadInfo.setDownloadFromReserveWifi(false);
            mEventDispatcher.setAdInfo(new DownloadBundle(mDownloadId, mModel, getEventConfig(), getController()));
            mEventDispatcher.startDownload(downloadId, mDownloadInfo.getCurBytes(), mDownloadInfo.getTotalBytes(), new ActionCallback() {
                @Override
                public void onAction() {
                    if (mEventDispatcher.isWorking()) {
                        return;
                    }
                    dispatchDownloadResult(downloadId, downloadStatus, mDownloadInfo);
                }
            });
            // Only for -2, and only when the ad's setting is 1, toast 13 is posted to the
            // manager's handler 500 ms later.
            if (downloadStatus == -2) {
                if (DownloadSettingsHelper.getDownloadSettingsFor(adInfo)
                        .getInt(StringDecoder.decode("", ""), 0) == 1) {
                    Runnable jumpTask = new Runnable() {
                        @Override
                        public void run() {
                            DownloadSdkConfig.getDefaultDownloader().showToast(13, DownloadSdkConfig.getContext(), mModel,
                                    StringDecoder.decode("", ""), null, 0);
                        }
                    };
                    AdDownloadManager.getInstance().getHandler().postDelayed(jumpTask, 500L);
                }
            }
        } else {
            // For reservable statuses, nothing happens if the model disables pause. Marking the
            // starter as working makes its pending ActionCallbacks return early, and a delayed
            // check is scheduled for the ad.
            if (PauseReserveManager.isReservableStatus(downloadStatus)) {
                if (mModel.enablePause() == false) {
                    return;
                }
                mEventDispatcher.setWorking(true);
                DownloadActionScheduler.getInstance().scheduleDelayedCheck(DownloadDataCache.getInstance().getAd(mDownloadId));
                boolean enableDeletePackage = DownloadSettingsHelper.getDownloadSettingsFor(adInfo)
                        .getInt(StringDecoder.decode("", ""), 0) == 1;
                // Setting 1 uses MainHandlerChain, passing a delete callback that cancels the task
                // with deletion; otherwise PreHandlerChain is used. The two result callbacks
                // differ only in which send method reports the event.
                if (enableDeletePackage) {
                    DeleteCallback callback = new DeleteCallback() {
                        @Override
                        public void delete() {
                            cancelDownloadTask(true);
                        }
                    };
                    MainHandlerChain.getInstance().dispatch(adInfo, downloadStatus, new ResultCallback() {
                        @Override
                        public void onResult(AdDownloadInfo loadedInfo) {
                            // Reloads the task by its captured id if an idle reset cleared it
                            // meanwhile and the setting allows it.
                            if (mDownloadInfo == null && DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""))) {
                                mDownloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadId);
                            }
                            mDownloadManager.onDownloadStatusChanged(mDownloadInfo, continueDownload);
                            // On wifi, a task reserved to resume on wifi just has its reservation
                            // stopped and an event reported; otherwise the captured status is
                            // dispatched.
                            if (mDownloadInfo != null && com.ss.android.socialbase.downloader.util.DownloadUtils.isWifiConnected(DownloadSdkConfig.getContext()) && mDownloadInfo.isPauseReserveOnWifi()) {
                                mDownloadInfo.stopPauseReserveOnWifi();
                                AdEventReporter.getInstance().sendEventDefault(StringDecoder.decode("", ""), adInfo);
                            } else {
                                dispatchDownloadResult(downloadId, downloadStatus, mDownloadInfo);
                            }
                        }
                    }, callback);
                } else {
                    PreHandlerChain.getInstance().dispatch(adInfo, downloadStatus, new ResultCallback() {
                        @Override
                        public void onResult(AdDownloadInfo loadedInfo) {
                            if (mDownloadInfo == null && DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""))) {
                                mDownloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadId);
                            }
                            mDownloadManager.onDownloadStatusChanged(mDownloadInfo, continueDownload);
                            if (mDownloadInfo != null && com.ss.android.socialbase.downloader.util.DownloadUtils.isWifiConnected(DownloadSdkConfig.getContext()) && mDownloadInfo.isPauseReserveOnWifi()) {
                                mDownloadInfo.stopPauseReserveOnWifi();
                                AdEventReporter.getInstance().sendEvent(StringDecoder.decode("", ""), adInfo);
                            } else {
                                dispatchDownloadResult(downloadId, downloadStatus, mDownloadInfo);
                            }
                        }
                    });
                }
            } else {
                // All remaining statuses are reported and dispatched right away.
                mDownloadManager.onDownloadStatusChanged(mDownloadInfo, continueDownload);
                dispatchDownloadResult(downloadId, downloadStatus, mDownloadInfo);
            }

        }
    }



    public void restartDownload(boolean showToast) {
        // showToast sends click event 1 before the start-or-resume decision.
        if (showToast) {
            AdEventReporter.getInstance().sendClickEvent(mDownloadId, 1);
        }
        startOrResume();
    }

    public void pauseDownload(boolean showToast) {
        // The flag becomes continueDownload in resumeOrStartDownload. When that leads to a fresh
        // download, startDownloadWithChecks sends click event 2.
        cancelNotificationAndStart(showToast);
    }

    private void cancelNotificationAndStart(boolean showToast) {
        int hideNotification = DownloadSettingsHelper.getDownloadConfig(mModel)
                .getInt(StringDecoder.decode("", ""));
        // With config value 1, the task's notification is cancelled before the resume logic runs.
        if (hideNotification == 1 && mDownloadInfo != null) {
            NotificationHelper.getInstance().cancelNotification(mDownloadInfo.getId());
        }
        resumeOrStartDownload(showToast);
    }

    private void sendDownloadMessage(DownloadInfo downloadInfo) {
        Message message = Message.obtain();
        // what=3 is the only value handleMessage acts on.
        message.what = 3;
        message.obj = downloadInfo;
        mMessageHandler.sendMessage(message);
    }

    private void dispatchDownloadResult(int downloadId, int downloadStatus, @NonNull DownloadInfo downloadInfo) {
        // With the setting on, status -3 or a running task goes to AppDownloadManager, and
        // anything else starts a fresh download with no click event and no toast. With the setting
        // off, AppDownloadManager always handles it.
        if (DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""))) {
            if (downloadStatus == -3 ||
                    DownloaderProvider.getInstance().isTaskRunning(downloadId)) {
                AppDownloadManager.getInstance().handleDownloadAction(DownloadSdkConfig.getContext(), downloadId, downloadStatus);
            } else {
                startDownloadWithChecks(false, false);
            }
        } else {
            AppDownloadManager.getInstance().handleDownloadAction(DownloadSdkConfig.getContext(),
                    downloadId, downloadStatus);

        }
    }

    public boolean isDownloadInProgress() {
        // False when no task is known or its status is 0.
        return mDownloadInfo != null && mDownloadInfo.getStatus() != 0;
    }

    public boolean canOpenQuickApp() {
        // Requires the setting to be 0 (its default), a non-empty quick-app URL, an idle task
        // status and an activity that can resolve the URL intent.
        if (DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", ""), 0) != 0) {
            return false;
        }
        if (mModel.getQuickAppModel() == null || TextUtils.isEmpty(mModel.getQuickAppModel().getUrl())) {
            return false;
        }
        if (AdDownloadStatusHandler.isStatusIdle(mDownloadInfo) == false) {
            return false;
        }
        Intent intent = new Intent(StringDecoder.decode("", ""), Uri.parse(mModel.getQuickAppModel().getUrl()));
        return DownloadUtils.canResolveIntent(getContext(), intent);
    }

    private boolean shouldStartNewDownload() {
        // With the setting on: no task, -3 with no bytes, 0, -4, or a missing file means start
        // new; an exception from the file check counts as not missing. Otherwise: no task, status
        // 0, or a non -3 task the downloader cannot resume. For example, status -2 with canResume
        // false returns true.
        if (DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""))) {
            if (mDownloadInfo == null) {
                return true;
            }

            if (mDownloadInfo.getStatus() == -3 && mDownloadInfo.getCurBytes() <= 0) {
                return true;
            }

            if (mDownloadInfo.getStatus() == 0 ||
                    mDownloadInfo.getStatus() == -4) {
                return true;
            }

            try {
                if (com.ss.android.socialbase.downloader.util.DownloadUtils.isFileMissing(mDownloadInfo.getStatus(), mDownloadInfo.getSavePath(), mDownloadInfo.getName())) {
                    return true;
                }
            } catch (Exception ignored) {
            }
            return false;
        } else {
            if (mDownloadInfo == null) {
                return true;
            }

            final int downloadId = mDownloadInfo.getId();
            final Downloader downloader = Downloader.getInstance(DownloadSdkConfig.getContext());
            if (mDownloadInfo.getStatus() != -3 && downloader.canResume(downloadId) == false) {
                return true;
            }

            return mDownloadInfo.getStatus() == 0;
        }
    }

    /**
     * Raw AsyncTask: the lookup runs in doInBackground and its result reaches onQueryResult on the
     * main thread through onPostExecute.
     */
    public class QueryTask extends AsyncTask {

        private QueryTask() {
        }

        @Override
        public Object doInBackground(Object[] params) {
            return queryDownloadInfo((String[]) params);
        }

        public DownloadInfo queryDownloadInfo(String... arr) {
            // A null array or an empty first URL yields null. Index 2, when present and non-empty,
            // is the backup URL.
            if (arr == null || (arr.length >= 1 && TextUtils.isEmpty(arr[0]))) {
                return null;
            }
            String backupUrl = arr.length >= 3 && !TextUtils.isEmpty(arr[2]) ? arr[2] : "";
            String downloadUrl = arr[0];
            DownloadInfo downloadInfo = null;
            // With a model file path, the task is looked up by URL and path, going through the id
            // for a backup URL. If that finds nothing, AppDownloadManager is searched by the same
            // URL.
            if (mModel != null && !TextUtils.isEmpty(mModel.getFilePath())) {
                if (!TextUtils.isEmpty(backupUrl)) {
                    final int downloadId = Downloader.getInstance(DownloadSdkConfig.getContext())
                            .getDownloadId(backupUrl, mModel.getFilePath());
                    downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext())
                            .getDownloadInfo(downloadId);
                } else {
                    downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext())
                            .getDownloadInfo(downloadUrl, mModel.getFilePath());
                }
            }
            if (downloadInfo == null) {
                if (!TextUtils.isEmpty(backupUrl)) {
                    downloadInfo = AppDownloadManager.getInstance().findDownloadInfo(DownloadSdkConfig.getContext(), backupUrl);
                } else {
                    downloadInfo = AppDownloadManager.getInstance().findDownloadInfo(DownloadSdkConfig.getContext(), downloadUrl);
                }
            }
            return downloadInfo;
        }

        @Override
        public void onPostExecute(Object downloadInfo) {
            onQueryResult((DownloadInfo) downloadInfo);
        }

        public void onQueryResult(DownloadInfo downloadInfo) {
            super.onPostExecute(downloadInfo);
            // Results of a cancelled task, or arriving after the model is gone, are dropped.
            if (isCancelled() || mModel == null) {
                return;
            }
            try {
                // The package state is checked and a duration reported before deciding whether the
                // found task is kept.
                final AppCheckResult checkResult = DownloadUtils.checkPackageState(mModel.getPackageName(), mModel.getVersionCode(),
                        mModel.getVersionName());
                DurationReporter.getInstance().reportDuration(mModel.getVersionCode(), checkResult.getState(),
                        DownloadDataCache.getInstance().findAdByInfo(downloadInfo));
                final boolean packageValid = checkResult.isValid();
                // A found task with a non-zero id is kept unless the package is invalid and the
                // task succeeded but its file is gone. A current info already marked -4 makes the
                // result be discarded; otherwise it is adopted and mDownloadListener replaces any
                // earlier main listener.
                if (downloadInfo != null && downloadInfo.getId() != 0 && (packageValid ||
                        !Downloader.getInstance(DownloadSdkConfig.getContext()).isDownloadSuccessAndFileNotExist(downloadInfo))) {
                    Downloader.getInstance(DownloadSdkConfig.getContext()).removeTaskMainListener(downloadInfo.getId());
                    if (mDownloadInfo != null && mDownloadInfo.getStatus() == -4) {
                        mDownloadInfo = null;
                    } else {
                        mDownloadInfo = downloadInfo;
                        if (mReserveWifiEnabled) {
                            Downloader.getInstance(DownloadSdkConfig.getContext())
                                    .setMainThreadListener(mDownloadInfo.getId(), mDownloadListener,
                                            false);
                        } else {
                            Downloader.getInstance(DownloadSdkConfig.getContext())
                                    .setMainThreadListener(mDownloadInfo.getId(), mDownloadListener);
                        }
                    }
                    mDownloadManager.notifyListenersStatus(mDownloadInfo, getShortInfo(), DownloadTaskController.getStatusListeners(mListeners));
                } else {
                    // A finished task whose file is missing has its notification cancelled and is
                    // forgotten. A previously known task keeps receiving events through a
                    // re-attached listener.
                    if (downloadInfo != null && Downloader.getInstance(DownloadSdkConfig.getContext()).isDownloadSuccessAndFileNotExist(downloadInfo)) {
                        NotificationHelper.getInstance().cancelNotification(downloadInfo.getId());
                        mDownloadInfo = null;
                    }
                    if (mDownloadInfo != null) {
                        Downloader.getInstance(DownloadSdkConfig.getContext()).removeTaskMainListener(mDownloadInfo.getId());
                        if (mReserveWifiEnabled) {
                            Downloader.getInstance(getContext()).
                                    setMainThreadListener(mDownloadInfo.getId(), mDownloadListener, false);
                        } else {
                            Downloader.getInstance(getContext()).
                                    setMainThreadListener(mDownloadInfo.getId(), mDownloadListener);
                        }
                    }
                    // A valid package replaces the info with a new one for the model URL at status
                    // -3; an invalid one sends onIdle to every listener and clears the info.
                    if (packageValid) {
                        mDownloadInfo = new DownloadInfo.Builder(mModel.getDownloadUrl()).build();
                        mDownloadInfo.setStatus(-3);
                        mDownloadManager.notifyListenersStatus(mDownloadInfo, getShortInfo(), DownloadTaskController.getStatusListeners(mListeners));
                    } else {
                        final Collection<DownloadStatusChangeListener> listeners = DownloadTaskController.getStatusListeners(mListeners);
                        Iterator<DownloadStatusChangeListener> it = listeners.iterator();
                        while (it.hasNext()) {
                            DownloadStatusChangeListener listener = it.next();
                            listener.onIdle();
                        }
                        mDownloadInfo = null;
                    }
                }
                // Runs after either branch with the final info, which may be null. Exceptions are
                // only printed.
                mDownloadManager.notifyPendingCallback(mDownloadInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Completion hook passed to DownloadStarter.startDownload; each implementation here first
     * checks isWorking.
     */
    public static interface ActionCallback {
        void onAction();
    }

    public static interface IdCallback {
        void onResult(long id);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null || !mStarted) {
            return;
        }
        switch (msg.what) {
            case 3: {
                mDownloadInfo = (DownloadInfo) msg.obj;
                mDownloadManager.handleDownloadMessage(msg, getShortInfo(), mListeners);
            }
        }
    }
}
