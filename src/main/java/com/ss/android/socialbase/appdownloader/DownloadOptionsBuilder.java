/*
 * Gathers the options for one download in mutable fields. A caller creates it with a context and
 * package name and sets options through chained setters that return the same builder. The code
 * that runs the download reads them back through the matching getters. Setters store their
 * arguments as given, null included, and keep lists and the JSON extras by reference, so later
 * edits by the caller show through the getters. Completion handlers are the one collection the
 * builder creates itself; they are added under a lock on that list and handed out as that same
 * list.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.appdownloader.depend.NotificationEventCallback;
import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.depend.DiskSpaceHandler;
import com.ss.android.socialbase.downloader.depend.DownloadCompleteHandler;
import com.ss.android.socialbase.downloader.depend.DownloadCallback;
import com.ss.android.socialbase.downloader.depend.MonitorDepend;
import com.ss.android.socialbase.downloader.depend.DownloadRecordHolder;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.ChunkAdjustCalculator;
import com.ss.android.socialbase.downloader.downloader.ChunkStrategy;
import com.ss.android.socialbase.downloader.downloader.SizeProvider;
import com.ss.android.socialbase.downloader.model.NameValue;
import com.ss.android.socialbase.downloader.notification.ActiveNotification;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import util2.StringDecoder;

/**
 * Every setX stores its argument without checks and, except setProgressStep, returns this; every
 * getX or isX returns its field as stored, with no defaulting or copying at read time.
 */
public class DownloadOptionsBuilder {
    private String channel;
    private String referer;
    private String md5;
    /**
     * priority, retryCount, speedLimit, progressStep and timeout start at 0 until set; no range is
     * enforced, so negative values pass straight through to whatever reads them.
     */
    private int priority;
    private DownloadCallback progressListener;
    private boolean resumable;
    /**
     * Starts true, so a builder that never calls setAllowResume reports resume as allowed;
     * isResumable reads the separate resumable flag, which starts false, and setting one never
     * changes the other.
     */
    private boolean allowResume = true;
    private boolean startImmediately;
    /**
     * Starts at 150 and is returned unchanged by getChunkSize; setChunkSize accepts any int, zero
     * or negative included.
     */
    private int chunkSize = 150;
    private int speedLimit;
    private int progressStep;
    private String savePath;
    /**
     * Starts as ENQUEUE_NONE rather than null, so getEnqueueType only returns null if
     * setEnqueueType was passed null.
     */
    private EnqueueType enqueueType = EnqueueType.ENQUEUE_NONE;
    private DownloadRecordHolder recordHolder;
    private long totalSize;
    private long timeout;
    private List<NameValue> downloadInfos;
    /**
     * The one field initialized to a collection the builder owns; addListener fills it and
     * getDownloadCompleteHandlers exposes it directly.
     */
    private List<DownloadCompleteHandler> listeners = new ArrayList<>();
    private IDownloadListener downloadListener;
    private JSONObject extras;
    private Activity activity;
    private MonitorDepend interceptor;
    private DiskSpaceHandler downloadCallback;
    private String downloadDir;
    private SizeProvider downloadDelegate;
    /**
     * Like allowResume, the flags autoStart, showDialog, allowDataNetwork, showPrompt and
     * pendingCheck start true; every other boolean field starts false until its setter is called.
     */
    private boolean autoStart = true;
    private boolean retryEnabled = false;
    private String url;
    private ChunkStrategy downloader;
    private boolean showDialog = true;
    private boolean skipConfirm = false;
    private String fileName;
    private int retryCount;
    private boolean overwrite;
    private boolean silent;
    private boolean autoInstall;
    private int[] segmentOffsets;
    /**
     * Initialized from StringDecoder.decode for each new builder; setNotificationTitle replaces it
     * outright, including with null.
     */
    private String notificationTitle = StringDecoder.decode("", "");
    /**
     * Starts at 5; setMaxConcurrent overwrites it without any bounds check.
     */
    private int maxConcurrent = 5;
    private boolean allowDataNetwork = true;
    private boolean showNotification;
    private boolean keepOnBackground;
    private boolean checkSpace;
    private boolean wifiOnly;
    private boolean allowMobile;
    private boolean showPrompt = true;
    private String packageName;
    private ChunkAdjustCalculator downloadTask;
    private String tag;
    private String appName;
    private String appVersion;
    private ActiveNotification notification;
    private List<String> urls;
    private boolean pendingCheck = true;
    private NotificationEventCallback appStatusProvider;
    /**
     * Holds the application context derived in the constructor, not the context the caller passed
     * in.
     */
    private Context appContext;
    private IDownloadFileUriProvider uriProvider;
    private boolean resumeEnabled;
    private IDownloadListener downloadFinishListener;

