/*
 * Carries each call that another process makes through the IDownloadService binder interface to
 * the download engine of the process this binder lives in. Every method fetches the engine's proxy
 * through local() and forwards its arguments, usually under the same name. Where an argument or a
 * result is itself a binder interface, such as a listener, a file URI provider, a task control or
 * a task, AidlConverter turns it into the engine's local type on the way in, or back into a binder
 * type on the way out. Integer policies pass through DownloadUtils.getDownloadPolicy first. The
 * binder keeps no state of its own, so calls may arrive in any order and on any binder thread; all
 * state lives behind the proxy.
 */
package com.ss.android.socialbase.downloader.impls;

import android.app.Notification;

import com.ss.android.socialbase.downloader.depend.DownloadEventListener;
import com.ss.android.socialbase.downloader.depend.IDownloadActionListener;
import com.ss.android.socialbase.downloader.depend.IDownloadTaskControl;
import com.ss.android.socialbase.downloader.depend.IFileUriProvider;
import com.ss.android.socialbase.downloader.depend.INotificationEventListener;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.DownloadProxy;
import com.ss.android.socialbase.downloader.downloader.IDownloadService;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;
import com.ss.android.socialbase.downloader.util.AidlConverter;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.util.List;

/** The binder of the independent download process: each call goes to the engine of that process. */
public class IndependentDownloadBinder extends IDownloadService.Stub {
    /**
     * Asks DownloadProxyFactory for the proxy with false on every call and caches nothing, so each
     * method uses whatever proxy the factory returns at that moment.
     */
    private static DownloadProxy local() {
        return DownloadProxyFactory.getProxy(false);
    }

    @Override
    public void enqueueDownload(int taskId, int downloadPolicy, DownloadEventListener listener, int policy, boolean isFromResumeSchedule) {
        // The listener arrives as a binder interface and is wrapped so that the engine's callbacks
        // travel back to the calling process. The int policy is mapped to the engine's policy type
        // before the task is enqueued.
        local().enqueueDownload(taskId, downloadPolicy, AidlConverter.toDownloadListener(listener), DownloadUtils.getDownloadPolicy(policy), isFromResumeSchedule);
    }

    @Override
    public void startDownloadAsync(int taskId, int downloadPolicy, DownloadEventListener listener, int policy, boolean isFromResumeSchedule, boolean isMultiProcess) {
        // Goes to the six-argument enqueueDownload of the proxy, which also takes isMultiProcess.
        // The listener and the policy are converted as in enqueueDownload.
        local().enqueueDownload(taskId, downloadPolicy, AidlConverter.toDownloadListener(listener), DownloadUtils.getDownloadPolicy(policy), isFromResumeSchedule, isMultiProcess);
    }

    @Override
    public void startDownload(int taskId, int downloadPolicy, DownloadEventListener listener, int policy, boolean isFromResumeSchedule) {
        // Calls startDownload on the proxy rather than enqueueDownload. The listener and the
        // policy are converted in the same way as above.
        local().startDownload(taskId, downloadPolicy, AidlConverter.toDownloadListener(listener), DownloadUtils.getDownloadPolicy(policy), isFromResumeSchedule);
    }

    @Override
    public void pauseDownload(int id) {
        local().pauseDownload(id);
    }

    @Override
    public void resumeDownload(int id) {
        local().resumeDownload(id);
    }

    @Override
    public void setDownloadChunks(int id, List<DownloadSegment> chunks) {
        local().setDownloadChunks(id, chunks);
    }

    @Override
    public List<DownloadSegment> getDownloadChunks(int id) {
        return local().getDownloadChunks(id);
    }

    @Override
    public void saveDownloadChunk(DownloadSegment chunk) {
        local().saveDownloadChunk(chunk);
    }

    @Override
    public void deleteDownload(int id) {
        local().deleteDownload(id);
    }

    @Override
    public void pauseDownloads(List<String> downloadIds) {
        local().pauseDownloads(downloadIds);
    }

    @Override
    public void cancelDownload(int id) {
        local().cancelDownload(id);
    }

    @Override
    public void cancelAllDownloads() {
        local().cancelAllDownloads();
    }

    @Override
    public void pauseAllDownloads() {
        local().pauseAllDownloads();
    }

    @Override
    public void restartDownload(int id) {
        local().restartDownload(id);
    }

    @Override
    public void setNotificationEnabled(int downloadId, boolean enable) {
        local().setNotificationEnabled(downloadId, enable);
    }

    @Override
    public void setDownloadSilent(int downloadId, boolean enable) {
        local().setDownloadSilent(downloadId, enable);
    }

    @Override
    public void setDownloadFlag(int downloadId, boolean enable) {
        local().setDownloadFlag(downloadId, enable);
    }

    @Override
    public boolean isDownloadServiceIdle() {
        return local().isServiceForeground();
    }

    @Override
    public void registerCallback(IDownloadActionListener listener) {
        // The action listener is wrapped so that the engine's later callbacks reach the
        // registering process over the binder.
        local().registerCallback(AidlConverter.toActionListener(listener));
    }

    @Override
    public boolean isTaskRunning(int downloadId) {
        return local().isTaskRunning(downloadId);
    }

    @Override
    public boolean isDownloadFinished(int downloadId) {
        return local().isDownloadFinished(downloadId);
    }

