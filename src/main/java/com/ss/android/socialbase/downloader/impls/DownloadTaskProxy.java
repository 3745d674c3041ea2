/*
 * Implements DownloadProxy by passing calls to the Downloader singleton, the process-wide
 * DownloadCache, the task manager, and a new service API from DownloadExecutors. Changes to an
 * info follow one pattern: fetch it through the Downloader, change it, then save it back with the
 * cache's updateDownloadInfo. Chunk edits reach cached DownloadSegment objects by searching the
 * copied lists the cache returns. Pause and cancel also notify the registered action listeners,
 * and status queries compare raw status ints.
 */
package com.ss.android.socialbase.downloader.impls;

import android.app.Notification;

import com.ss.android.socialbase.downloader.constants.DownloadPolicy;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.DownloadActionListener;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadRecordHolder;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.DownloadProxy;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloaderProvider;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;
import com.ss.android.socialbase.downloader.model.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The download engine of this process behind {@link DownloadProxy}: the engine of the app's process, and the one
 * that the independent download process's binder hands its calls to.
 */
public class DownloadTaskProxy implements DownloadProxy {
    /**
     * Copy-on-write, so a listener registered while notifyAction is looping is not visited in that
     * loop and causes no ConcurrentModificationException.
     */
    private final List<DownloadActionListener> actionListeners = new CopyOnWriteArrayList<>();

    private static Downloader downloader() {
        // Looked up again on every call; this class keeps no Downloader of its own.
        return Downloader.getInstance(DownloadExecutors.getAppContext());
    }

    private static DownloadCache cache() {
        return DownloadExecutors.getDownloadCache();
    }

    private static DownloadInfo info(int id) {
        return downloader().getDownloadInfo(id);
    }

    private static void save(DownloadInfo info) {
        cache().updateDownloadInfo(info);
    }

    private void notifyAction(int id, int what) {
        // Listeners run on the caller's thread in registration order; one that throws keeps the
        // rest from hearing of this action.
        for (DownloadActionListener listener : actionListeners) {
            listener.onAction(id, what);
        }
    }

    @Override
    public boolean isServiceAlive() {
        // Each of these service calls creates a new service API object.
        return DownloadExecutors.createServiceApi().isStarted();
    }

    @Override
    public boolean isServiceForeground() {
        return DownloadExecutors.createServiceApi().isForeground();
    }

    @Override
    public void startForeground(int id, Notification notification) {
        DownloadExecutors.createServiceApi().startForeground(id, notification);
    }

    @Override
    public void stopForeground(boolean removeNotification, boolean fromNotification) {
        DownloadExecutors.createServiceApi().stopForeground(removeNotification);
    }

    @Override
    public void enqueueDownload(int taskId, int downloadPolicy, IDownloadListener listener, DownloadPolicy policy, boolean isFromResumeSchedule) {
        downloader().setDownloadListener(taskId, listener, policy);
    }

    @Override
    public void enqueueDownload(int taskId, int downloadPolicy, IDownloadListener listener, DownloadPolicy policy, boolean isFromResumeSchedule, boolean isMultiProcess) {
        enqueueDownload(taskId, downloadPolicy, listener, policy, isFromResumeSchedule);
    }

    /** Gives the task the listener and starts it again unless it is running. */
    @Override
    public void startDownload(int taskId, int downloadPolicy, IDownloadListener listener, DownloadPolicy policy, boolean isFromResumeSchedule) {
        enqueueDownload(taskId, downloadPolicy, listener, policy, isFromResumeSchedule);
        // The running check comes after the listener is set, so a restarted task starts with it
        // attached.
        if (!isTaskRunning(taskId)) {
            downloader().restart(taskId);
        }
    }

    @Override
    public void pauseDownload(int id) {
        downloader().pause(id);
        // Listeners get 1 only after the Downloader call returns; cancelDownload sends 2 instead.
        notifyAction(id, 1);
    }

