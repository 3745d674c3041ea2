package com.ss.android.socialbase.downloader.downloader;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.DownloadEventListener;
import com.ss.android.socialbase.downloader.depend.IDownloadActionListener;
import com.ss.android.socialbase.downloader.depend.IDownloadTaskControl;
import com.ss.android.socialbase.downloader.depend.IFileUriProvider;
import com.ss.android.socialbase.downloader.depend.INotificationEventListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;

import java.util.List;

/**
 * The binder interface of the independent download process: {@code impls.ProcessDownloaderClient} calls it, the
 * binder that {@link IndependentProcessDownloadService} returns answers it. Listeners and callbacks cross as their
 * binder forms (see {@code util.AidlConverter}), a task as {@code model.IDownloadService}.
 */
public interface IDownloadService extends IInterface {
    void enqueueDownload(int taskId, int downloadPolicy, DownloadEventListener listener, int policy, boolean isFromResumeSchedule) throws RemoteException;

    void startDownloadAsync(int taskId, int downloadPolicy, DownloadEventListener listener, int policy, boolean isFromResumeSchedule, boolean isMultiProcess) throws RemoteException;

    void startDownload(int taskId, int downloadPolicy, DownloadEventListener listener, int policy, boolean isFromResumeSchedule) throws RemoteException;

    void pauseDownload(int id) throws RemoteException;

    void resumeDownload(int id) throws RemoteException;

    void setDownloadChunks(int id, List<DownloadSegment> chunks) throws RemoteException;

    List<DownloadSegment> getDownloadChunks(int id) throws RemoteException;

    void saveDownloadChunk(DownloadSegment chunk) throws RemoteException;

    void deleteDownload(int id) throws RemoteException;

    void pauseDownloads(List<String> downloadIds) throws RemoteException;

    void cancelDownload(int id) throws RemoteException;

    void cancelAllDownloads() throws RemoteException;

    void pauseAllDownloads() throws RemoteException;

    void restartDownload(int id) throws RemoteException;

    void setNotificationEnabled(int downloadId, boolean enable) throws RemoteException;

    void setDownloadSilent(int downloadId, boolean enable) throws RemoteException;

    void setDownloadFlag(int downloadId, boolean enable) throws RemoteException;

    boolean isDownloadServiceIdle() throws RemoteException;

    void registerCallback(IDownloadActionListener listener) throws RemoteException;

    boolean isTaskRunning(int downloadId) throws RemoteException;

    boolean isDownloadFinished(int downloadId) throws RemoteException;

    boolean isDownloadSucceeded(int downloadId) throws RemoteException;

    boolean isDownloadWaiting(int downloadId) throws RemoteException;

    boolean isDownloadRetrying(int downloadId) throws RemoteException;

    IFileUriProvider getDownloadExecutor(int downloadId) throws RemoteException;

    int getDownloadStatus(int downloadId) throws RemoteException;

    int getDownloadPercent(int downloadId) throws RemoteException;

    long getDownloadSize(int downloadId) throws RemoteException;

    boolean updateDownloadInfo(DownloadInfo downloadInfo) throws RemoteException;

    boolean addDownloadInfo(DownloadInfo downloadInfo) throws RemoteException;

    DownloadInfo getDownloadInfoById(int downloadId) throws RemoteException;

    List<DownloadInfo> getDownloadInfosByUrl(String url) throws RemoteException;

    List<DownloadInfo> getDownloadInfosByName(String name) throws RemoteException;

    List<DownloadInfo> getAllDownloadInfos() throws RemoteException;

    List<DownloadInfo> getSuccessfulDownloadInfos(String mimeType) throws RemoteException;

    List<DownloadInfo> getPausedDownloadInfos(String mimeType) throws RemoteException;

    List<DownloadInfo> getFailedDownloadInfos(String mimeType) throws RemoteException;

    void removeDownloads(List<String> ids) throws RemoteException;

    void setDownloadPriority(int id, int priority) throws RemoteException;

    boolean hasPendingTasks() throws RemoteException;

    void setDownloadListener(int id, INotificationEventListener listener) throws RemoteException;

    INotificationEventListener getDownloadListener(int id) throws RemoteException;

    IDownloadTaskControl getNotificationCallback(int id) throws RemoteException;

    void setServiceForeground(boolean removeNotification) throws RemoteException;

    void showNotification(int id, Notification notification) throws RemoteException;

    void setDownloadLength(int downloadId, long totalBytes) throws RemoteException;

    void setDownloadOffset(int downloadId, int chunkIndex, long offset) throws RemoteException;

