/*
 * Gathers everything one download needs before it is submitted. Plain settings such as the url,
 * paths, retries and network switches go straight into a single DownloadInfo through chained
 * setters, and each setter returns this, so the last call for a field wins. Host-supplied objects
 * (callbacks, listeners, strategies, handlers) and three flags stay as fields of the task and
 * never enter the info. getDownloadInfo fills in the info's id lazily from the url and save path,
 * and download() submits the whole task, callbacks included, to the Downloader singleton.
 */
package com.ss.android.socialbase.downloader.model;

import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.depend.DiskSpaceHandler;
import com.ss.android.socialbase.downloader.depend.DownloadCallback;
import com.ss.android.socialbase.downloader.depend.DownloadCompleteHandler;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadRecordHolder;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.ForbiddenHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadInterceptor;
import com.ss.android.socialbase.downloader.depend.MonitorDepend;
import com.ss.android.socialbase.downloader.downloader.ChunkAdjustCalculator;
import com.ss.android.socialbase.downloader.downloader.ChunkStrategy;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.SizeProvider;

import org.json.JSONObject;

import java.util.List;

/** A download being set up and run: its info, built through the fluent setters, and the host's callbacks. */
public class DownloadTask {
    /**
     * The only info every setter writes to. From the public constructors it is a fresh object;
     * from withInfo it is the caller's own instance, so setters then change that instance in
     * place.
     */
    private final DownloadInfo downloadInfo;
    /**
     * Host-supplied strategies and callbacks. Each is stored by its setter and only read back
     * through its getter here, and stays null when never set.
     */
    private DownloadCallback depend;
    private MonitorDepend monitorDepend;
    private SizeProvider retryDelayTimeCalculator;
    private ChunkStrategy chunkStrategy;
    private ChunkAdjustCalculator chunkAdjustCalculator;
    private ForbiddenHandler forbiddenHandler;
    private DiskSpaceHandler diskSpaceHandler;
    private IDownloadInterceptor interceptor;
    /**
     * These three flags and the callback fields belong to the task, not to downloadInfo, so
     * neither copyFrom nor withInfo ever carries them over.
     */
    private boolean autoResumed;
    private boolean distinctDirectory;
    private boolean showNotificationForAutoResumed;
    private IDownloadListener mainThreadListener;
    private IDownloadListener notificationListener;
    private DownloadNotificationEventListener notificationEventListener;
    private IDownloadFileUriProvider fileUriProvider;
    private DownloadRecordHolder notificationClickCallback;
    private List<DownloadCompleteHandler> downloadCompleteHandlers;
    /**
     * Only stored here and read back through isRestart by whatever runs the task.
     */
    private boolean restart;

    /**
     * Starts from an empty DownloadInfo; the fluent setters fill it, and getDownloadInfo assigns
     * the id once a url is set.
     */
    public DownloadTask() {
        downloadInfo = new DownloadInfo();
    }

    /**
     * Copies selected values from info into a new DownloadInfo instead of keeping info itself, so
     * later changes to the argument do not reach this task; a null info leaves the empty info made
     * by this().
     */
    public DownloadTask(DownloadInfo info) {
        this();
        copyFrom(info);
    }

    /**
     * The boolean only tells this signature apart from the public one; info is kept as the same
     * object, with nothing copied.
     */
    private DownloadTask(DownloadInfo info, boolean whole) {
        downloadInfo = info;
    }

    /** A task that runs this info itself with all its settings, such as one that came from another process. */
    public static DownloadTask withInfo(DownloadInfo info) {
        // Unlike new DownloadTask(info), the task wraps the very info passed in, so all of its
        // fields stay and the task's setters modify it.
        return new DownloadTask(info, true);
    }