    @Override
    public void resumeDownload(int id) {
        downloader().resume(id);
    }

    @Override
    public void setDownloadChunks(int id, List<DownloadSegment> chunks) {
        // Every chunk under the id is removed first, so a null list leaves none; addDownloadChunk
        // then files each new chunk under its own getIndex().
        cache().removeChunks(id);
        if (chunks != null) {
            for (DownloadSegment chunk : chunks) {
                cache().addDownloadChunk(chunk);
            }
        }
    }

    @Override
    public List<DownloadSegment> getDownloadChunks(int id) {
        return cache().getDownloadChunks(id);
    }

    @Override
    public void saveDownloadChunk(DownloadSegment chunk) {
        cache().addDownloadChunk(chunk);
    }

    @Override
    public void deleteDownload(int id) {
        downloader().clearDownloadData(id);
    }

    @Override
    public void syncDownloadInfo(DownloadInfo info) {
        if (info != null) {
            save(info);
        }
    }

    @Override
    public void queueTask(DownloadTask downloadTask) {
        // A null task is ignored; startTask takes this same path.
        if (downloadTask != null) {
            downloader().submitInProcess(downloadTask);
        }
    }

    @Override
    public void startTask(DownloadTask downloadTask) {
        queueTask(downloadTask);
    }

    @Override
    public void forwardToService(int level) {
        DownloadExecutors.createServiceApi().setLogLevel(level);
    }

    @Override
    public void pauseDownloads(List<String> downloadIds) {
        // Ids arrive as strings; a non-numeric one makes Integer.parseInt throw
        // NumberFormatException, which leaves the later ids unpaused while the earlier ones stay
        // paused.
        if (downloadIds != null) {
            for (String id : downloadIds) {
                pauseDownload(Integer.parseInt(id));
            }
        }
    }

    @Override
    public void cancelDownload(int id) {
        downloader().cancel(id);
        notifyAction(id, 2);
    }

    @Override
    public void cancelAllDownloads() {
        // Each id goes through cancelDownload, so listeners hear 2 once per task.
        for (Integer id : DownloadExecutors.getTaskManager().getTaskIds()) {
            cancelDownload(id);
        }
    }

    @Override
    public void pauseAllDownloads() {
        for (Integer id : DownloadExecutors.getTaskManager().getTaskIds()) {
            pauseDownload(id);
        }
    }

    @Override
    public void restartDownload(int id) {
        downloader().restart(id);
    }

    @Override
    public void setNotificationEnabled(int downloadId, boolean enable) {
        // An unknown id changes nothing; otherwise the change is saved back to the cache at once.
        DownloadInfo info = info(downloadId);
        if (info != null) {
            info.setShowNotification(enable);
            save(info);
        }
    }

    @Override
    public void setDownloadSilent(int downloadId, boolean enable) {
        // The flag goes to DownloaderProvider rather than into the task's info, so nothing is
        // saved to the cache here.
        DownloaderProvider.getInstance().setDownloadProcessType(downloadId, enable);
    }

    /** Whether the task downloads again over what it has. */
    @Override
    public void setDownloadFlag(int downloadId, boolean enable) {
        // BaseTaskManager.submitTask reads this flag: with force on, a resubmitted task does not
        // take its earlier progress from the cache.
        DownloadInfo info = info(downloadId);
        if (info != null) {
            info.setForce(enable);
            save(info);
        }
    }

    @Override
    public void registerCallback(DownloadActionListener listener) {
        if (listener != null) {
            actionListeners.add(listener);
        }
    }

    @Override
    public boolean isTaskRunning(int downloadId) {
        return downloader().isDownloading(downloadId);
    }

    @Override
    public boolean isDownloadFinished(int downloadId) {
        DownloadInfo info = info(downloadId);
        // DownloadStatus.isDownloadOver decides, and an unknown id counts as not finished.
        return info != null && DownloadStatus.isDownloadOver(info.getStatus());
    }

