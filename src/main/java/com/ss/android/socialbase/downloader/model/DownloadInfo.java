/*
 * Holds the state of one download and moves it between three forms. The state covers its urls and
 * backup urls, target and temp paths, progress, retries, timings and many per-task flags. The
 * three forms are a database row (the Cursor constructor, toContentValues and bindValue), a Parcel
 * for binder calls, and the live object the engine updates. The 38 stored values appear in the
 * same order in each form, and the Parcel appends realStatus and failedException after them. A
 * field added to one form must therefore be added to the others in the same position. Fields
 * outside that list, such as the timing spans and the backup url index, last only as long as this
 * object.
 */
package com.ss.android.socialbase.downloader.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.constants.AsyncHandleStatus;
import com.ss.android.socialbase.downloader.constants.ByteInvalidStatus;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.constants.RetryDelayStatus;
import com.ss.android.socialbase.downloader.constants.TableNames;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** One download: where it comes from and goes to, how far it got, and its settings; a row of the info table. */
public class DownloadInfo implements Parcelable {
    /** Suffix of the file that bytes are written to until the download completes. */
    private static final String TEMP_SUFFIX = ".tp";

    private int id;
    private String url;
    private String savePath;
    private String tempPath;
    private String name;
    private String title;
    private int chunkCount;
    /**
     * The status the engine acts on. setStatusAtDbInit may change it to -2 while realStatus keeps
     * the stored value.
     */
    private int status;
    private long totalBytes;
    private String eTag;
    private boolean onlyWifi;
    private boolean force;
    private int retryCount;
    private String extra;
    private String mimeType;
    private int notificationVisibility;
    private boolean isFirstDownload;
    private boolean needHttpsToHttpRetry;
    /**
     * Milliseconds accumulated between updateStartDownloadTime and updateDownloadTime. It is
     * stored in the row.
     */
    private long downloadTime;
    private String packageName;
    private String md5;
    private boolean needRetryDelay;
    private int curRetryTime;
    private boolean needDefaultHttpServiceBackUp;
    private boolean needReuseChunkRunnable;
    private String retryDelayTimeArray;
    private boolean chunkDowngradeRetryUsed;
    private int backUpUrlRetryCount;
    /**
     * Milliseconds of transfer time accumulated by updateRealDownloadTime. It is stored and also
     * read by getDownloadSpeed.
     */
    private long realDownloadTime;
    private int retryScheduleCount;
    private boolean needIndependentProcess;
    private String iconUrl;
    private int appVersionCode;
    private String taskKey;
    private String taskId;
    private int httpStatusCode;
    private String httpStatusMessage;
    private String headConnectionException;
    private int antiHijackErrorCode;
    private long cacheExpiredTime;
    private String cacheControl;
    private String lastModified;
    private long expectFileLength;
    private int executorGroup;
    private String filePackageName;
    private long firstSpeedTime;
    private long lastFailedResumeTime;
    private long lastUninstallResumeTime;
    private int failedResumeCount;
    private int pausedResumeCount;
    private int uninstallResumeCount;
    private int linkMode;
    private long maxBytes;
    private int maxProgressCount;
    private int minProgressTimeMsInterval;
    private String monitorScene;
    private String networkQuality;
    private android.content.pm.PackageInfo packageInfo;
    private int preconnectLevel;
    private long throttleNetSpeed;
    private long ttnetProtectTimeout;
    private int ttMd5CheckStatus;
    private String errorBytesLog;
    private int[] extraMonitorStatus;
    private String downloadSettingString;
    private BaseException failedException;
    private ByteInvalidStatus byteInvalidRetryStatus;
    private EnqueueType enqueueType;
    private AsyncHandleStatus asyncHandleStatus;
    private RetryDelayStatus retryDelayStatus;
    private boolean showNotification;
    private boolean autoInstall;
    private boolean autoInstallWithoutNotification;
    private boolean addListenerToSameTask;
    private boolean deleteCacheIfCheckFailed;
    private boolean downloadFromReserveWifi;
    private boolean expiredRedownload;
    private boolean forbiddenRetryed;
    private boolean headConnectionAvailable;
    private boolean httpsToHttpRetryUsed;
    private boolean ignoreDataVerify;
    private boolean needChunkDowngradeRetry;
    private boolean needReuseFirstConnection;
    private boolean needSDKMonitor;
    private boolean savePathRedirected;
    private boolean supportPartial;
    private boolean rwConcurrent;
    private boolean newTask;
    private boolean pauseReserveOnWifi;
    /**
     * Atomic, so threads writing different chunks can add bytes through increaseCurBytes without a
     * lock. It is final and is only ever set in place.
     */
    private final AtomicLong curBytes = new AtomicLong();
    /**
     * Follows status through setStatus. After setStatusAtDbInit it keeps the stored value while
     * status shows a pause.
     */
    private int realStatus;
    private List<String> backUpUrls;
    /**
     * Index of the next backup url to try; once backUpUrlUsed is set, the url in use sits at index
     * minus one. It is neither stored nor parcelled, so it restarts at 0 after reload.
     */
    private int curBackUpUrlIndex;
    private boolean backUpUrlUsed;
    private List<String> forbiddenBackupUrls;
    private List<NameValue> extraHeaders;
    /**
     * Free-form key/value data stored as the dbJsonDataString column and carried in the Parcel.
     * Writes go through safePutToDBJsonData.
     */
    private JSONObject dbJsonData = new JSONObject();
    /**
     * Neither stored nor parcelled. It is a concurrent map so that several threads can share it.
     */
    private final Map<String, Object> tempCacheData = new ConcurrentHashMap<>();
    /**
     * Uptime at which the current timing span began, or 0 when no span is open.
     */
    private long startDownloadTime;
    private long realStartDownloadTime;
    private long lastNotifyProgressTime;
    private long allConnectTime;
    private long downloadPrepareTime;
    /**
     * Counts every updateCurRetryTime call. It is never stored, so it restarts at 0 after a reload
     * or a binder hop.
     */
    private int curRetryTimeInTotal;

