/*
 * Acts as the caller-side proxy for a download service running in another process, reached over
 * Binder through IDownloadService. The binder arrives in onServiceConnected and is cleared in
 * onServiceDisconnected; it is held in a volatile field that each method copies to a local once,
 * so a disconnect between the null check and the call cannot cause a NullPointerException. When no
 * binder is present, some methods fall back to a local DownloadTaskProxy, some to
 * DownloaderProvider or DownloadExecutors, and the rest do nothing or return a default.
 * RemoteException is caught everywhere, printed, and turned into that method's default result.
 * Task queueing, starting and service startup go through a DownloadServiceHandler instead of the
 * binder.
 */
package com.ss.android.socialbase.downloader.impls;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadRecordHolder;
import com.ss.android.socialbase.downloader.depend.DownloadActionListener;
import com.ss.android.socialbase.downloader.downloader.DownloadServiceApi;
import com.ss.android.socialbase.downloader.downloader.DownloadProxy;
import com.ss.android.socialbase.downloader.downloader.DownloaderProvider;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.DownloadServiceHandler;
import com.ss.android.socialbase.downloader.downloader.IDownloadService;
import com.ss.android.socialbase.downloader.constants.DownloadPolicy;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.IndependentProcessDownloadService;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.model.DownloadSegment;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.util.AidlConverter;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.util.List;

import util2.StringDecoder;

public class ProcessDownloaderClient implements DownloadServiceApi, DownloadProxy {
    private static final String TAG = "";
    /**
     * Fallback used by most chunk, info and pause methods while no remote service is bound; its
     * state lives in this process only.
     */
    private DownloadProxy localDownloader = new DownloadTaskProxy();
    /**
     * Written only by onServiceConnected and onServiceDisconnected; volatile so a binder set on
     * one thread is seen by callers on other threads.
     */
    private volatile IDownloadService remoteService;
    /**
     * Obtained from DownloadExecutors in the constructor; queueTask, startTask, forwardToService
     * and startService use it directly instead of the binder.
     */
    private DownloadServiceHandler<IndependentProcessDownloadService> serviceHolder;

    public ProcessDownloaderClient() {
        this.serviceHolder = DownloadExecutors.getIndependentServiceHandler();
        // Passes this object to the holder through onServiceEvent. remoteService is set only in
        // onServiceConnected, so until that runs every call takes its no-service branch.
        this.serviceHolder.onServiceEvent(this);
    }