    @Override
    public boolean isDownloadSucceeded(int downloadId) {
        DownloadInfo info = info(downloadId);
        // Status -3 is the one getSuccessedDownloadInfos filters on, and the target file must also
        // still exist, so deleting the file turns this false.
        return info != null && info.getStatus() == -3 && new File(info.getTargetFilePath()).exists();
    }

    @Override
    public boolean isDownloadWaiting(int downloadId) {
        // This check and isDownloadRetrying both compare the raw status int from getDownloadStatus
        // against a fixed set of values.
        int status = getDownloadStatus(downloadId);
        return status == 1 || status == 11;
    }

    @Override
    public boolean isDownloadRetrying(int downloadId) {
        int status = getDownloadStatus(downloadId);
        return status == 5 || status == 7 || status == -5;
    }

    @Override
    public IDownloadFileUriProvider getDownloadExecutor(int downloadId) {
        return downloader().getDownloadFileUriProvider(downloadId);
    }

    @Override
    public int getDownloadStatus(int downloadId) {
        return downloader().getStatus(downloadId);
    }

    @Override
    public int getDownloadPercent(int downloadId) {
        DownloadInfo info = info(downloadId);
        // A missing info, or a total of zero or less, gives 0, which also keeps the division below
        // from dividing by zero.
        if (info == null || info.getTotalBytes() <= 0) {
            return 0;
        }
        // Integer division truncates: 250 of 1000 bytes gives 25 and 999 of 1000 gives 99, so 100
        // appears only once curBytes reaches totalBytes.
        return (int) (info.getCurBytes() * 100 / info.getTotalBytes());
    }

    @Override
    public long getDownloadSize(int downloadId) {
        DownloadInfo info = info(downloadId);
        // An unknown id reports 0 bytes.
        return info == null ? 0 : info.getCurBytes();
    }

    @Override
    public boolean updateDownloadInfo(DownloadInfo downloadInfo) {
        // Only a null info returns false; addDownloadInfo takes this same path, so adding and
        // updating both end in the cache's updateDownloadInfo.
        if (downloadInfo == null) {
            return false;
        }
        save(downloadInfo);
        return true;
    }

    @Override
    public boolean addDownloadInfo(DownloadInfo downloadInfo) {
        return updateDownloadInfo(downloadInfo);
    }

    @Override
    public int getDownloadId(String url, String savePath) {
        return DownloadExecutors.getDownloadId(url, savePath);
    }

    @Override
    public DownloadInfo getDownloadInfo(String url, String savePath) {
        return downloader().getDownloadInfo(url, savePath);
    }