    void updateDownloadChunks(int downloadId, List<DownloadSegment> chunks) throws RemoteException;

    void setDownloadSegment(int downloadId, int chunkIndex, int hostChunkIndex, int offsetIndex) throws RemoteException;

    void setDownloadedBytes(int downloadId, int chunkIndex, int subChunkIndex, long bytes) throws RemoteException;

    void tryDownload(com.ss.android.socialbase.downloader.model.IDownloadService task) throws RemoteException;

    void setLogLevel(int level) throws RemoteException;

    abstract class Stub extends Binder implements IDownloadService {
        private static final String DESCRIPTOR = IDownloadService.class.getName();

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDownloadService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDownloadService) {
                return (IDownloadService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static void writeTyped(Parcel parcel, Parcelable value) {
            if (value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 51) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code - FIRST_CALL_TRANSACTION) {
                case 0: {
                    enqueueDownload(data.readInt(), data.readInt(), DownloadEventListener.DownloadEventListenerStub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 1: {
                    startDownloadAsync(data.readInt(), data.readInt(), DownloadEventListener.DownloadEventListenerStub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0, data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    startDownload(data.readInt(), data.readInt(), DownloadEventListener.DownloadEventListenerStub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    pauseDownload(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    resumeDownload(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    setDownloadChunks(data.readInt(), data.createTypedArrayList(DownloadSegment.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    List<DownloadSegment> result = getDownloadChunks(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case 7: {
                    DownloadSegment chunk = data.readInt() != 0 ? DownloadSegment.CREATOR.createFromParcel(data) : null;
                    saveDownloadChunk(chunk);
                    reply.writeNoException();
                    return true;
                }
                case 8: {
                    deleteDownload(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 9: {
                    pauseDownloads(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                }
                case 10: {
                    cancelDownload(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 11: {
                    cancelAllDownloads();
                    reply.writeNoException();
                    return true;
                }
                case 12: {
                    pauseAllDownloads();
                    reply.writeNoException();
                    return true;
                }
                case 13: {
                    restartDownload(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 14: {
                    setNotificationEnabled(data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 15: {
                    setDownloadSilent(data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 16: {
                    setDownloadFlag(data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 17: {
                    boolean result = isDownloadServiceIdle();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 18: {
                    registerCallback(IDownloadActionListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case 19: {
                    boolean result = isTaskRunning(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 20: {
                    boolean result = isDownloadFinished(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 21: {
                    boolean result = isDownloadSucceeded(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 22: {
                    boolean result = isDownloadWaiting(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 23: {
                    boolean result = isDownloadRetrying(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 24: {
                    IFileUriProvider result = getDownloadExecutor(data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case 25: {
                    int result = getDownloadStatus(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 26: {
                    int result = getDownloadPercent(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 27: {
                    long result = getDownloadSize(data.readInt());
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case 28: {
                    DownloadInfo downloadInfo = data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null;
                    boolean result = updateDownloadInfo(downloadInfo);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 29: {
                    DownloadInfo downloadInfo = data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null;
                    boolean result = addDownloadInfo(downloadInfo);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 30: {
                    DownloadInfo result = getDownloadInfoById(data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case 31: {
                    List<DownloadInfo> result = getDownloadInfosByUrl(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case 32: {
                    List<DownloadInfo> result = getDownloadInfosByName(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case 33: {
                    List<DownloadInfo> result = getAllDownloadInfos();
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case 34: {
                    List<DownloadInfo> result = getSuccessfulDownloadInfos(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case 35: {
                    List<DownloadInfo> result = getPausedDownloadInfos(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case 36: {
                    List<DownloadInfo> result = getFailedDownloadInfos(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case 37: {
                    removeDownloads(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                }
                case 38: {
                    setDownloadPriority(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 39: {
                    boolean result = hasPendingTasks();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 40: {
                    setDownloadListener(data.readInt(), INotificationEventListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case 41: {
                    INotificationEventListener result = getDownloadListener(data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case 42: {
                    IDownloadTaskControl result = getNotificationCallback(data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                }
                case 43: {
                    setServiceForeground(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 44: {
                    int id = data.readInt();
                    Notification notification = data.readInt() != 0 ? Notification.CREATOR.createFromParcel(data) : null;
                    showNotification(id, notification);
                    reply.writeNoException();
                    return true;
                }
                case 45: {
                    setDownloadLength(data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                }
                case 46: {
                    setDownloadOffset(data.readInt(), data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                }
                case 47: {
                    updateDownloadChunks(data.readInt(), data.createTypedArrayList(DownloadSegment.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case 48: {
                    setDownloadSegment(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 49: {
                    setDownloadedBytes(data.readInt(), data.readInt(), data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                }
                case 50: {
                    tryDownload(com.ss.android.socialbase.downloader.model.IDownloadService.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case 51: {
                    setLogLevel(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IDownloadService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel obtain() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            /** Sends the call and hands back the answer, read past its exception header. */
            private Parcel call(int index, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(FIRST_CALL_TRANSACTION + index, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void enqueueDownload(int taskId, int downloadPolicy, DownloadEventListener listener, int policy, boolean isFromResumeSchedule) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(taskId);
                data.writeInt(downloadPolicy);
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                data.writeInt(policy);
                data.writeInt(isFromResumeSchedule ? 1 : 0);
                call(0, data).recycle();
            }

            @Override
            public void startDownloadAsync(int taskId, int downloadPolicy, DownloadEventListener listener, int policy, boolean isFromResumeSchedule, boolean isMultiProcess) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(taskId);
                data.writeInt(downloadPolicy);
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                data.writeInt(policy);
                data.writeInt(isFromResumeSchedule ? 1 : 0);
                data.writeInt(isMultiProcess ? 1 : 0);
                call(1, data).recycle();
            }

            @Override
            public void startDownload(int taskId, int downloadPolicy, DownloadEventListener listener, int policy, boolean isFromResumeSchedule) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(taskId);
                data.writeInt(downloadPolicy);
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                data.writeInt(policy);
                data.writeInt(isFromResumeSchedule ? 1 : 0);
                call(2, data).recycle();
            }

            @Override
            public void pauseDownload(int id) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(id);
                call(3, data).recycle();
            }

            @Override
            public void resumeDownload(int id) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(id);
                call(4, data).recycle();
            }

            @Override
            public void setDownloadChunks(int id, List<DownloadSegment> chunks) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(id);
                data.writeTypedList(chunks);
                call(5, data).recycle();
            }

            @Override
            public List<DownloadSegment> getDownloadChunks(int id) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(id);
                Parcel reply = call(6, data);
                try {
                    return reply.createTypedArrayList(DownloadSegment.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void saveDownloadChunk(DownloadSegment chunk) throws RemoteException {
                Parcel data = obtain();
                writeTyped(data, chunk);
                call(7, data).recycle();
            }

            @Override
            public void deleteDownload(int id) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(id);
                call(8, data).recycle();
            }

            @Override
            public void pauseDownloads(List<String> downloadIds) throws RemoteException {
                Parcel data = obtain();
                data.writeStringList(downloadIds);
                call(9, data).recycle();
            }

            @Override
            public void cancelDownload(int id) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(id);
                call(10, data).recycle();
            }

            @Override
            public void cancelAllDownloads() throws RemoteException {
                Parcel data = obtain();
                call(11, data).recycle();
            }

            @Override
            public void pauseAllDownloads() throws RemoteException {
                Parcel data = obtain();
                call(12, data).recycle();
            }

            @Override
            public void restartDownload(int id) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(id);
                call(13, data).recycle();
            }

            @Override
            public void setNotificationEnabled(int downloadId, boolean enable) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                data.writeInt(enable ? 1 : 0);
                call(14, data).recycle();
            }

            @Override
            public void setDownloadSilent(int downloadId, boolean enable) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                data.writeInt(enable ? 1 : 0);
                call(15, data).recycle();
            }

            @Override
            public void setDownloadFlag(int downloadId, boolean enable) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                data.writeInt(enable ? 1 : 0);
                call(16, data).recycle();
            }

            @Override
            public boolean isDownloadServiceIdle() throws RemoteException {
                Parcel data = obtain();
                Parcel reply = call(17, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void registerCallback(IDownloadActionListener listener) throws RemoteException {
                Parcel data = obtain();
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                call(18, data).recycle();
            }

            @Override
            public boolean isTaskRunning(int downloadId) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                Parcel reply = call(19, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean isDownloadFinished(int downloadId) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                Parcel reply = call(20, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean isDownloadSucceeded(int downloadId) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                Parcel reply = call(21, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean isDownloadWaiting(int downloadId) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                Parcel reply = call(22, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean isDownloadRetrying(int downloadId) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                Parcel reply = call(23, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public IFileUriProvider getDownloadExecutor(int downloadId) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                Parcel reply = call(24, data);
                try {
                    return IFileUriProvider.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int getDownloadStatus(int downloadId) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                Parcel reply = call(25, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int getDownloadPercent(int downloadId) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                Parcel reply = call(26, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public long getDownloadSize(int downloadId) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                Parcel reply = call(27, data);
                try {
                    return reply.readLong();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean updateDownloadInfo(DownloadInfo downloadInfo) throws RemoteException {
                Parcel data = obtain();
                writeTyped(data, downloadInfo);
                Parcel reply = call(28, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean addDownloadInfo(DownloadInfo downloadInfo) throws RemoteException {
                Parcel data = obtain();
                writeTyped(data, downloadInfo);
                Parcel reply = call(29, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public DownloadInfo getDownloadInfoById(int downloadId) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                Parcel reply = call(30, data);
                try {
                    return reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public List<DownloadInfo> getDownloadInfosByUrl(String url) throws RemoteException {
                Parcel data = obtain();
                data.writeString(url);
                Parcel reply = call(31, data);
                try {
                    return reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public List<DownloadInfo> getDownloadInfosByName(String name) throws RemoteException {
                Parcel data = obtain();
                data.writeString(name);
                Parcel reply = call(32, data);
                try {
                    return reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public List<DownloadInfo> getAllDownloadInfos() throws RemoteException {
                Parcel data = obtain();
                Parcel reply = call(33, data);
                try {
                    return reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public List<DownloadInfo> getSuccessfulDownloadInfos(String mimeType) throws RemoteException {
                Parcel data = obtain();
                data.writeString(mimeType);
                Parcel reply = call(34, data);
                try {
                    return reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public List<DownloadInfo> getPausedDownloadInfos(String mimeType) throws RemoteException {
                Parcel data = obtain();
                data.writeString(mimeType);
                Parcel reply = call(35, data);
                try {
                    return reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public List<DownloadInfo> getFailedDownloadInfos(String mimeType) throws RemoteException {
                Parcel data = obtain();
                data.writeString(mimeType);
                Parcel reply = call(36, data);
                try {
                    return reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void removeDownloads(List<String> ids) throws RemoteException {
                Parcel data = obtain();
                data.writeStringList(ids);
                call(37, data).recycle();
            }

            @Override
            public void setDownloadPriority(int id, int priority) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(id);
                data.writeInt(priority);
                call(38, data).recycle();
            }

            @Override
            public boolean hasPendingTasks() throws RemoteException {
                Parcel data = obtain();
                Parcel reply = call(39, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void setDownloadListener(int id, INotificationEventListener listener) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(id);
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                call(40, data).recycle();
            }

            @Override
            public INotificationEventListener getDownloadListener(int id) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(id);
                Parcel reply = call(41, data);
                try {
                    return INotificationEventListener.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public IDownloadTaskControl getNotificationCallback(int id) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(id);
                Parcel reply = call(42, data);
                try {
                    return IDownloadTaskControl.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void setServiceForeground(boolean removeNotification) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(removeNotification ? 1 : 0);
                call(43, data).recycle();
            }

            @Override
            public void showNotification(int id, Notification notification) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(id);
                writeTyped(data, notification);
                call(44, data).recycle();
            }

            @Override
            public void setDownloadLength(int downloadId, long totalBytes) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                data.writeLong(totalBytes);
                call(45, data).recycle();
            }

            @Override
            public void setDownloadOffset(int downloadId, int chunkIndex, long offset) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                data.writeInt(chunkIndex);
                data.writeLong(offset);
                call(46, data).recycle();
            }

            @Override
            public void updateDownloadChunks(int downloadId, List<DownloadSegment> chunks) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                data.writeTypedList(chunks);
                call(47, data).recycle();
            }

            @Override
            public void setDownloadSegment(int downloadId, int chunkIndex, int hostChunkIndex, int offsetIndex) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                data.writeInt(chunkIndex);
                data.writeInt(hostChunkIndex);
                data.writeInt(offsetIndex);
                call(48, data).recycle();
            }

            @Override
            public void setDownloadedBytes(int downloadId, int chunkIndex, int subChunkIndex, long bytes) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(downloadId);
                data.writeInt(chunkIndex);
                data.writeInt(subChunkIndex);
                data.writeLong(bytes);
                call(49, data).recycle();
            }

            @Override
            public void tryDownload(com.ss.android.socialbase.downloader.model.IDownloadService task) throws RemoteException {
                Parcel data = obtain();
                data.writeStrongBinder(task != null ? task.asBinder() : null);
                call(50, data).recycle();
            }

            @Override
            public void setLogLevel(int level) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(level);
                call(51, data).recycle();
            }
        }
    }
}