    @Override
    public void enqueueDownload(int taskId, int downloadPolicy, IDownloadListener listener, DownloadPolicy policy, boolean isFromResumeSchedule) {
        // Snapshot of the volatile field; the rest of the method uses only this local.
        IDownloadService service = this.remoteService;
        // Without a bound service the request is dropped silently; unlike the chunk methods there
        // is no local fallback.
        if (service == null) {
            return;
        }
        try {
            // The listener is converted to a Binder-capable form, with the flag set for any policy
            // other than MAIN. The policy is sent as its ordinal, which follows declaration order,
            // so reordering DownloadPolicy constants changes the number sent; a null policy throws
            // NullPointerException at ordinal().
            service.enqueueDownload(taskId, downloadPolicy, AidlConverter.toAidlListener(listener, policy != DownloadPolicy.MAIN), policy.ordinal(), isFromResumeSchedule);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void enqueueDownload(int taskId, int downloadPolicy, IDownloadListener listener, DownloadPolicy policy, boolean isFromResumeSchedule, boolean isMultiProcess) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            return;
        }
        try {
            // This overload goes to startDownloadAsync instead of enqueueDownload and also
            // forwards isMultiProcess.
            service.startDownloadAsync(taskId, downloadPolicy, AidlConverter.toAidlListener(listener, policy != DownloadPolicy.MAIN), policy.ordinal(), isFromResumeSchedule, isMultiProcess);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startDownload(int taskId, int downloadPolicy, IDownloadListener listener, DownloadPolicy policy, boolean isFromResumeSchedule) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            return;
        }
        try {
            // Same conversion as enqueueDownload, but it calls the service's startDownload.
            service.startDownload(taskId, downloadPolicy, AidlConverter.toAidlListener(listener, policy != DownloadPolicy.MAIN), policy.ordinal(), isFromResumeSchedule);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pauseDownload(int id) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            return;
        }
        try {
            // No local fallback: pausing while unbound does nothing.
            service.pauseDownload(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resumeDownload(int id) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            return;
        }
        try {
            service.resumeDownload(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDownloadChunks(int id, List<DownloadSegment> chunks) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // Without a service the chunks are stored by the local proxy, so a later read while
            // still unbound sees them; they are not copied to the service when it connects.
            this.localDownloader.setDownloadChunks(id, chunks);
            return;
        }
        try {
            service.setDownloadChunks(id, chunks);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<DownloadSegment> getDownloadChunks(int id) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            return this.localDownloader.getDownloadChunks(id);
        }
        try {
            return service.getDownloadChunks(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            // A failed remote call returns null, while the unbound path returns whatever the local
            // proxy gives.
            return null;
        }
    }

    @Override
    public void saveDownloadChunk(DownloadSegment chunk) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            this.localDownloader.saveDownloadChunk(chunk);
            return;
        }
        try {
            service.saveDownloadChunk(chunk);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteDownload(int id) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            this.localDownloader.deleteDownload(id);
            return;
        }
        try {
            service.deleteDownload(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Intentionally empty for this implementation, whether or not a service is bound.
     */
    @Override
    public void syncDownloadInfo(DownloadInfo info) {
    }

    @Override
    public void queueTask(DownloadTask downloadTask) {
        // Null tasks are ignored. The task goes to serviceHolder.enqueueTask without checking
        // remoteService.
        if (downloadTask != null) {
            if (this.serviceHolder != null) {
                this.serviceHolder.enqueueTask(downloadTask);
            }
        }
    }

    @Override
    public void startTask(DownloadTask downloadTask) {
        if (downloadTask != null) {
            if (this.serviceHolder != null) {
                // Same routing as queueTask, but through the holder's startTask.
                this.serviceHolder.startTask(downloadTask);
            }
        }
    }

    @Override
    public void forwardToService(int id) {
        if (this.serviceHolder != null) {
            // Hands the id to serviceHolder.setLogLevel; nothing is sent over the binder here.
            this.serviceHolder.setLogLevel(id);
        }
    }

    @Override
    public void pauseDownloads(List<String> downloadIds) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // Pausing a list of ids falls back to the local proxy, while pausing a single id
            // through pauseDownload does not.
            this.localDownloader.pauseDownloads(downloadIds);
            return;
        }
        try {
            service.pauseDownloads(downloadIds);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelDownload(int id) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // Cancel has no local fallback and does nothing while unbound; cancelAllDownloads
            // behaves the same way.
            return;
        }
        try {
            service.cancelDownload(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelAllDownloads() {
        IDownloadService service = this.remoteService;
        if (service == null) {
            return;
        }
        try {
            service.cancelAllDownloads();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pauseAllDownloads() {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // The local proxy pauses its own tasks when no service is bound.
            this.localDownloader.pauseAllDownloads();
            return;
        }
        try {
            service.pauseAllDownloads();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void restartDownload(int id) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            this.localDownloader.restartDownload(id);
            return;
        }
        try {
            service.restartDownload(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setNotificationEnabled(int downloadId, boolean enable) {
        IDownloadService service = this.remoteService;
        // Notification, silence and priority settings are only forwarded when bound and are
        // otherwise dropped.
        if (service != null) {
            try {
                service.setNotificationEnabled(downloadId, enable);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setDownloadSilent(int downloadId, boolean enable) {
        IDownloadService service = this.remoteService;
        if (service != null) {
            try {
                service.setDownloadSilent(downloadId, enable);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setDownloadFlag(int downloadId, boolean enable) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // Unlike the notification and silent setters, the flag falls back to the local proxy
            // when unbound.
            this.localDownloader.setDownloadFlag(downloadId, enable);
            return;
        }
        try {
            service.setDownloadFlag(downloadId, enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isServiceForeground() {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // Unbound means false and a warning log. When bound, the result is the remote
            // isDownloadServiceIdle answer.
            Logger.warn(TAG, StringDecoder.decode("", ""));
            return false;
        }
        Logger.info(TAG, StringDecoder.decode("", ""));
        try {
            return service.isDownloadServiceIdle();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void registerCallback(final DownloadActionListener listener) {
        IDownloadService service = this.remoteService;
        // The listener is converted and registered remotely only when a service is bound;
        // otherwise it is discarded. onServiceConnected calls this right after setting
        // remoteService, so that registration has a binder.
        if (service != null) {
            try {
                service.registerCallback(AidlConverter.toAidlActionListener(listener));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isTaskRunning(int downloadId) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // No fallback: while unbound every task is reported as not running, even if the local
            // proxy knows it.
            return false;
        }
        try {
            return service.isTaskRunning(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isDownloadFinished(int downloadId) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // Finished and succeeded checks consult the local proxy when unbound, but a remote
            // failure yields false.
            return this.localDownloader.isDownloadFinished(downloadId);
        }
        try {
            return service.isDownloadFinished(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isDownloadSucceeded(int downloadId) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            return this.localDownloader.isDownloadSucceeded(downloadId);
        }
        try {
            return service.isDownloadSucceeded(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isDownloadWaiting(int downloadId) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // Waiting and retrying checks report false while unbound, with no local lookup.
            return false;
        }
        try {
            return service.isDownloadWaiting(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isDownloadRetrying(int downloadId) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            return false;
        }
        try {
            return service.isDownloadRetrying(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public IDownloadFileUriProvider getDownloadExecutor(int downloadId) {
        IDownloadService service = this.remoteService;
        if (service != null) {
            try {
                // The remote result is converted through AidlConverter; unbound or failed calls
                // give null.
                return AidlConverter.toFileUriProvider(service.getDownloadExecutor(downloadId));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public int getDownloadStatus(int downloadId) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // The unbound fallback is DownloaderProvider, not the local proxy; a RemoteException
            // gives -1, which the unbound path may or may not produce.
            return DownloaderProvider.getInstance().getDownloadStatus(downloadId);
        }
        try {
            return service.getDownloadStatus(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public int getDownloadPercent(int downloadId) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // Percent and size both default to 0 when unbound or when the remote call fails, so 0
            // does not by itself mean no progress.
            return 0;
        }
        try {
            return service.getDownloadPercent(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public long getDownloadSize(int downloadId) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            return 0;
        }
        try {
            return service.getDownloadSize(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public boolean updateDownloadInfo(DownloadInfo downloadInfo) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // Local result when unbound; remote result when bound; false after a RemoteException.
            return this.localDownloader.updateDownloadInfo(downloadInfo);
        }
        try {
            return service.updateDownloadInfo(downloadInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean addDownloadInfo(DownloadInfo downloadInfo) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // Only the unbound path returns a real result. When bound, the call is forwarded and
            // false is returned in every case, so callers cannot read remote success from this
            // value.
            return this.localDownloader.addDownloadInfo(downloadInfo);
        }
        try {
            service.addDownloadInfo(downloadInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onServiceDisconnected() {
        // After this, every method takes its no-service branch until onServiceConnected runs
        // again.
        this.remoteService = null;
    }

    @Override
    public boolean isServiceAlive() {
        // True only between onServiceConnected and onServiceDisconnected.
        return this.remoteService != null;
    }

    @Override
    public int getDownloadId(String url, String savePath) {
        // The id is computed by DownloadExecutors from the pair; no binder call is made.
        return DownloadExecutors.getDownloadId(url, savePath);
    }

    @Override
    public DownloadInfo getDownloadInfo(String url, String savePath) {
        // Two steps: derive the id from url and savePath, then look it up through
        // getDownloadInfoById with its local or remote routing.
        return getDownloadInfoById(getDownloadId(url, savePath));
    }

    @Override
    public DownloadInfo getDownloadInfoById(int downloadId) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            return this.localDownloader.getDownloadInfoById(downloadId);
        }
        try {
            return service.getDownloadInfoById(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByUrl(String url) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // Url and name queries follow the usual pattern: local proxy when unbound, null after
            // a RemoteException.
            return this.localDownloader.getDownloadInfosByUrl(url);
        }
        try {
            return service.getDownloadInfosByUrl(url);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByName(String name) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            return this.localDownloader.getDownloadInfosByName(name);
        }
        try {
            return service.getDownloadInfosByName(name);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<DownloadInfo> getAllDownloadInfos() {
        IDownloadService service = this.remoteService;
        if (service == null) {
            return this.localDownloader.getAllDownloadInfos();
        }
        try {
            return service.getAllDownloadInfos();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<DownloadInfo> getSuccessedDownloadInfos(String name) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            return this.localDownloader.getSuccessedDownloadInfos(name);
        }
        try {
            // The local name is getSuccessedDownloadInfos, while the remote method is
            // getSuccessfulDownloadInfos.
            return service.getSuccessfulDownloadInfos(name);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<DownloadInfo> getPausedDownloadInfos(String name) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            return this.localDownloader.getPausedDownloadInfos(name);
        }
        try {
            return service.getPausedDownloadInfos(name);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<DownloadInfo> getFailedDownloadInfos(String name) {
        IDownloadService service = this.remoteService;
        // Unlike the successful and paused queries, failed infos have no local fallback and return
        // null while unbound.
        if (service != null) {
            try {
                return service.getFailedDownloadInfos(name);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void removeDownloads(List<String> ids) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // Removal falls back to the local proxy when unbound.
            this.localDownloader.removeDownloads(ids);
            return;
        }
        try {
            service.removeDownloads(ids);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDownloadPriority(int id, int priority) {
        IDownloadService service = this.remoteService;
        if (service != null) {
            try {
                service.setDownloadPriority(id, priority);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean hasPendingTasks() {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // Pending tasks are checked locally when unbound; a remote failure reports false.
            return this.localDownloader.hasPendingTasks();
        }
        try {
            return service.hasPendingTasks();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean hasRunningTasks() {
        // Always answered by DownloadExecutors in this process, whether or not a service is bound.
        return DownloadExecutors.hasRunningTasks();
    }

    @Override
    public void setDownloadListener(int id, DownloadNotificationEventListener downloadListener) {
        IDownloadService service = this.remoteService;
        if (service != null) {
            try {
                service.setDownloadListener(id, AidlConverter.toAidlDownloadSetting(downloadListener));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public DownloadNotificationEventListener getDownloadListener(int id) {
        IDownloadService service = this.remoteService;
        if (service != null) {
            try {
                return AidlConverter.toDownloadSetting(service.getDownloadListener(id));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public DownloadRecordHolder getNotificationCallback(int id) {
        IDownloadService service = this.remoteService;
        if (service != null) {
            try {
                // Null when unbound or on failure; otherwise the remote value converted by
                // toRecordHolder.
                return AidlConverter.toRecordHolder(service.getNotificationCallback(id));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void stopForeground(boolean isServiceForeground, boolean isCanceledOnTouchOutside) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // Unbound calls only log a warning.
            Logger.warn(TAG, StringDecoder.decode("", ""));
            return;
        }
        Logger.info(TAG, StringDecoder.decode("", ""));
        try {
            // Only the second argument, isCanceledOnTouchOutside, is sent to setServiceForeground;
            // the first is not used.
            service.setServiceForeground(isCanceledOnTouchOutside);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startForeground(int notificationId, Notification notification) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            Logger.warn(TAG, StringDecoder.decode("", ""));
            return;
        }
        // The log message includes the notification id; the notification is then sent to the
        // service's showNotification.
        Logger.info(TAG, StringDecoder.decode("", "") + notificationId);
        try {
            service.showNotification(notificationId, notification);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceConnected(IBinder service) {
        // Converts the raw binder into the IDownloadService interface before any use; the field is
        // assigned first so the registerCallback call below finds a service.
        this.remoteService = IDownloadService.Stub.asInterface(service);
        // The action callback is registered only when DownloadUtils.needsChunkSync returns true;
        // otherwise no callback is installed on connect.
        if (DownloadUtils.needsChunkSync()) {
            // Applies pause/cancel actions reported by the service process in this process.
            registerCallback(new DownloadActionListener() {
                @Override
                public void onAction(int id, int what) {
                    // Code 1 pauses the task in this process, then reads its chunks from the proxy
                    // returned for false and writes converted copies into the proxy returned for
                    // true. A null chunk list skips the copy.
                    if (what == 1) {
                        Downloader.getInstance(DownloadExecutors.getAppContext()).pause(id);
                        List<DownloadSegment> listChunks = DownloadProxyFactory.getProxy(false).getDownloadChunks(id);
                        if (listChunks != null) {
                            DownloadProxyFactory.getProxy(true).updateDownloadChunks(id, DownloadUtils.convertChunks(listChunks));
                        }
                    } else if (what == 2) {
                        // Code 2 cancels the task in this process; any other code is ignored.
                        Downloader.getInstance(DownloadExecutors.getAppContext()).cancel(id);
                    }
                }
            });
        }
    }

    @Override
    public void setDownloadLength(int downloadId, long totalBytes) {
        IDownloadService service = this.remoteService;
        // Setting the length needs a bound service and is otherwise dropped.
        if (service != null) {
            try {
                service.setDownloadLength(downloadId, totalBytes);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void startService() {
        // Goes through the service holder, so it does not depend on remoteService being set.
        if (this.serviceHolder != null) {
            this.serviceHolder.startService();
        }
    }

    @Override
    public void setDownloadOffset(int downloadId, int chunkIndex, long offset) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // Offset, segment and byte-count updates go to the local proxy when unbound.
            this.localDownloader.setDownloadOffset(downloadId, chunkIndex, offset);
            return;
        }
        try {
            service.setDownloadOffset(downloadId, chunkIndex, offset);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDownloadChunks(int downloadId, List<DownloadSegment> chunk) {
        IDownloadService service = this.remoteService;
        // No local fallback here, unlike setDownloadChunks: unbound updates are lost.
        if (service != null) {
            try {
                service.updateDownloadChunks(downloadId, chunk);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setDownloadSegment(int downloadId, int chunkIndex, int chunkOffset, int chunkSize) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // When unbound, the segment update is recorded by the local proxy.
            this.localDownloader.setDownloadSegment(downloadId, chunkIndex, chunkOffset, chunkSize);
            return;
        }
        try {
            service.setDownloadSegment(downloadId, chunkIndex, chunkOffset, chunkSize);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDownloadedBytes(int downloadId, int chunkIndex, int segmentId, long bytes) {
        IDownloadService service = this.remoteService;
        if (service == null) {
            // When unbound, the byte count is recorded by the local proxy for this download, chunk
            // and segment.
            this.localDownloader.setDownloadedBytes(downloadId, chunkIndex, segmentId, bytes);
            return;
        }
        try {
            service.setDownloadedBytes(downloadId, chunkIndex, segmentId, bytes);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