    /**
     * Keeps context.getApplicationContext() rather than the given context, so the builder does not
     * hold a short-lived context such as an Activity; a null context throws NullPointerException
     * here. packageName is stored as given.
     */
    public DownloadOptionsBuilder(@NonNull Context context, @NonNull String packageName) {
        this.appContext = context.getApplicationContext();
        this.packageName = packageName;
    }

    public String getChannel() {
        return channel;
    }

    public ChunkAdjustCalculator getDownloadTask() {
        return downloadTask;
    }

    public ActiveNotification getNotification() {
        return notification;
    }

    public boolean isResumable() {
        return resumable;
    }

    public boolean isSkipConfirm() {
        return skipConfirm;
    }

    public String getFileName() {
        return fileName;
    }

    public List<NameValue> getDownloadInfos() {
        return downloadInfos;
    }

    public IDownloadListener getDownloadListener() {
        return downloadListener;
    }

    public IDownloadListener getDownloadFinishListener() {
        return downloadFinishListener;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public ChunkStrategy getDownloader() {
        return downloader;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getPackageName() {
        return packageName;
    }

    public DownloadOptionsBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public DownloadOptionsBuilder setShowPrompt(boolean showPrompt) {
        this.showPrompt = showPrompt;
        return this;
    }

    public DownloadOptionsBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public DownloadOptionsBuilder setAllowDataNetwork(boolean allowDataNetwork) {
        this.allowDataNetwork = allowDataNetwork;
        return this;
    }

    public DownloadOptionsBuilder setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public DownloadOptionsBuilder setAllowMobile(boolean allowMobile) {
        this.allowMobile = allowMobile;
        return this;
    }

    /**
     * downloadDir and savePath are independent fields; setting one leaves the other, and its
     * getter, unchanged.
     */
    public DownloadOptionsBuilder setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
        return this;
    }

    public DownloadOptionsBuilder setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public DownloadOptionsBuilder setCheckSpace(boolean checkSpace) {
        this.checkSpace = checkSpace;
        return this;
    }

    public DownloadOptionsBuilder setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
        return this;
    }

    public DownloadOptionsBuilder setUrl(@NonNull String url) {
        this.url = url;
        return this;
    }