    /**
     * Id, url, name, save path and title are set one by one, then copyFromCacheData with true
     * brings over whatever else it copies; because the id is copied too, getDownloadInfo generates
     * no new id when the source id is non-zero.
     */
    private void copyFrom(DownloadInfo info) {
        if (info == null) {
            return;
        }
        downloadInfo.setId(info.getId());
        downloadInfo.setUrl(info.getUrl());
        downloadInfo.setName(info.getName());
        downloadInfo.setSavePath(info.getSavePath());
        downloadInfo.setTitle(info.getTitle());
        downloadInfo.copyFromCacheData(info, true);
    }

    /**
     * Every fluent setter from here to downloadSetting writes one field of downloadInfo and
     * returns this; none of them checks its argument.
     */
    public DownloadTask url(String url) {
        downloadInfo.setUrl(url);
        return this;
    }

    public DownloadTask name(String name) {
        downloadInfo.setName(name);
        return this;
    }

    public DownloadTask savePath(String savePath) {
        downloadInfo.setSavePath(savePath);
        return this;
    }

    public DownloadTask title(String title) {
        downloadInfo.setTitle(title);
        return this;
    }

    public DownloadTask md5(String md5) {
        downloadInfo.setMd5(md5);
        return this;
    }

    public DownloadTask mimeType(String mimeType) {
        downloadInfo.setMimeType(mimeType);
        return this;
    }

    public DownloadTask extra(String extra) {
        downloadInfo.setExtra(extra);
        return this;
    }

    public DownloadTask extraHeaders(List<NameValue> extraHeaders) {
        downloadInfo.setExtraHeaders(extraHeaders);
        return this;
    }

    public DownloadTask onlyWifi(boolean onlyWifi) {
        downloadInfo.setOnlyWifi(onlyWifi);
        return this;
    }

    public DownloadTask force(boolean force) {
        downloadInfo.setForce(force);
        return this;
    }

    public DownloadTask retryCount(int retryCount) {
        downloadInfo.setRetryCount(retryCount);
        return this;
    }

    public DownloadTask backUpUrls(List<String> backUpUrls) {
        downloadInfo.setBackUpUrls(backUpUrls);
        return this;
    }

    public DownloadTask backUpUrlRetryCount(int backUpUrlRetryCount) {
        downloadInfo.setBackUpUrlRetryCount(backUpUrlRetryCount);
        return this;
    }

    public DownloadTask showNotification(boolean showNotification) {
        downloadInfo.setShowNotification(showNotification);
        return this;
    }

    public DownloadTask packageName(String packageName) {
        downloadInfo.setPackageName(packageName);
        return this;
    }

    public DownloadTask iconUrl(String iconUrl) {
        downloadInfo.setIconUrl(iconUrl);
        return this;
    }

    public DownloadTask taskKey(String taskKey) {
        downloadInfo.setTaskKey(taskKey);
        return this;
    }

    public DownloadTask throttleNetSpeed(long throttleNetSpeed) {
        downloadInfo.setThrottleNetSpeed(throttleNetSpeed);
        return this;
    }

    public DownloadTask needHttpsToHttpRetry(boolean needHttpsToHttpRetry) {
        downloadInfo.setNeedHttpsToHttpRetry(needHttpsToHttpRetry);
        return this;
    }

    public DownloadTask needRetryDelay(boolean needRetryDelay) {
        downloadInfo.setNeedRetryDelay(needRetryDelay);
        return this;
    }

    public DownloadTask needReuseChunkRunnable(boolean needReuseChunkRunnable) {
        downloadInfo.setNeedReuseChunkRunnable(needReuseChunkRunnable);
        return this;
    }

    public DownloadTask needReuseFirstConnection(boolean needReuseFirstConnection) {
        downloadInfo.setNeedReuseFirstConnection(needReuseFirstConnection);
        return this;
    }

    public DownloadTask needChunkDowngradeRetry(boolean needChunkDowngradeRetry) {
        downloadInfo.setNeedChunkDowngradeRetry(needChunkDowngradeRetry);
        return this;
    }