    @Override
    public boolean isDownloadSucceeded(int downloadId) {
        return local().isDownloadSucceeded(downloadId);
    }

    @Override
    public boolean isDownloadWaiting(int downloadId) {
        return local().isDownloadWaiting(downloadId);
    }

    @Override
    public boolean isDownloadRetrying(int downloadId) {
        return local().isDownloadRetrying(downloadId);
    }

    @Override
    public IFileUriProvider getDownloadExecutor(int downloadId) {
        // The engine's result is wrapped as a binder IFileUriProvider so that the caller can query
        // it from its own process.
        return AidlConverter.toAidlFileUriProvider(local().getDownloadExecutor(downloadId));
    }

    @Override
    public int getDownloadStatus(int downloadId) {
        return local().getDownloadStatus(downloadId);
    }

    @Override
    public int getDownloadPercent(int downloadId) {
        return local().getDownloadPercent(downloadId);
    }

    @Override
    public long getDownloadSize(int downloadId) {
        return local().getDownloadSize(downloadId);
    }

    @Override
    public boolean updateDownloadInfo(DownloadInfo downloadInfo) {
        return local().updateDownloadInfo(downloadInfo);
    }

    @Override
    public boolean addDownloadInfo(DownloadInfo downloadInfo) {
        return local().addDownloadInfo(downloadInfo);
    }

    @Override
    public DownloadInfo getDownloadInfoById(int downloadId) {
        return local().getDownloadInfoById(downloadId);
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByUrl(String url) {
        return local().getDownloadInfosByUrl(url);
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByName(String name) {
        return local().getDownloadInfosByName(name);
    }

    @Override
    public List<DownloadInfo> getAllDownloadInfos() {
        return local().getAllDownloadInfos();
    }

    @Override
    public List<DownloadInfo> getSuccessfulDownloadInfos(String mimeType) {
        // Maps onto the proxy's getSuccessedDownloadInfos and passes the mimeType filter
        // unchanged.
        return local().getSuccessedDownloadInfos(mimeType);
    }

    @Override
    public List<DownloadInfo> getPausedDownloadInfos(String mimeType) {
        return local().getPausedDownloadInfos(mimeType);
    }

    @Override
    public List<DownloadInfo> getFailedDownloadInfos(String mimeType) {
        return local().getFailedDownloadInfos(mimeType);
    }

    @Override
    public void removeDownloads(List<String> ids) {
        local().removeDownloads(ids);
    }

    @Override
    public void setDownloadPriority(int id, int priority) {
        local().setDownloadPriority(id, priority);
    }

    @Override
    public boolean hasPendingTasks() {
        return local().hasPendingTasks();
    }

    @Override
    public void setDownloadListener(int id, INotificationEventListener listener) {
        local().setDownloadListener(id, AidlConverter.toDownloadSetting(listener));
    }

    @Override
    public INotificationEventListener getDownloadListener(int id) {
        return AidlConverter.toAidlDownloadSetting(local().getDownloadListener(id));
    }

    @Override
    public IDownloadTaskControl getNotificationCallback(int id) {
        // The engine's callback for this id is wrapped as an IDownloadTaskControl binder, which
        // the caller can use from its own process.
        return AidlConverter.toAidlRecordHolder(local().getNotificationCallback(id));
    }

    @Override
    public void setServiceForeground(boolean removeNotification) {
        // Maps onto the proxy's stopForeground, with removeNotification as its first argument and
        // a fixed true as its second.
        local().stopForeground(removeNotification, true);
    }

    @Override
    public void showNotification(int id, Notification notification) {
        // Puts the service in the foreground through the proxy's startForeground, showing this
        // notification under the given id.
        local().startForeground(id, notification);
    }

    @Override
    public void setDownloadLength(int downloadId, long totalBytes) {
        local().setDownloadLength(downloadId, totalBytes);
    }

    @Override
    public void setDownloadOffset(int downloadId, int chunkIndex, long offset) {
        local().setDownloadOffset(downloadId, chunkIndex, offset);
    }

    @Override
    public void updateDownloadChunks(int downloadId, List<DownloadSegment> chunks) {
        local().updateDownloadChunks(downloadId, chunks);
    }

    @Override
    public void setDownloadSegment(int downloadId, int chunkIndex, int hostChunkIndex, int offsetIndex) {
        local().setDownloadSegment(downloadId, chunkIndex, hostChunkIndex, offsetIndex);
    }

    @Override
    public void setDownloadedBytes(int downloadId, int chunkIndex, int subChunkIndex, long bytes) {
        local().setDownloadedBytes(downloadId, chunkIndex, subChunkIndex, bytes);
    }

    @Override
    public void tryDownload(com.ss.android.socialbase.downloader.model.IDownloadService task) {
        // Does not go through the proxy. The task that arrived from the other process is converted
        // back into a DownloadTask and handed to the independent service handler's startTask,
        // which submits it to this process's engine. IndependentServiceHandler.send reaches this
        // method through its tryDownload call.
        DownloadExecutors.getIndependentServiceHandler().startTask(AidlConverter.toDownloadTask(task));
    }

    @Override
    public void setLogLevel(int level) {
        // Passes the level to the proxy's forwardToService. IndependentServiceHandler calls this
        // method directly when it is connected, and it replays a stored level here once a
        // connection is made.
        local().forwardToService(level);
    }
}