    public DownloadOptionsBuilder setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadOptionsBuilder setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
        return this;
    }

    public DownloadOptionsBuilder setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public DownloadOptionsBuilder setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it cannot sit in a call chain and must be a
     * separate statement.
     */
    public void setProgressStep(int progressStep) {
        this.progressStep = progressStep;
    }

    public DownloadOptionsBuilder setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
        return this;
    }

    public DownloadOptionsBuilder setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    public DownloadOptionsBuilder setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadOptionsBuilder setResumable(boolean resumable) {
        this.resumable = resumable;
        return this;
    }

    public DownloadOptionsBuilder setAllowResume(boolean allowResume) {
        this.allowResume = allowResume;
        return this;
    }

    public DownloadOptionsBuilder setReferer(String referer) {
        this.referer = referer;
        return this;
    }

    public DownloadOptionsBuilder setStartImmediately(boolean startImmediately) {
        this.startImmediately = startImmediately;
        return this;
    }

    public DownloadOptionsBuilder setSkipConfirm(boolean skipConfirm) {
        this.skipConfirm = skipConfirm;
        return this;
    }

    public DownloadOptionsBuilder setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public DownloadOptionsBuilder setKeepOnBackground(boolean keepOnBackground) {
        this.keepOnBackground = keepOnBackground;
        return this;
    }

    public DownloadOptionsBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public DownloadOptionsBuilder setMaxConcurrent(int maxConcurrent) {
        this.maxConcurrent = maxConcurrent;
        return this;
    }

    public DownloadOptionsBuilder setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
        return this;
    }

    public DownloadOptionsBuilder setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
        return this;
    }

    public DownloadOptionsBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public DownloadOptionsBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * The list is kept by reference, so entries the caller adds or removes afterwards show up in
     * getDownloadInfos.
     */
    public DownloadOptionsBuilder setDownloadInfos(List<NameValue> downloadInfos) {
        this.downloadInfos = downloadInfos;
        return this;
    }

    /**
     * Kept by reference like setDownloadInfos; a null list is stored and getUrls returns null.
     */
    public DownloadOptionsBuilder setUrls(List<String> urls) {
        this.urls = urls;
        return this;
    }

    public DownloadOptionsBuilder setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    public DownloadOptionsBuilder setDownloadListener(IDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    /**
     * The value is stored as given; no unit is applied or checked in this class.
     */
    public DownloadOptionsBuilder setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * Passing null replaces the ENQUEUE_NONE default, and getEnqueueType then returns null.
     */
    public DownloadOptionsBuilder setEnqueueType(EnqueueType enqueueType) {
        this.enqueueType = enqueueType;
        return this;
    }

    public DownloadOptionsBuilder setUriProvider(IDownloadFileUriProvider provider) {
        this.uriProvider = provider;
        return this;
    }

    public DownloadOptionsBuilder setDownloadCallback(DiskSpaceHandler callback) {
        this.downloadCallback = callback;
        return this;
    }

    /**
     * The JSONObject is kept by reference, so keys put into it after this call are visible through
     * getExtras.
     */
    public DownloadOptionsBuilder setExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    /**
     * Ignores null and any handler already present by equals, so adding the same handler twice
     * leaves one entry; holding the list's lock keeps the contains check and the add together when
     * threads add at the same time.
     */
    public DownloadOptionsBuilder addListener(DownloadCompleteHandler listener) {
        synchronized (listeners) {
            if (listener != null) {
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        }
        return this;
    }

    public int getSpeedLimit() {
        return speedLimit;
    }

    public String getDownloadDir() {
        return downloadDir;
    }

    public DiskSpaceHandler getDownloadCallback() {
        return downloadCallback;
    }

    public boolean isAllowResume() {
        return allowResume;
    }

    public SizeProvider getDownloadDelegate() {
        return downloadDelegate;
    }

    public long getTimeout() {
        return timeout;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Returns the application context captured by the constructor.
     */
    public Context getContext() {
        return appContext;
    }

    public boolean isAllowDataNetwork() {
        return allowDataNetwork;
    }

    public String getReferer() {
        return referer;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getMd5() {
        return md5;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public int[] getSegmentOffsets() {
        return segmentOffsets;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public boolean isKeepOnBackground() {
        return keepOnBackground;
    }

    public boolean isOverwrite() {
        return overwrite;
    }

    public boolean isAllowMobile() {
        return allowMobile;
    }

    public String getAppName() {
        return appName;
    }

    public EnqueueType getEnqueueType() {
        return enqueueType;
    }

    public DownloadRecordHolder getRecordHolder() {
        return recordHolder;
    }

    public String getTag() {
        return tag;
    }

    public boolean isStartImmediately() {
        return startImmediately;
    }

    public boolean isCheckSpace() {
        return checkSpace;
    }

    public boolean isWifiOnly() {
        return wifiOnly;
    }

    public int getMaxConcurrent() {
        return maxConcurrent;
    }

    public boolean isShowPrompt() {
        return showPrompt;
    }

    public NotificationEventCallback getAppStatusProvider() {
        return appStatusProvider;
    }

    public boolean isSilent() {
        return silent;
    }

    public int getPriority() {
        return priority;
    }

    public MonitorDepend getInterceptor() {
        return interceptor;
    }

    public DownloadCallback getProgressListener() {
        return progressListener;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    /**
     * Returns the internal list, not a copy: additions made through it skip the null and duplicate
     * checks of addListener. A caller iterating it while another thread may call addListener has
     * to synchronize on the list too.
     */
    public List<DownloadCompleteHandler> getDownloadCompleteHandlers() {
        return listeners;
    }

    public boolean isResumeEnabled() {
        return resumeEnabled;
    }

    public boolean isPendingCheck() {
        return pendingCheck;
    }

    public IDownloadFileUriProvider getUriProvider() {
        return uriProvider;
    }

    public int getProgressStep() {
        return progressStep;
    }

    public int getChunkSize() {
        return chunkSize;
    }

}
