/*
 * One engine's full control and query surface, keyed by download id. DownloaderProvider gets it
 * from DownloadProxyFactory.getProxy, where true selects the client of the independent process,
 * and callers then use it without knowing which process answers. Most members have an
 * IDownloadService call that takes the same arguments in the same order. Some have no call of that
 * name there, such as getDownloadId, getDownloadInfo by url and path, hasRunningTasks,
 * isServiceAlive, isServiceForeground and startService.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Notification;

import com.ss.android.socialbase.downloader.constants.DownloadPolicy;
import com.ss.android.socialbase.downloader.depend.DownloadActionListener;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadRecordHolder;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;
import com.ss.android.socialbase.downloader.model.DownloadTask;

import java.util.List;

/**
 * The download engine of a process, as the rest of the app drives it: {@code impls.DownloadTaskProxy} for this
 * process, {@code impls.ProcessDownloaderClient} for the independent download process.
 */
public interface DownloadProxy {
    boolean isServiceAlive();

    /**
     * Downloader.isDownloadServiceForeground asks this of whichever engine DownloaderProvider
     * picks for the id.
     */
    boolean isServiceForeground();

    void startForeground(int id, Notification notification);

    void stopForeground(boolean removeNotification, boolean fromNotification);

    /**
     * The binder form takes a DownloadEventListener and an int policy, so a remote engine has to
     * turn this listener and DownloadPolicy into those before sending.
     */
    void enqueueDownload(int taskId, int downloadPolicy, IDownloadListener listener, DownloadPolicy policy, boolean isFromResumeSchedule);

    /**
     * Adds isMultiProcess; IDownloadService.startDownloadAsync takes the same six parameters in
     * the same order.
     */
    void enqueueDownload(int taskId, int downloadPolicy, IDownloadListener listener, DownloadPolicy policy, boolean isFromResumeSchedule, boolean isMultiProcess);

    void startDownload(int taskId, int downloadPolicy, IDownloadListener listener, DownloadPolicy policy, boolean isFromResumeSchedule);

    void pauseDownload(int id);

    void resumeDownload(int id);

    void setDownloadChunks(int id, List<DownloadSegment> chunks);

    List<DownloadSegment> getDownloadChunks(int id);

    void saveDownloadChunk(DownloadSegment chunk);

    void deleteDownload(int id);

    void syncDownloadInfo(DownloadInfo info);

    /**
     * DownloaderProvider.dispatchToIndependentProcess calls this on the independent engine, only
     * after it has marked the task's id as type 1.
     */
    void queueTask(DownloadTask downloadTask);

    void startTask(DownloadTask downloadTask);

    /** Sets the log level of the process. */
    void forwardToService(int level);

    void pauseDownloads(List<String> downloadIds);

    void cancelDownload(int id);

    void cancelAllDownloads();

    void pauseAllDownloads();

    void restartDownload(int id);

    void setNotificationEnabled(int downloadId, boolean enable);

    /** Marks the task as one of the independent process. */
    void setDownloadSilent(int downloadId, boolean enable);

    void setDownloadFlag(int downloadId, boolean enable);

    void registerCallback(DownloadActionListener listener);

    boolean isTaskRunning(int downloadId);

    boolean isDownloadFinished(int downloadId);

    boolean isDownloadSucceeded(int downloadId);

    boolean isDownloadWaiting(int downloadId);

    boolean isDownloadRetrying(int downloadId);

    /**
     * The binder counterpart returns an IFileUriProvider that crosses as a live binder, so calls
     * on it reach the process that owns the provider.
     */
    IDownloadFileUriProvider getDownloadExecutor(int downloadId);

    int getDownloadStatus(int downloadId);

    int getDownloadPercent(int downloadId);

    long getDownloadSize(int downloadId);

    boolean updateDownloadInfo(DownloadInfo downloadInfo);

    boolean addDownloadInfo(DownloadInfo downloadInfo);

    int getDownloadId(String url, String savePath);

    DownloadInfo getDownloadInfo(String url, String savePath);

    DownloadInfo getDownloadInfoById(int downloadId);

    List<DownloadInfo> getDownloadInfosByUrl(String url);

    List<DownloadInfo> getDownloadInfosByName(String name);

    List<DownloadInfo> getAllDownloadInfos();

    List<DownloadInfo> getSuccessedDownloadInfos(String mimeType);

    List<DownloadInfo> getPausedDownloadInfos(String mimeType);

    List<DownloadInfo> getFailedDownloadInfos(String mimeType);

    /**
     * Ids are strings here, as in pauseDownloads; the binder forms send them as a string list.
     */
    void removeDownloads(List<String> ids);

    void setDownloadPriority(int id, int priority);

    boolean hasPendingTasks();

    boolean hasRunningTasks();

    void setDownloadListener(int id, DownloadNotificationEventListener listener);

    DownloadNotificationEventListener getDownloadListener(int id);

    DownloadRecordHolder getNotificationCallback(int id);

    void setDownloadLength(int downloadId, long totalBytes);

    void startService();

    /**
     * This call and the three below change one part of a download's chunk state; IDownloadService
     * sends the same ints and longs in the same order.
     */
    void setDownloadOffset(int downloadId, int chunkIndex, long offset);

    void updateDownloadChunks(int downloadId, List<DownloadSegment> chunks);

    void setDownloadSegment(int downloadId, int chunkIndex, int hostChunkIndex, int offsetIndex);

    void setDownloadedBytes(int downloadId, int chunkIndex, int subChunkIndex, long bytes);
}