    /**
     * A fresh task is a first download, shows its notification, is monitored and is marked new.
     * The four status enums start at their NONE values, so their getters never return null.
     */
    public DownloadInfo() {
        enqueueType = EnqueueType.ENQUEUE_NONE;
        asyncHandleStatus = AsyncHandleStatus.ASYNC_HANDLE_NONE;
        retryDelayStatus = RetryDelayStatus.DELAY_RETRY_NONE;
        byteInvalidRetryStatus = ByteInvalidStatus.BYTE_INVALID_NONE;
        isFirstDownload = true;
        showNotification = true;
        needSDKMonitor = true;
        newTask = true;
    }

    /** Reads a row of the info table. */
    public DownloadInfo(Cursor cursor) {
        // this() runs first, so fields that have no column keep their defaults. Columns are read
        // by name, so their order in the query does not matter.
        this();
        id = cursor.getInt(cursor.getColumnIndex("_id"));
        url = cursor.getString(cursor.getColumnIndex("url"));
        savePath = cursor.getString(cursor.getColumnIndex("savePath"));
        tempPath = cursor.getString(cursor.getColumnIndex("tempPath"));
        name = cursor.getString(cursor.getColumnIndex("name"));
        title = cursor.getString(cursor.getColumnIndex("title"));
        chunkCount = cursor.getInt(cursor.getColumnIndex("chunkCount"));
        status = cursor.getInt(cursor.getColumnIndex("status"));
        totalBytes = cursor.getLong(cursor.getColumnIndex("totalBytes"));
        eTag = cursor.getString(cursor.getColumnIndex("eTag"));
        // Booleans are stored as 0/1 integers, and any non-zero value reads as true.
        onlyWifi = cursor.getInt(cursor.getColumnIndex("onlyWifi")) != 0;
        force = cursor.getInt(cursor.getColumnIndex("force")) != 0;
        retryCount = cursor.getInt(cursor.getColumnIndex("retryCount"));
        extra = cursor.getString(cursor.getColumnIndex("extra"));
        mimeType = cursor.getString(cursor.getColumnIndex("mimeType"));
        notificationVisibility = cursor.getInt(cursor.getColumnIndex("notificationVisibility"));
        isFirstDownload = cursor.getInt(cursor.getColumnIndex("isFirstDownload")) != 0;
        needHttpsToHttpRetry = cursor.getInt(cursor.getColumnIndex("needHttpsToHttpRetry")) != 0;
        downloadTime = cursor.getLong(cursor.getColumnIndex("downloadTime"));
        packageName = cursor.getString(cursor.getColumnIndex("packageName"));
        md5 = cursor.getString(cursor.getColumnIndex("md5"));
        // From here on, several column names differ from the field names (retryDelay for
        // needRetryDelay, and others). toContentValues uses the same names.
        needRetryDelay = cursor.getInt(cursor.getColumnIndex("retryDelay")) != 0;
        curRetryTime = cursor.getInt(cursor.getColumnIndex("curRetryTime"));
        needDefaultHttpServiceBackUp = cursor.getInt(cursor.getColumnIndex("defaultHttpServiceBackUp")) != 0;
        needReuseChunkRunnable = cursor.getInt(cursor.getColumnIndex("chunkRunnableReuse")) != 0;
        retryDelayTimeArray = cursor.getString(cursor.getColumnIndex("retryDelayTimeArray"));
        chunkDowngradeRetryUsed = cursor.getInt(cursor.getColumnIndex("chunkDowngradeRetry")) != 0;
        backUpUrlRetryCount = cursor.getInt(cursor.getColumnIndex("backUpUrlRetryCount"));
        realDownloadTime = cursor.getLong(cursor.getColumnIndex("realDownloadTime"));
        retryScheduleCount = cursor.getInt(cursor.getColumnIndex("retryScheduleCount"));
        needIndependentProcess = cursor.getInt(cursor.getColumnIndex("independentProcess")) != 0;
        iconUrl = cursor.getString(cursor.getColumnIndex("iconUrl"));
        appVersionCode = cursor.getInt(cursor.getColumnIndex("appVersionCode"));
        taskKey = cursor.getString(cursor.getColumnIndex("taskKey"));
        taskId = cursor.getString(cursor.getColumnIndex("taskId"));
        curBytes.set(cursor.getLong(cursor.getColumnIndex("curBytes")));
        // A null, empty or malformed array string yields null backUpUrls. A malformed object
        // string yields an empty dbJsonData rather than null.
        backUpUrls = fromJsonArray(cursor.getString(cursor.getColumnIndex("backUpUrlsStr")));
        dbJsonData = parseJson(cursor.getString(cursor.getColumnIndex("dbJsonDataString")));
        // realStatus has no column, so it starts equal to status. setStatusAtDbInit can later
        // split the two.
        realStatus = status;
        // A row read back from the database is never a new task.
        newTask = false;
    }

