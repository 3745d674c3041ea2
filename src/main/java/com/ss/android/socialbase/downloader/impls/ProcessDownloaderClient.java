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
import com.ss.android.socialbase.downloader.downloader.DownloadTask2;
import com.ss.android.socialbase.downloader.downloader.DownloaderProvider;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.DownloadServiceApi2;
import com.ss.android.socialbase.downloader.downloader.IDownloadService;
import com.ss.android.socialbase.downloader.constants.DownloadPolicy;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.IndependentProcessDownloadService;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.model.DownloadSegment;
import com.ss.android.socialbase.downloader.logger.Logger2;
import com.ss.android.socialbase.downloader.util.AidlConverter;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.util.List;

import util2.StringDecoder;

public class ProcessDownloaderClient implements DownloadServiceApi, DownloadTask2 {
    private static final String TAG = "";
    private DownloadTask2 localDownloader = new DownloadTaskProxy();
    private volatile IDownloadService remoteService;
    private DownloadServiceApi2<IndependentProcessDownloadService> serviceHolder;

    public ProcessDownloaderClient() {
        this.serviceHolder = DownloadExecutors.getIndependentServiceHandler();
        this.serviceHolder.onServiceEvent(this);
    }

    @Override
    public void enqueueDownload(int taskId, int downloadPolicy, IDownloadListener listener, DownloadPolicy policy, boolean isFromResumeSchedule) {
        if (this.remoteService == null) {
            return;
        }
        try {
            this.remoteService.enqueueDownload(taskId, downloadPolicy, AidlConverter.toAidlListener(listener, policy != DownloadPolicy.MAIN), policy.ordinal(), isFromResumeSchedule);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void enqueueDownload(int taskId, int downloadPolicy, IDownloadListener listener, DownloadPolicy policy, boolean isFromResumeSchedule, boolean isMultiProcess) {
        if (this.remoteService == null) {
            return;
        }
        try {
            this.remoteService.startDownloadAsync(taskId, downloadPolicy, AidlConverter.toAidlListener(listener, policy != DownloadPolicy.MAIN), policy.ordinal(), isFromResumeSchedule, isMultiProcess);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startDownload(int taskId, int downloadPolicy, IDownloadListener listener, DownloadPolicy policy, boolean isFromResumeSchedule) {
        if (this.remoteService == null) {
            return;
        }
        try {
            this.remoteService.startDownload(taskId, downloadPolicy, AidlConverter.toAidlListener(listener, policy != DownloadPolicy.MAIN), policy.ordinal(), isFromResumeSchedule);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pauseDownload(int id) {
        if (this.remoteService == null) {
            return;
        }
        try {
            this.remoteService.pauseDownload(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resumeDownload(int id) {
        if (this.remoteService == null) {
            return;
        }
        try {
            this.remoteService.resumeDownload(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDownloadChunks(int id, List<DownloadSegment> chunks) {
        if (this.remoteService == null) {
            this.localDownloader.setDownloadChunks(id, chunks);
            return;
        }
        try {
            this.remoteService.setDownloadChunks(id, chunks);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<DownloadSegment> getDownloadChunks(int id) {
        if (this.remoteService == null) {
            return this.localDownloader.getDownloadChunks(id);
        }
        try {
            return this.remoteService.getDownloadChunks(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void saveDownloadChunk(DownloadSegment chunk) {
        if (this.remoteService == null) {
            this.localDownloader.saveDownloadChunk(chunk);
            return;
        }
        try {
            this.remoteService.saveDownloadChunk(chunk);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteDownload(int id) {
        if (this.remoteService == null) {
            this.localDownloader.deleteDownload(id);
            return;
        }
        try {
            this.remoteService.deleteDownload(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void syncDownloadInfo(DownloadInfo info) {
    }

    @Override
    public void queueTask(DownloadTask downloadTask) {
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
                this.serviceHolder.startTask(downloadTask);
            }
        }
    }

    @Override
    public void forwardToService(int id) {
        if (this.serviceHolder != null) {
            this.serviceHolder.setLogLevel(id);
        }
    }

    @Override
    public void pauseDownloads(List<String> downloadIds) {
        if (this.remoteService == null) {
            this.localDownloader.pauseDownloads(downloadIds);
            return;
        }
        try {
            this.remoteService.pauseDownloads(downloadIds);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelDownload(int id) {
        if (this.remoteService == null) {
            return;
        }
        try {
            this.remoteService.cancelDownload(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelAllDownloads() {
        if (this.remoteService == null) {
            return;
        }
        try {
            this.remoteService.cancelAllDownloads();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pauseAllDownloads() {
        if (this.remoteService == null) {
            this.localDownloader.pauseAllDownloads();
            return;
        }
        try {
            this.remoteService.pauseAllDownloads();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void restartDownload(int id) {
        if (this.remoteService == null) {
            this.localDownloader.restartDownload(id);
            return;
        }
        try {
            this.remoteService.restartDownload(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setNotificationEnabled(int downloadId, boolean enable) {
        if (this.remoteService != null) {
            try {
                this.remoteService.setNotificationEnabled(downloadId, enable);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setDownloadSilent(int downloadId, boolean enable) {
        if (this.remoteService != null) {
            try {
                this.remoteService.setDownloadSilent(downloadId, enable);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setDownloadFlag(int downloadId, boolean enable) {
        if (this.remoteService == null) {
            this.localDownloader.setDownloadFlag(downloadId, enable);
            return;
        }
        try {
            this.remoteService.setDownloadFlag(downloadId, enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isServiceForeground() {
        if (this.remoteService == null) {
            Logger2.warn(TAG, StringDecoder.decode("", ""));
            return false;
        }
        Logger2.info(TAG, StringDecoder.decode("", ""));
        try {
            return this.remoteService.isDownloadServiceIdle();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void registerCallback(final DownloadActionListener listener) {
        if (this.remoteService != null) {
            try {
                this.remoteService.registerCallback(AidlConverter.toAidlActionListener(listener));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isTaskRunning(int downloadId) {
        if (this.remoteService == null) {
            return false;
        }
        try {
            return this.remoteService.isTaskRunning(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isDownloadFinished(int downloadId) {
        if (this.remoteService == null) {
            return this.localDownloader.isDownloadFinished(downloadId);
        }
        try {
            return this.remoteService.isDownloadFinished(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isDownloadSucceeded(int downloadId) {
        if (this.remoteService == null) {
            return this.localDownloader.isDownloadSucceeded(downloadId);
        }
        try {
            return this.remoteService.isDownloadSucceeded(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isDownloadWaiting(int downloadId) {
        if (this.remoteService == null) {
            return false;
        }
        try {
            return this.remoteService.isDownloadWaiting(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isDownloadRetrying(int downloadId) {
        if (this.remoteService == null) {
            return false;
        }
        try {
            return this.remoteService.isDownloadRetrying(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public IDownloadFileUriProvider getDownloadExecutor(int downloadId) {
        if (this.remoteService != null) {
            try {
                return AidlConverter.toFileUriProvider(this.remoteService.getDownloadExecutor(downloadId));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public int getDownloadStatus(int downloadId) {
        if (this.remoteService == null) {
            return DownloaderProvider.getInstance().getDownloadStatus(downloadId);
        }
        try {
            return this.remoteService.getDownloadStatus(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public int getDownloadPercent(int downloadId) {
        if (this.remoteService == null) {
            return 0;
        }
        try {
            return this.remoteService.getDownloadPercent(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public long getDownloadSize(int downloadId) {
        if (this.remoteService == null) {
            return 0;
        }
        try {
            return this.remoteService.getDownloadSize(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public boolean updateDownloadInfo(DownloadInfo downloadInfo) {
        if (this.remoteService == null) {
            return this.localDownloader.updateDownloadInfo(downloadInfo);
        }
        try {
            return this.remoteService.updateDownloadInfo(downloadInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean addDownloadInfo(DownloadInfo downloadInfo) {
        if (this.remoteService == null) {
            return this.localDownloader.addDownloadInfo(downloadInfo);
        }
        try {
            this.remoteService.addDownloadInfo(downloadInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onServiceDisconnected() {
        this.remoteService = null;
    }

    @Override
    public boolean isServiceAlive() {
        return this.remoteService != null;
    }

    @Override
    public int getDownloadId(String url, String savePath) {
        return DownloadExecutors.getDownloadId(url, savePath);
    }

    @Override
    public DownloadInfo getDownloadInfo(String url, String savePath) {
        return getDownloadInfoById(getDownloadId(url, savePath));
    }

    @Override
    public DownloadInfo getDownloadInfoById(int downloadId) {
        if (this.remoteService == null) {
            return this.localDownloader.getDownloadInfoById(downloadId);
        }
        try {
            return this.remoteService.getDownloadInfoById(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByUrl(String url) {
        if (this.remoteService == null) {
            return this.localDownloader.getDownloadInfosByUrl(url);
        }
        try {
            return this.remoteService.getDownloadInfosByUrl(url);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByName(String name) {
        if (this.remoteService == null) {
            return this.localDownloader.getDownloadInfosByName(name);
        }
        try {
            return this.remoteService.getDownloadInfosByName(name);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<DownloadInfo> getAllDownloadInfos() {
        if (this.remoteService == null) {
            return this.localDownloader.getAllDownloadInfos();
        }
        try {
            return this.remoteService.getAllDownloadInfos();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<DownloadInfo> getSuccessedDownloadInfos(String name) {
        if (this.remoteService == null) {
            return this.localDownloader.getSuccessedDownloadInfos(name);
        }
        try {
            return this.remoteService.getSuccessfulDownloadInfos(name);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<DownloadInfo> getPausedDownloadInfos(String name) {
        if (this.remoteService == null) {
            return this.localDownloader.getPausedDownloadInfos(name);
        }
        try {
            return this.remoteService.getPausedDownloadInfos(name);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<DownloadInfo> getFailedDownloadInfos(String name) {
        if (this.remoteService != null) {
            try {
                return this.remoteService.getFailedDownloadInfos(name);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void removeDownloads(List<String> ids) {
        if (this.remoteService == null) {
            this.localDownloader.removeDownloads(ids);
            return;
        }
        try {
            this.remoteService.removeDownloads(ids);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDownloadPriority(int id, int priority) {
        if (this.remoteService != null) {
            try {
                this.remoteService.setDownloadPriority(id, priority);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean hasPendingTasks() {
        if (this.remoteService == null) {
            return this.localDownloader.hasPendingTasks();
        }
        try {
            return this.remoteService.hasPendingTasks();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean hasRunningTasks() {
        return DownloadExecutors.hasRunningTasks();
    }

    @Override
    public void setDownloadListener(int id, DownloadNotificationEventListener downloadListener) {
        if (this.remoteService != null) {
            try {
                this.remoteService.setDownloadListener(id, AidlConverter.toAidlDownloadSetting(downloadListener));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public DownloadNotificationEventListener getDownloadListener(int id) {
        if (this.remoteService != null) {
            try {
                return AidlConverter.toDownloadSetting(this.remoteService.getDownloadListener(id));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public DownloadRecordHolder getNotificationCallback(int id) {
        if (this.remoteService != null) {
            try {
                return AidlConverter.toRecordHolder(this.remoteService.getNotificationCallback(id));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void stopForeground(boolean isServiceForeground, boolean isCanceledOnTouchOutside) {
        if (this.remoteService == null) {
            Logger2.warn(TAG, StringDecoder.decode("", ""));
            return;
        }
        Logger2.info(TAG, StringDecoder.decode("", ""));
        try {
            this.remoteService.setServiceForeground(isCanceledOnTouchOutside);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startForeground(int notificationId, Notification notification) {
        if (this.remoteService == null) {
            Logger2.warn(TAG, StringDecoder.decode("", ""));
            return;
        }
        Logger2.info(TAG, StringDecoder.decode("", "") + notificationId);
        try {
            this.remoteService.showNotification(notificationId, notification);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceConnected(IBinder service) {
        this.remoteService = IDownloadService.Stub.asInterface(service);
        if (DownloadUtils.needsChunkSync()) {
            // Applies pause/cancel actions reported by the service process in this process.
            registerCallback(new DownloadActionListener() {
                @Override
                public void onAction(int id, int what) {
                    if (what == 1) {
                        Downloader.getInstance(DownloadExecutors.getAppContext()).pause(id);
                        List<DownloadSegment> listChunks = DownloadProxyFactory.getProxy(false).getDownloadChunks(id);
                        if (listChunks != null) {
                            DownloadProxyFactory.getProxy(true).updateDownloadChunks(id, DownloadUtils.convertChunks(listChunks));
                        }
                    } else if (what == 2) {
                        Downloader.getInstance(DownloadExecutors.getAppContext()).cancel(id);
                    }
                }
            });
        }
    }

    @Override
    public void setDownloadLength(int downloadId, long totalBytes) {
        if (this.remoteService != null) {
            try {
                this.remoteService.setDownloadLength(downloadId, totalBytes);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void startService() {
        if (this.serviceHolder != null) {
            this.serviceHolder.startService();
        }
    }

    @Override
    public void setDownloadOffset(int downloadId, int chunkIndex, long offset) {
        if (this.remoteService == null) {
            this.localDownloader.setDownloadOffset(downloadId, chunkIndex, offset);
            return;
        }
        try {
            this.remoteService.setDownloadOffset(downloadId, chunkIndex, offset);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDownloadChunks(int downloadId, List<DownloadSegment> chunk) {
        if (this.remoteService != null) {
            try {
                this.remoteService.updateDownloadChunks(downloadId, chunk);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setDownloadSegment(int downloadId, int chunkIndex, int chunkOffset, int chunkSize) {
        if (this.remoteService == null) {
            this.localDownloader.setDownloadSegment(downloadId, chunkIndex, chunkOffset, chunkSize);
            return;
        }
        try {
            this.remoteService.setDownloadSegment(downloadId, chunkIndex, chunkOffset, chunkSize);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDownloadedBytes(int downloadId, int chunkIndex, int segmentId, long bytes) {
        if (this.remoteService == null) {
            this.localDownloader.setDownloadedBytes(downloadId, chunkIndex, segmentId, bytes);
            return;
        }
        try {
            this.remoteService.setDownloadedBytes(downloadId, chunkIndex, segmentId, bytes);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