    public DownloadTask needDefaultHttpServiceBackUp(boolean needDefaultHttpServiceBackUp) {
        downloadInfo.setNeedDefaultHttpServiceBackUp(needDefaultHttpServiceBackUp);
        return this;
    }

    public DownloadTask needIndependentProcess(boolean needIndependentProcess) {
        downloadInfo.setNeedIndependentProcess(needIndependentProcess);
        return this;
    }

    public DownloadTask needSDKMonitor(boolean needSDKMonitor) {
        downloadInfo.setNeedSDKMonitor(needSDKMonitor);
        return this;
    }

    public DownloadTask headConnectionAvailable(boolean headConnectionAvailable) {
        downloadInfo.setHeadConnectionAvailable(headConnectionAvailable);
        return this;
    }

    public DownloadTask retryDelayTimeArray(String retryDelayTimeArray) {
        downloadInfo.setRetryDelayTimeArray(retryDelayTimeArray);
        return this;
    }

    public DownloadTask maxProgressCount(int maxProgressCount) {
        downloadInfo.setMaxProgressCount(maxProgressCount);
        return this;
    }

    public DownloadTask minProgressTimeMsInterval(int minProgressTimeMsInterval) {
        downloadInfo.setMinProgressTimeMsInterval(minProgressTimeMsInterval);
        return this;
    }

    public DownloadTask monitorScene(String monitorScene) {
        downloadInfo.setMonitorScene(monitorScene);
        return this;
    }

    public DownloadTask executorGroup(int executorGroup) {
        downloadInfo.setExecutorGroup(executorGroup);
        return this;
    }

    public DownloadTask expectFileLength(long expectFileLength) {
        downloadInfo.setExpectFileLength(expectFileLength);
        return this;
    }

    public DownloadTask extraMonitorStatus(int[] extraMonitorStatus) {
        downloadInfo.setExtraMonitorStatus(extraMonitorStatus);
        return this;
    }

    public DownloadTask enqueueType(EnqueueType enqueueType) {
        downloadInfo.setEnqueueType(enqueueType);
        return this;
    }

    public DownloadTask autoInstallWithoutNotification(boolean autoInstallWithoutNotification) {
        downloadInfo.setAutoInstallWithoutNotification(autoInstallWithoutNotification);
        return this;
    }

    public DownloadTask setAutoInstall(boolean autoInstall) {
        downloadInfo.setAutoInstall(autoInstall);
        return this;
    }

    public DownloadTask downloadSetting(JSONObject setting) {
        // The JSON is turned into a string at once, so later changes to the JSONObject are not
        // seen; passing null clears the stored setting.
        downloadInfo.setDownloadSettingString(setting == null ? null : setting.toString());
        return this;
    }

    public DownloadTask autoResumed(boolean autoResumed) {
        this.autoResumed = autoResumed;
        return this;
    }

    public DownloadTask distinctDirectory(boolean distinct) {
        this.distinctDirectory = distinct;
        return this;
    }

    public DownloadTask showNotificationForAutoResumed(boolean show) {
        this.showNotificationForAutoResumed = show;
        return this;
    }

    public DownloadTask depend(DownloadCallback depend) {
        this.depend = depend;
        return this;
    }

    public DownloadCallback getDepend() {
        return depend;
    }

    public DownloadTask monitorDepend(MonitorDepend monitorDepend) {
        this.monitorDepend = monitorDepend;
        return this;
    }

    public MonitorDepend getMonitorDepend() {
        return monitorDepend;
    }

    public DownloadTask retryDelayTimeCalculator(SizeProvider calculator) {
        this.retryDelayTimeCalculator = calculator;
        return this;
    }

    public SizeProvider getRetryDelayTimeCalculator() {
        return retryDelayTimeCalculator;
    }

    public DownloadTask chunkStategy(ChunkStrategy strategy) {
        this.chunkStrategy = strategy;
        return this;
    }