    protected DownloadInfo(Parcel in) {
        this();
        // Reads in exactly the order writeToParcel writes. A single read out of step shifts every
        // field after it.
        id = in.readInt();
        url = in.readString();
        savePath = in.readString();
        tempPath = in.readString();
        name = in.readString();
        title = in.readString();
        chunkCount = in.readInt();
        status = in.readInt();
        totalBytes = in.readLong();
        eTag = in.readString();
        onlyWifi = in.readInt() != 0;
        force = in.readInt() != 0;
        retryCount = in.readInt();
        extra = in.readString();
        mimeType = in.readString();
        notificationVisibility = in.readInt();
        isFirstDownload = in.readInt() != 0;
        needHttpsToHttpRetry = in.readInt() != 0;
        downloadTime = in.readLong();
        packageName = in.readString();
        md5 = in.readString();
        needRetryDelay = in.readInt() != 0;
        curRetryTime = in.readInt();
        needDefaultHttpServiceBackUp = in.readInt() != 0;
        needReuseChunkRunnable = in.readInt() != 0;
        retryDelayTimeArray = in.readString();
        chunkDowngradeRetryUsed = in.readInt() != 0;
        backUpUrlRetryCount = in.readInt();
        realDownloadTime = in.readLong();
        retryScheduleCount = in.readInt();
        needIndependentProcess = in.readInt() != 0;
        iconUrl = in.readString();
        appVersionCode = in.readInt();
        taskKey = in.readString();
        taskId = in.readString();
        curBytes.set(in.readLong());
        backUpUrls = fromJsonArray(in.readString());
        dbJsonData = parseJson(in.readString());
        // Unlike the Cursor path, realStatus travels in the parcel. failedException follows it and
        // is loaded with BaseException's class loader.
        realStatus = in.readInt();
        failedException = in.readParcelable(BaseException.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first 38 values mirror the database columns in bindValue's order, and realStatus and
        // failedException come last.
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(savePath);
        dest.writeString(tempPath);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeInt(chunkCount);
        dest.writeInt(status);
        dest.writeLong(totalBytes);
        dest.writeString(eTag);
        dest.writeInt(onlyWifi ? 1 : 0);
        dest.writeInt(force ? 1 : 0);
        dest.writeInt(retryCount);
        dest.writeString(extra);
        dest.writeString(mimeType);
        dest.writeInt(notificationVisibility);
        dest.writeInt(isFirstDownload ? 1 : 0);
        dest.writeInt(needHttpsToHttpRetry ? 1 : 0);
        dest.writeLong(downloadTime);
        dest.writeString(packageName);
        dest.writeString(md5);
        dest.writeInt(needRetryDelay ? 1 : 0);
        dest.writeInt(curRetryTime);
        dest.writeInt(needDefaultHttpServiceBackUp ? 1 : 0);
        dest.writeInt(needReuseChunkRunnable ? 1 : 0);
        dest.writeString(retryDelayTimeArray);
        dest.writeInt(chunkDowngradeRetryUsed ? 1 : 0);
        dest.writeInt(backUpUrlRetryCount);
        dest.writeLong(realDownloadTime);
        dest.writeInt(retryScheduleCount);
        dest.writeInt(needIndependentProcess ? 1 : 0);
        dest.writeString(iconUrl);
        dest.writeInt(appVersionCode);
        dest.writeString(taskKey);
        dest.writeString(taskId);
        dest.writeLong(curBytes.get());
        // The list crosses as a JSON array string and is parsed back by fromJsonArray. A null list
        // is written as null and reads back as null.
        dest.writeString(toJsonArray(backUpUrls));
        dest.writeString(dbJsonData.toString());
        dest.writeInt(realStatus);
        dest.writeParcelable(failedException, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    public ContentValues toContentValues() {
        // Uses the same keys that the Cursor constructor reads, so a row written this way reads
        // back field for field.
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("url", url);
        values.put("savePath", savePath);
        values.put("tempPath", tempPath);
        values.put("name", name);
        values.put("title", title);
        values.put("chunkCount", chunkCount);
        values.put("status", status);
        values.put("totalBytes", totalBytes);
        values.put("eTag", eTag);
        values.put("onlyWifi", onlyWifi ? 1 : 0);
        values.put("force", force ? 1 : 0);
        values.put("retryCount", retryCount);
        values.put("extra", extra);
        values.put("mimeType", mimeType);
        values.put("notificationVisibility", notificationVisibility);
        values.put("isFirstDownload", isFirstDownload ? 1 : 0);
        values.put("needHttpsToHttpRetry", needHttpsToHttpRetry ? 1 : 0);
        values.put("downloadTime", downloadTime);
        values.put("packageName", packageName);
        values.put("md5", md5);
        values.put("retryDelay", needRetryDelay ? 1 : 0);
        values.put("curRetryTime", curRetryTime);
        values.put("defaultHttpServiceBackUp", needDefaultHttpServiceBackUp ? 1 : 0);
        values.put("chunkRunnableReuse", needReuseChunkRunnable ? 1 : 0);
        values.put("retryDelayTimeArray", retryDelayTimeArray);
        values.put("chunkDowngradeRetry", chunkDowngradeRetryUsed ? 1 : 0);
        values.put("backUpUrlRetryCount", backUpUrlRetryCount);
        values.put("realDownloadTime", realDownloadTime);
        values.put("retryScheduleCount", retryScheduleCount);
        values.put("independentProcess", needIndependentProcess ? 1 : 0);
        values.put("iconUrl", iconUrl);
        values.put("appVersionCode", appVersionCode);
        values.put("taskKey", taskKey);
        values.put("taskId", taskId);
        values.put("curBytes", curBytes.get());
        values.put("backUpUrlsStr", toJsonArray(backUpUrls));
        values.put("dbJsonDataString", dbJsonData.toString());
        return values;
    }

    /** Binds the columns of {@link TableNames#INFO_TABLE} in order, 1 to {@link #getBindValueCount()}. */
    public void bindValue(SQLiteStatement statement) {
        // Clearing first means a reused statement never keeps a value bound for the previous row.
        statement.clearBindings();
        // Each index must equal the position of its column in TableNames.INFO_TABLE, counted from
        // 1. getBindValueCount returns that array's length, which must match the 38 values bound
        // here.
        statement.bindLong(1, id);
        bindString(statement, 2, url);
        bindString(statement, 3, savePath);
        bindString(statement, 4, tempPath);
        bindString(statement, 5, name);
        bindString(statement, 6, title);
        statement.bindLong(7, chunkCount);
        statement.bindLong(8, status);
        statement.bindLong(9, totalBytes);
        bindString(statement, 10, eTag);
        statement.bindLong(11, onlyWifi ? 1 : 0);
        statement.bindLong(12, force ? 1 : 0);
        statement.bindLong(13, retryCount);
        bindString(statement, 14, extra);
        bindString(statement, 15, mimeType);
        statement.bindLong(16, notificationVisibility);
        statement.bindLong(17, isFirstDownload ? 1 : 0);
        statement.bindLong(18, needHttpsToHttpRetry ? 1 : 0);
        statement.bindLong(19, downloadTime);
        bindString(statement, 20, packageName);
        bindString(statement, 21, md5);
        statement.bindLong(22, needRetryDelay ? 1 : 0);
        statement.bindLong(23, curRetryTime);
        statement.bindLong(24, needDefaultHttpServiceBackUp ? 1 : 0);
        statement.bindLong(25, needReuseChunkRunnable ? 1 : 0);
        bindString(statement, 26, retryDelayTimeArray);
        statement.bindLong(27, chunkDowngradeRetryUsed ? 1 : 0);
        statement.bindLong(28, backUpUrlRetryCount);
        statement.bindLong(29, realDownloadTime);
        statement.bindLong(30, retryScheduleCount);
        statement.bindLong(31, needIndependentProcess ? 1 : 0);
        bindString(statement, 32, iconUrl);
        statement.bindLong(33, appVersionCode);
        bindString(statement, 34, taskKey);
        bindString(statement, 35, taskId);
        // curBytes is read once at bind time, so bytes added concurrently after this point are
        // saved on the next write.
        statement.bindLong(36, curBytes.get());
        bindString(statement, 37, toJsonArray(backUpUrls));
        bindString(statement, 38, dbJsonData.toString());
    }

    public int getBindValueCount() {
        return TableNames.INFO_TABLE.length;
    }

    private static void bindString(SQLiteStatement statement, int index, String value) {
        // SQLiteStatement.bindString throws on null, so a missing string is bound as SQL NULL
        // instead.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getChunkCount() {
        return chunkCount;
    }

    public void setChunkCount(int chunkCount) {
        this.chunkCount = chunkCount;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public String geteTag() {
        return eTag;
    }

    public void seteTag(String eTag) {
        this.eTag = eTag;
    }

    public boolean isOnlyWifi() {
        return onlyWifi;
    }

    public void setOnlyWifi(boolean onlyWifi) {
        this.onlyWifi = onlyWifi;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getNotificationVisibility() {
        return notificationVisibility;
    }

    public void setNotificationVisibility(int notificationVisibility) {
        this.notificationVisibility = notificationVisibility;
    }

    public boolean getIsFirstDownload() {
        return isFirstDownload;
    }

    public void setFirstDownload(boolean isFirstDownload) {
        this.isFirstDownload = isFirstDownload;
    }

    public boolean isNeedHttpsToHttpRetry() {
        return needHttpsToHttpRetry;
    }

    public void setNeedHttpsToHttpRetry(boolean needHttpsToHttpRetry) {
        this.needHttpsToHttpRetry = needHttpsToHttpRetry;
    }

    public long getDownloadTime() {
        return downloadTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public boolean isNeedRetryDelay() {
        return needRetryDelay;
    }

    public void setNeedRetryDelay(boolean needRetryDelay) {
        this.needRetryDelay = needRetryDelay;
    }

    public int getCurRetryTime() {
        return curRetryTime;
    }

    public boolean isNeedDefaultHttpServiceBackUp() {
        return needDefaultHttpServiceBackUp;
    }

    public void setNeedDefaultHttpServiceBackUp(boolean needDefaultHttpServiceBackUp) {
        this.needDefaultHttpServiceBackUp = needDefaultHttpServiceBackUp;
    }

    public boolean isNeedReuseChunkRunnable() {
        return needReuseChunkRunnable;
    }

    public void setNeedReuseChunkRunnable(boolean needReuseChunkRunnable) {
        this.needReuseChunkRunnable = needReuseChunkRunnable;
    }

    public String getRetryDelayTimeArray() {
        return retryDelayTimeArray;
    }

    public void setRetryDelayTimeArray(String retryDelayTimeArray) {
        this.retryDelayTimeArray = retryDelayTimeArray;
    }

    public boolean isChunkDowngradeRetryUsed() {
        return chunkDowngradeRetryUsed;
    }

    public void setChunkDowngradeRetryUsed(boolean chunkDowngradeRetryUsed) {
        this.chunkDowngradeRetryUsed = chunkDowngradeRetryUsed;
    }

    public int getBackUpUrlRetryCount() {
        return backUpUrlRetryCount;
    }

    public void setBackUpUrlRetryCount(int backUpUrlRetryCount) {
        this.backUpUrlRetryCount = backUpUrlRetryCount;
    }

    public int getRetryScheduleCount() {
        return retryScheduleCount;
    }

    public void setRetryScheduleCount(int retryScheduleCount) {
        this.retryScheduleCount = retryScheduleCount;
    }

    public boolean isNeedIndependentProcess() {
        return needIndependentProcess;
    }

    public void setNeedIndependentProcess(boolean needIndependentProcess) {
        this.needIndependentProcess = needIndependentProcess;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public void setHttpStatusMessage(String httpStatusMessage) {
        this.httpStatusMessage = httpStatusMessage;
    }

    public String getHeadConnectionException() {
        return headConnectionException;
    }

    public void setHeadConnectionException(String headConnectionException) {
        this.headConnectionException = headConnectionException;
    }

    public void setAntiHijackErrorCode(int antiHijackErrorCode) {
        this.antiHijackErrorCode = antiHijackErrorCode;
    }

    public long getCacheExpiredTime() {
        return cacheExpiredTime;
    }

    public void setCacheExpiredTime(long cacheExpiredTime) {
        this.cacheExpiredTime = cacheExpiredTime;
    }

    public String getCacheControl() {
        return cacheControl;
    }

    public void setCacheControl(String cacheControl) {
        this.cacheControl = cacheControl;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public long getExpectFileLength() {
        return expectFileLength;
    }

    public void setExpectFileLength(long expectFileLength) {
        this.expectFileLength = expectFileLength;
    }

    public int getExecutorGroup() {
        return executorGroup;
    }

    public void setExecutorGroup(int executorGroup) {
        this.executorGroup = executorGroup;
    }

    public String getFilePackageName() {
        return filePackageName;
    }

    public void setFilePackageName(String filePackageName) {
        this.filePackageName = filePackageName;
    }

    public long getFirstSpeedTime() {
        return firstSpeedTime;
    }

    public void setFirstSpeedTime(long firstSpeedTime) {
        this.firstSpeedTime = firstSpeedTime;
    }

    public long getLastFailedResumeTime() {
        return lastFailedResumeTime;
    }

    public void setLastFailedResumeTime(long lastFailedResumeTime) {
        this.lastFailedResumeTime = lastFailedResumeTime;
    }

    public long getLastUninstallResumeTime() {
        return lastUninstallResumeTime;
    }

    public void setLastUninstallResumeTime(long lastUninstallResumeTime) {
        this.lastUninstallResumeTime = lastUninstallResumeTime;
    }

    public int getFailedResumeCount() {
        return failedResumeCount;
    }

    public void setFailedResumeCount(int failedResumeCount) {
        this.failedResumeCount = failedResumeCount;
    }

    public int getPausedResumeCount() {
        return pausedResumeCount;
    }

    public void setPausedResumeCount(int pausedResumeCount) {
        this.pausedResumeCount = pausedResumeCount;
    }

    public int getUninstallResumeCount() {
        return uninstallResumeCount;
    }

    public void setUninstallResumeCount(int uninstallResumeCount) {
        this.uninstallResumeCount = uninstallResumeCount;
    }

    public int getLinkMode() {
        return linkMode;
    }

    public void setLinkMode(int linkMode) {
        this.linkMode = linkMode;
    }

    public long getMaxBytes() {
        return maxBytes;
    }

    public int getMaxProgressCount() {
        return maxProgressCount;
    }

    public void setMaxProgressCount(int maxProgressCount) {
        this.maxProgressCount = maxProgressCount;
    }

    public int getMinProgressTimeMsInterval() {
        return minProgressTimeMsInterval;
    }

    public void setMinProgressTimeMsInterval(int minProgressTimeMsInterval) {
        this.minProgressTimeMsInterval = minProgressTimeMsInterval;
    }

    public String getMonitorScene() {
        return monitorScene;
    }

    public void setMonitorScene(String monitorScene) {
        this.monitorScene = monitorScene;
    }

    public String getNetworkQuality() {
        return networkQuality;
    }

    public void setNetworkQuality(String networkQuality) {
        this.networkQuality = networkQuality;
    }

    public android.content.pm.PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(android.content.pm.PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public int getPreconnectLevel() {
        return preconnectLevel;
    }

    public void setPreconnectLevel(int preconnectLevel) {
        this.preconnectLevel = preconnectLevel;
    }

    public long getThrottleNetSpeed() {
        return throttleNetSpeed;
    }

    public void setThrottleNetSpeed(long throttleNetSpeed) {
        this.throttleNetSpeed = throttleNetSpeed;
    }

    public long getTtnetProtectTimeout() {
        return ttnetProtectTimeout;
    }

    public int getTTMd5CheckStatus() {
        return ttMd5CheckStatus;
    }

    public void setTTMd5CheckStatus(int ttMd5CheckStatus) {
        this.ttMd5CheckStatus = ttMd5CheckStatus;
    }

    public String getErrorBytesLog() {
        return errorBytesLog;
    }

    public int[] getExtraMonitorStatus() {
        return extraMonitorStatus;
    }

    public void setExtraMonitorStatus(int[] extraMonitorStatus) {
        this.extraMonitorStatus = extraMonitorStatus;
    }

    public String getDownloadSettingString() {
        return downloadSettingString;
    }

    public void setDownloadSettingString(String downloadSettingString) {
        this.downloadSettingString = downloadSettingString;
    }

    public BaseException getFailedException() {
        return failedException;
    }

    public void setFailedException(BaseException failedException) {
        this.failedException = failedException;
    }

    public ByteInvalidStatus getByteInvalidRetryStatus() {
        return byteInvalidRetryStatus;
    }

    public void setByteInvalidRetryStatus(ByteInvalidStatus byteInvalidRetryStatus) {
        this.byteInvalidRetryStatus = byteInvalidRetryStatus;
    }

    public EnqueueType getEnqueueType() {
        return enqueueType;
    }

    public void setEnqueueType(EnqueueType enqueueType) {
        this.enqueueType = enqueueType;
    }

    public AsyncHandleStatus getAsyncHandleStatus() {
        return asyncHandleStatus;
    }

    public RetryDelayStatus getRetryDelayStatus() {
        return retryDelayStatus;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }

    public boolean isAutoInstallWithoutNotification() {
        return autoInstallWithoutNotification;
    }

    public void setAutoInstallWithoutNotification(boolean autoInstallWithoutNotification) {
        this.autoInstallWithoutNotification = autoInstallWithoutNotification;
    }

    public boolean isAddListenerToSameTask() {
        return addListenerToSameTask;
    }

    public boolean isDeleteCacheIfCheckFailed() {
        return deleteCacheIfCheckFailed;
    }

    public boolean isDownloadFromReserveWifi() {
        return downloadFromReserveWifi;
    }

    public void setDownloadFromReserveWifi(boolean downloadFromReserveWifi) {
        this.downloadFromReserveWifi = downloadFromReserveWifi;
    }

    public boolean isExpiredRedownload() {
        return expiredRedownload;
    }

    public boolean isForbiddenRetryed() {
        return forbiddenRetryed;
    }

    public boolean isHeadConnectionAvailable() {
        return headConnectionAvailable;
    }

    public void setHeadConnectionAvailable(boolean headConnectionAvailable) {
        this.headConnectionAvailable = headConnectionAvailable;
    }

    public boolean isHttpsToHttpRetryUsed() {
        return httpsToHttpRetryUsed;
    }

    public void setHttpsToHttpRetryUsed(boolean httpsToHttpRetryUsed) {
        this.httpsToHttpRetryUsed = httpsToHttpRetryUsed;
    }

    public boolean isIgnoreDataVerify() {
        return ignoreDataVerify;
    }

    public boolean isNeedChunkDowngradeRetry() {
        return needChunkDowngradeRetry;
    }

    public void setNeedChunkDowngradeRetry(boolean needChunkDowngradeRetry) {
        this.needChunkDowngradeRetry = needChunkDowngradeRetry;
    }

    public boolean isNeedReuseFirstConnection() {
        return needReuseFirstConnection;
    }

    public void setNeedReuseFirstConnection(boolean needReuseFirstConnection) {
        this.needReuseFirstConnection = needReuseFirstConnection;
    }

    public boolean isNeedSDKMonitor() {
        return needSDKMonitor;
    }

    public void setNeedSDKMonitor(boolean needSDKMonitor) {
        this.needSDKMonitor = needSDKMonitor;
    }

    public boolean isSavePathRedirected() {
        return savePathRedirected;
    }

    public void setSavePathRedirected(boolean savePathRedirected) {
        this.savePathRedirected = savePathRedirected;
    }

    public void setSupportPartial(boolean supportPartial) {
        this.supportPartial = supportPartial;
    }

    public boolean isRwConcurrent() {
        return rwConcurrent;
    }

    public boolean isNewTask() {
        return newTask;
    }

    public boolean isPauseReserveOnWifi() {
        return pauseReserveOnWifi;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        // Also overwrites realStatus, so the split made by setStatusAtDbInit lasts only until the
        // next setStatus.
        this.status = status;
        this.realStatus = status;
    }

    public int getRealStatus() {
        return realStatus;
    }

    /** The status a row had when the database was opened; a download that was running then is paused now. */
    public void setStatusAtDbInit(int status) {
        // Any downloading status, and 0, becomes -2, which statusInPause treats as paused, while
        // realStatus keeps the stored value. For example, a row saved as downloading reads as
        // status -2 with its old realStatus.
        if (DownloadStatus.isDownloading(status) || status == 0) {
            this.status = -2;
        } else {
            this.status = status;
        }
        this.realStatus = status;
    }

    public boolean statusInPause() {
        // Only -2 and -5 count as paused.
        return status == -2 || status == -5;
    }

    public boolean isDownloadOverStatus() {
        return DownloadStatus.isDownloadOver(status);
    }

    public long getCurBytes() {
        return curBytes.get();
    }

    public void setCurBytes(long bytes) {
        curBytes.set(bytes);
    }

    public void increaseCurBytes(long bytes) {
        // addAndGet keeps increments from different chunk threads from being lost. A negative
        // argument lowers the count.
        curBytes.addAndGet(bytes);
    }

    public String getTempPath() {
        // A null or empty tempPath falls back to savePath, so by default the temp file sits beside
        // the target.
        return TextUtils.isEmpty(tempPath) ? savePath : tempPath;
    }

    public String getTempName() {
        // For example, name "a.apk" gives "a.apk.tp", and a null name gives null.
        return name == null ? null : name + TEMP_SUFFIX;
    }

    public String getTargetFilePath() {
        // Null when either part is missing. For example, savePath "/sdcard/d" and name "a.apk"
        // give "/sdcard/d/a.apk".
        return savePath == null || name == null ? null : new File(savePath, name).getPath();
    }

    public String getTempFilePath() {
        String dir = getTempPath();
        String tempName = getTempName();
        // For example, an empty tempPath, savePath "/sdcard/d" and name "a.apk" give
        // "/sdcard/d/a.apk.tp".
        return dir == null || tempName == null ? null : new File(dir, tempName).getPath();
    }

    public boolean isChunked() {
        // A chunk count of 0 or 1 counts as a single stream.
        return chunkCount > 1;
    }

    public int getAntiHijackErrorCode(int defaultCode) {
        // 0 means no code was recorded, so the caller's default is returned.
        return antiHijackErrorCode != 0 ? antiHijackErrorCode : defaultCode;
    }

    // ---- URLs: backup urls and the https to http retry ----

    public List<String> getBackUpUrls() {
        return backUpUrls;
    }

    public void setBackUpUrls(List<String> urls) {
        this.backUpUrls = urls;
    }

    public int getCurBackUpUrlIndex() {
        return curBackUpUrlIndex;
    }

    public boolean isBackUpUrlUsed() {
        return backUpUrlUsed;
    }

    public boolean hasNextBackupUrl() {
        // The index counts urls already taken. For example, with two backup urls it runs 0, 1, 2,
        // and at 2 none is left.
        return backUpUrls != null && curBackUpUrlIndex < backUpUrls.size();
    }

    /** Moves to the next backup url that is not forbidden; false when none is left. */
    public boolean trySwitchToNextBackupUrl() {
        while (hasNextBackupUrl()) {
            // The index moves past each url before it is checked, so an empty or forbidden entry
            // is skipped for good. getConnectionUrl then reads the url at index minus one.
            String next = backUpUrls.get(curBackUpUrlIndex);
            curBackUpUrlIndex++;
            if (!TextUtils.isEmpty(next) && (forbiddenBackupUrls == null || !forbiddenBackupUrls.contains(next))) {
                backUpUrlUsed = true;
                // A newly chosen backup url gets its own chance at the https to http retry.
                httpsToHttpRetryUsed = false;
                return true;
            }
        }
        return false;
    }

    /** The url the next connection goes to: the current backup url, with http instead of https after that retry. */
    public String getConnectionUrl() {
        String current = url;
        // The bounds keep get within the list, even after setForbiddenBackupUrls has shrunk it;
        // otherwise the main url is used. For example, backup urls [A, B] with index 1 give A.
        if (backUpUrlUsed && curBackUpUrlIndex > 0 && backUpUrls != null && curBackUpUrlIndex <= backUpUrls.size()) {
            current = backUpUrls.get(curBackUpUrlIndex - 1);
        }
        if (httpsToHttpRetryUsed && current != null && current.startsWith("https://")) {
            current = "http://" + current.substring("https://".length());
        }
        return current;
    }

    public boolean canReplaceHttpForRetry() {
        String current = getConnectionUrl();
        // True at most once per url: once httpsToHttpRetryUsed is set, or when the url is already
        // http, it returns false.
        return needHttpsToHttpRetry && !httpsToHttpRetryUsed && current != null && current.startsWith("https://");
    }

    public Object getForbiddenBackupUrls() {
        return forbiddenBackupUrls;
    }

    /** Forbids these backup urls; when the task waits for them, those not yet tried are left out. */
    public void setForbiddenBackupUrls(List<String> urls, boolean waiting) {
        // The list is copied, so later changes to the caller's list do not reach this object.
        this.forbiddenBackupUrls = urls == null ? null : new ArrayList<>(urls);
        if (waiting && urls != null && backUpUrls != null) {
            List<String> left = new ArrayList<>(backUpUrls);
            // removeAll drops every occurrence of a forbidden url, including entries before the
            // index. The index is then clamped: index 3 on a list cut to 2 entries becomes 2,
            // meaning none is left.
            left.removeAll(urls);
            backUpUrls = left;
            curBackUpUrlIndex = Math.min(curBackUpUrlIndex, left.size());
        }
    }

    public void setForbiddenRetryed() {
        this.forbiddenRetryed = true;
    }

    public List<NameValue> getExtraHeaders() {
        return extraHeaders;
    }

    public void setExtraHeaders(List<NameValue> headers) {
        this.extraHeaders = headers;
    }

    // ---- breakpoints ----

    /** A partial download can go on when its temp file still holds at least the bytes counted so far. */
    public boolean isBreakpointAvailable() {
        // Nothing counted means there is nothing to resume.
        if (curBytes.get() <= 0) {
            return false;
        }
        String path = getTempFilePath();
        if (path == null) {
            return false;
        }
        File temp = new File(path);
        // A temp file shorter than curBytes means counted bytes are gone. For example, curBytes
        // 500 with a 400-byte file gives false.
        return temp.exists() && temp.length() >= curBytes.get();
    }

    public boolean isChunkBreakpointAvailable() {
        return isChunked() && isBreakpointAvailable();
    }

    public boolean isCanResumeFromBreakPointStatus() {
        // Statuses -3 and -4 rule out resuming even when the temp file would qualify.
        return status != -3 && status != -4 && isBreakpointAvailable();
    }

    public boolean isDownloaded() {
        // Only status -3 qualifies. The target must also exist and, when totalBytes is known
        // (above 0), have exactly that length.
        if (status != -3) {
            return false;
        }
        String path = getTargetFilePath();
        return path != null && new File(path).exists() && (totalBytes <= 0 || new File(path).length() == totalBytes);
    }

    public boolean isFileDataValid() {
        // With an unknown total (0 or less) any count passes. Otherwise the counts must match
        // exactly; for example, 999 of 1000 fails.
        return totalBytes <= 0 || curBytes.get() == totalBytes;
    }

    public boolean canSkipStatusHandler() {
        return status == -3 && asyncHandleStatus == AsyncHandleStatus.ASYNC_HANDLE_DONE;
    }

    public int checkMd5Status() {
        return ttMd5CheckStatus;
    }

    public boolean equalsTask(DownloadInfo other) {
        // Compares url, savePath and name; TextUtils.equals treats two nulls as equal.
        return other != null && TextUtils.equals(url, other.url) && TextUtils.equals(savePath, other.savePath)
                && TextUtils.equals(name, other.name);
    }

    /** Takes the progress of the cached row of the same task; with force, its identity as well. */
    public void copyFromCacheData(DownloadInfo cache, boolean force) {
        if (cache == null) {
            return;
        }
        // Copies progress from the cached row. dbJsonData is shared rather than copied, so later
        // puts on either object show in both.
        setChunkCount(cache.getChunkCount());
        setTotalBytes(cache.getTotalBytes());
        setCurBytes(cache.getCurBytes());
        seteTag(cache.geteTag());
        this.realDownloadTime = cache.realDownloadTime;
        this.curRetryTime = cache.curRetryTime;
        this.isFirstDownload = cache.isFirstDownload;
        this.dbJsonData = cache.dbJsonData;
        if (force) {
            // Only with force do id and status come across, and setStatus resets realStatus as
            // well.
            setId(cache.getId());
            setStatus(cache.getStatus());
        }
    }

    /** Forgets the progress: the task starts from the first byte. */
    public void reset() {
        // Clears progress and url state but keeps retry counters and times; erase clears those
        // too.
        curBytes.set(0);
        totalBytes = 0;
        // A chunk count of 1 returns the task to a single stream.
        chunkCount = 1;
        eTag = null;
        failedException = null;
        httpsToHttpRetryUsed = false;
        backUpUrlUsed = false;
        curBackUpUrlIndex = 0;
    }

    public void erase() {
        reset();
        curRetryTime = 0;
        realDownloadTime = 0;
        downloadTime = 0;
        isFirstDownload = true;
    }

    /** After an eTag change the bytes downloaded so far are worthless. */
    public void resetDataForEtagEndure(String newETag) {
        reset();
        // The new eTag is set after reset, because reset clears it.
        this.eTag = newETag;
    }

    // ---- retries and times ----

    public void updateCurRetryTime(int retryTime) {
        this.curRetryTime = retryTime;
        // curRetryTime takes the given value while the total only counts up. For example, calls
        // with 1, 2 and 1 leave curRetryTime at 1 and the total at 3.
        this.curRetryTimeInTotal++;
    }

    public int getCurRetryTimeInTotal() {
        return curRetryTimeInTotal;
    }

    public int getTotalRetryCount() {
        // For example, retryCount 3, backUpUrlRetryCount 2 and three backup urls give 3 + 2 × 3 =
        // 9.
        return retryCount + backUpUrlRetryCount * (backUpUrls == null ? 0 : backUpUrls.size());
    }

    public void updateStartDownloadTime() {
        // uptimeMillis stops while the device sleeps, so sleep never counts as download time.
        startDownloadTime = SystemClock.uptimeMillis();
    }

    public void updateDownloadTime() {
        if (startDownloadTime > 0) {
            // Adds the open span and closes it. A second call with no new start adds nothing.
            downloadTime += SystemClock.uptimeMillis() - startDownloadTime;
            startDownloadTime = 0;
        }
    }

    public void updateRealStartDownloadTime() {
        realStartDownloadTime = SystemClock.uptimeMillis();
    }

    public void resetRealStartDownloadTime() {
        realStartDownloadTime = 0;
    }

    public void updateRealDownloadTime(boolean end) {
        if (realStartDownloadTime > 0) {
            long now = SystemClock.uptimeMillis();
            realDownloadTime += now - realStartDownloadTime;
            // With end false a new span opens at now, so periodic calls add each interval exactly
            // once. For example, a start at 1000, a call at 1500 with false and a call at 1800
            // with true add 500 and then 300, and the span closes.
            realStartDownloadTime = end ? 0 : now;
        }
    }

    /** Seconds spent actually transferring bytes. */
    public double getRealDownloadTime() {
        // For example, 2500 ms gives 2.5.
        return realDownloadTime / 1000.0;
    }

    /** Bytes a second over the real download time, or -1 before any time was spent. */
    public double getDownloadSpeed() {
        // For example, 1,000,000 bytes over 2000 ms give 500,000 bytes a second.
        return realDownloadTime > 0 ? curBytes.get() * 1000.0 / realDownloadTime : -1;
    }

    public long getLastDownloadTime() {
        return downloadTime;
    }

    public void setLastNotifyProgressTime() {
        lastNotifyProgressTime = SystemClock.uptimeMillis();
    }

    /** Progress is notified at most once a minimum interval. */
    public boolean canNotifyProgress() {
        // A negative interval counts as 0. For example, an interval of 500 after a notify at
        // uptime 1000 allows the next one at 1500.
        return SystemClock.uptimeMillis() - lastNotifyProgressTime >= Math.max(minProgressTimeMsInterval, 0);
    }

    public long getAllConnectTime() {
        return allConnectTime;
    }

    public void increaseAllConnectTime(long time) {
        // Durations of 0 or less are ignored, so the total never decreases.
        if (time > 0) {
            allConnectTime += time;
        }
    }

    public long getDownloadPrepareTime() {
        return downloadPrepareTime;
    }

    public void increaseDownloadPrepareTime(long time) {
        if (time > 0) {
            downloadPrepareTime += time;
        }
    }

    // ---- Wi-Fi reservation ----

    public boolean hasPauseReservedOnWifi() {
        return pauseReserveOnWifi;
    }

    public void startPauseReserveOnWifi() {
        pauseReserveOnWifi = true;
    }

    public void stopPauseReserveOnWifi() {
        pauseReserveOnWifi = false;
    }

    /** False while the task is paused until Wi-Fi and the device is not on Wi-Fi. */
    public boolean isPauseReserveWithWifiValid() {
        return !pauseReserveOnWifi || isOnWifi();
    }

    /** False while the task was resumed for Wi-Fi and the device is not on Wi-Fi any more. */
    public boolean isDownloadWithWifiValid() {
        return !downloadFromReserveWifi || isOnWifi();
    }

    private static boolean isOnWifi() {
        return DownloadUtils.isWifiConnected(DownloadExecutors.getAppContext());
    }

    // ---- the json column and the transient cache ----

    public String getDBJsonString(String key) {
        // Returns null when the key is absent.
        return dbJsonData.optString(key, null);
    }

    public void safePutToDBJsonData(String key, Object value) {
        // Locks on this, so puts from several threads do not interleave inside the JSONObject.
        synchronized (this) {
            try {
                // put throws for a null key or a non-finite number, and such a value is dropped
                // without notice.
                dbJsonData.put(key, value);
            } catch (JSONException ignored) {
            }
        }
    }

    public int getSpIntVal(String key) {
        // Returns 0 when the key is absent or its value is not a number.
        return dbJsonData.optInt(key, 0);
    }

    public void setSpValue(String key, String value) {
        safePutToDBJsonData(key, value);
    }

    public void updateSpData() {
        // the json column is written with the row
    }

    public Map<String, Object> getTempCacheData() {
        return tempCacheData;
    }

    private static JSONObject parseJson(String json) {
        // A null, empty or malformed string yields an empty object, so dbJsonData is never null
        // after loading.
        if (!TextUtils.isEmpty(json)) {
            try {
                return new JSONObject(json);
            } catch (JSONException ignored) {
            }
        }
        return new JSONObject();
    }

    private static String toJsonArray(List<String> list) {
        // For example, the list a, b becomes ["a","b"]. A null list stays null, so the column
        // stays NULL.
        return list == null ? null : new JSONArray(list).toString();
    }

    private static List<String> fromJsonArray(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            List<String> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                // optString turns a non-string element into its string form.
                list.add(array.optString(i));
            }
            return list;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        // Prints only the fields that identify the task.
        return "DownloadInfo{id=" + id + ", name='" + name + "', url='" + url + "', savePath='" + savePath + "'}";
    }

    /** Builds the info of a task from its url and settings. */
    public static class Builder {
        /**
         * Each Builder fills one instance, and build returns that same instance every time it is
         * called.
         */
        private final DownloadInfo info = new DownloadInfo();

        public Builder(String url) {
            info.url = url;
        }

        public Builder name(String name) {
            info.name = name;
            return this;
        }

        public Builder savePath(String savePath) {
            info.savePath = savePath;
            return this;
        }

        public DownloadInfo build() {
            return info;
        }
    }
}