    @Override
    public DownloadInfo getDownloadInfoById(int downloadId) {
        return info(downloadId);
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByUrl(String url) {
        return downloader().getDownloadInfoList(url);
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByName(String name) {
        // A null name matches nothing and yields an empty list; names are compared with equals, so
        // case matters.
        List<DownloadInfo> result = new ArrayList<>();
        for (DownloadInfo info : cache().getAllDownloadInfo()) {
            if (name != null && name.equals(info.getName())) {
                result.add(info);
            }
        }
        return result;
    }

    @Override
    public List<DownloadInfo> getAllDownloadInfos() {
        // Returns the cache's snapshot, which DefaultDownloadCache orders by ascending id.
        return cache().getAllDownloadInfo();
    }

    /**
     * Scans every cached info, and a null mimeType matches any type; the three getters below
     * differ only in the status they pass.
     */
    private static List<DownloadInfo> withStatus(String mimeType, int status) {
        List<DownloadInfo> result = new ArrayList<>();
        for (DownloadInfo info : cache().getAllDownloadInfo()) {
            if (info.getStatus() == status && (mimeType == null || mimeType.equals(info.getMimeType()))) {
                result.add(info);
            }
        }
        return result;
    }

    @Override
    public List<DownloadInfo> getSuccessedDownloadInfos(String mimeType) {
        return withStatus(mimeType, -3);
    }

    @Override
    public List<DownloadInfo> getPausedDownloadInfos(String mimeType) {
        return withStatus(mimeType, -2);
    }

    @Override
    public List<DownloadInfo> getFailedDownloadInfos(String mimeType) {
        return withStatus(mimeType, -1);
    }

    @Override
    public void removeDownloads(List<String> ids) {
        // Each parsed id goes through deleteDownload, so a non-numeric string stops the loop with
        // NumberFormatException.
        if (ids != null) {
            for (String id : ids) {
                deleteDownload(Integer.parseInt(id));
            }
        }
    }

    /** The priority is the executor group the task runs in. */
    @Override
    public void setDownloadPriority(int id, int priority) {
        // An unknown id is ignored; otherwise the new group is saved to the cache at once.
        DownloadInfo info = info(id);
        if (info != null) {
            info.setExecutorGroup(priority);
            save(info);
        }
    }

    @Override
    public boolean hasPendingTasks() {
        // True whenever the task manager reports at least one task id.
        return !DownloadExecutors.getTaskManager().getTaskIds().isEmpty();
    }

    @Override
    public boolean hasRunningTasks() {
        return DownloadExecutors.hasRunningTasks();
    }

    @Override
    public void setDownloadListener(int id, DownloadNotificationEventListener listener) {
        downloader().setDownloadNotificationEventListener(id, listener);
    }

    @Override
    public DownloadNotificationEventListener getDownloadListener(int id) {
        return downloader().getDownloadNotificationEventListener(id);
    }

    @Override
    public DownloadRecordHolder getNotificationCallback(int id) {
        return downloader().getRecordHolder(id);
    }

    @Override
    public void setDownloadLength(int downloadId, long totalBytes) {
        DownloadExecutors.getTaskManager().setTaskSize(downloadId, totalBytes);
    }

    @Override
    public void startService() {
        DownloadExecutors.createServiceApi().startService();
    }

    private static DownloadSegment chunk(List<DownloadSegment> chunks, int chunkIndex) {
        // A linear search by getGroup that returns the first match; a null list or no match gives
        // null.
        if (chunks != null) {
            for (DownloadSegment chunk : chunks) {
                if (chunk.getGroup() == chunkIndex) {
                    return chunk;
                }
            }
        }
        return null;
    }

    @Override
    public void setDownloadOffset(int downloadId, int chunkIndex, long offset) {
        // Edits the segment in place: with DefaultDownloadCache the returned list is a copy that
        // holds the cached segments, so the new byte count lands in the cache.
        DownloadSegment chunk = chunk(getDownloadChunks(downloadId), chunkIndex);
        if (chunk != null) {
            chunk.setDownloadedBytes(offset);
        }
    }

    @Override
    public void updateDownloadChunks(int downloadId, List<DownloadSegment> chunks) {
        setDownloadChunks(downloadId, chunks);
    }

    @Override
    public void setDownloadSegment(int downloadId, int chunkIndex, int hostChunkIndex, int offsetIndex) {
        // offsetIndex becomes the child's new group index through updateSubChunkIndex.
        cache().updateSubChunkIndex(downloadId, chunkIndex, hostChunkIndex, offsetIndex);
    }

    @Override
    public void setDownloadedBytes(int downloadId, int chunkIndex, int subChunkIndex, long bytes) {
        // Finds the host by chunkIndex, then its child by subChunkIndex among getChildren(); if
        // either is missing, nothing is written.
        DownloadSegment host = chunk(getDownloadChunks(downloadId), chunkIndex);
        DownloadSegment sub = host == null ? null : chunk(host.getChildren(), subChunkIndex);
        if (sub != null) {
            sub.setDownloadedBytes(bytes);
        }
    }
}