    public ChunkStrategy getChunkStrategy() {
        return chunkStrategy;
    }

    public DownloadTask chunkAdjustCalculator(ChunkAdjustCalculator calculator) {
        this.chunkAdjustCalculator = calculator;
        return this;
    }

    public ChunkAdjustCalculator getChunkAdjustCalculator() {
        return chunkAdjustCalculator;
    }

    public DownloadTask forbiddenHandler(ForbiddenHandler handler) {
        this.forbiddenHandler = handler;
        return this;
    }

    public ForbiddenHandler getForbiddenHandler() {
        return forbiddenHandler;
    }

    public DownloadTask diskSpaceHandler(DiskSpaceHandler handler) {
        this.diskSpaceHandler = handler;
        return this;
    }

    public DiskSpaceHandler getDiskSpaceHandler() {
        return diskSpaceHandler;
    }

    public DownloadTask interceptor(IDownloadInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public IDownloadInterceptor getInterceptor() {
        return interceptor;
    }

    /** Downloads from the start again, dropping what an earlier run of this task kept. */
    public DownloadTask restart(boolean restart) {
        this.restart = restart;
        return this;
    }

    /**
     * Returns only the flag stored by restart; nothing in this class acts on it.
     */
    public boolean isRestart() {
        return restart;
    }

    public DownloadTask mainThreadListener(IDownloadListener listener) {
        this.mainThreadListener = listener;
        return this;
    }

    public IDownloadListener getMainThreadListener() {
        return mainThreadListener;
    }

    public DownloadTask notificationListener(IDownloadListener listener) {
        this.notificationListener = listener;
        return this;
    }

    public IDownloadListener getNotificationListener() {
        return notificationListener;
    }

    public DownloadTask notificationEventListener(DownloadNotificationEventListener listener) {
        this.notificationEventListener = listener;
        return this;
    }

    public DownloadNotificationEventListener getNotificationEventListener() {
        return notificationEventListener;
    }

    public DownloadTask fileUriProvider(IDownloadFileUriProvider provider) {
        this.fileUriProvider = provider;
        return this;
    }

    public IDownloadFileUriProvider getFileUriProvider() {
        return fileUriProvider;
    }

    public DownloadTask notificationClickCallback(DownloadRecordHolder callback) {
        this.notificationClickCallback = callback;
        return this;
    }

    public DownloadRecordHolder getNotificationClickCallback() {
        return notificationClickCallback;
    }

    /**
     * The list is stored as given, so later changes the caller makes to it show through, and null
     * is kept as null.
     */
    public DownloadTask setDownloadCompleteHandlers(List<DownloadCompleteHandler> handlers) {
        this.downloadCompleteHandlers = handlers;
        return this;
    }

    public List<DownloadCompleteHandler> getDownloadCompleteHandlers() {
        return downloadCompleteHandlers;
    }

    /** The info of the task, its id made from its url and save path once both are known. */
    public DownloadInfo getDownloadInfo() {
        // An id of 0 means none yet. Only the url is checked, so with the url set and savePath
        // still null the id is generated from the url and null. Once the id is non-zero it is
        // never recomputed, so a url or savePath set after the first call keeps the earlier id.
        if (downloadInfo.getId() == 0 && downloadInfo.getUrl() != null) {
            downloadInfo.setId(DownloadExecutors.generateDownloadId(downloadInfo.getUrl(), downloadInfo.getSavePath()));
        }
        return downloadInfo;
    }

    /** Starts the download; its status goes to the depend callback. */
    public void download() {
        // Submits the task itself rather than its info, so the callbacks, handlers and listeners
        // go along with it; the Downloader is looked up with the app context held by
        // DownloadExecutors.
        Downloader.getInstance(DownloadExecutors.getAppContext()).submit(this);
    }

    public int getDownloadId() {
        // Goes through getDownloadInfo, so asking for the id is enough to have it generated.
        return getDownloadInfo().getId();
    }
}
