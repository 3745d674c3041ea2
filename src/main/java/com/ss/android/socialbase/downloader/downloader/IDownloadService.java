/*
 * Defines the calls the main process makes into the independent download process, and their wire
 * form. Stub.onTransact turns transaction code FIRST_CALL_TRANSACTION + n into call n, reading the
 * arguments from the Parcel in the order Proxy wrote them. Proxy packs that Parcel and sends it,
 * reading an answer back only where a value returns. Each index must stay the same on both sides,
 * and the order of Proxy's writes must match the order of Stub's reads, or the far side reads the
 * wrong fields. Booleans travel as ints, listeners and tasks as binders, and infos and chunks as
 * typed parcelables.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Notification;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BinderProxy;
import app.ipc.BinderStub;

import com.ss.android.socialbase.downloader.depend.DownloadEventListener;
import com.ss.android.socialbase.downloader.depend.IDownloadActionListener;
import com.ss.android.socialbase.downloader.depend.IDownloadTaskControl;
import com.ss.android.socialbase.downloader.depend.IFileUriProvider;
import com.ss.android.socialbase.downloader.depend.INotificationEventListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;

import java.util.List;
import java.util.function.Function;

/**
 * The binder interface of the independent download process: {@code impls.ProcessDownloaderClient} calls it, the
 * binder that {@link IndependentProcessDownloadService} returns answers it. Listeners and callbacks cross as their
 * binder forms (see {@code util.AidlConverter}), a task as {@code model.IDownloadService}.
 */
public interface IDownloadService extends IInterface {
    /**
     * policy is an int here where DownloadProxy passes a DownloadPolicy, and the listener is in
     * its binder form, DownloadEventListener.
     */
    void enqueueDownload(int taskId, int downloadPolicy, DownloadEventListener listener, int policy, boolean isFromResumeSchedule) throws RemoteException;

    /**
     * Takes startDownload's arguments plus one flag, which Proxy writes last and case 1 reads as
     * the sixth argument.
     */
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

    /**
     * The answer crosses as a strong binder, so the caller gets a handle to a provider that stays
     * in the download process.
     */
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

    /**
     * Also answered as a binder, which the calling side wraps with IDownloadTaskControl.Stub.
     */
    IDownloadTaskControl getNotificationCallback(int id) throws RemoteException;

    void setServiceForeground(boolean removeNotification) throws RemoteException;

    void showNotification(int id, Notification notification) throws RemoteException;

    void setDownloadLength(int downloadId, long totalBytes) throws RemoteException;

    void setDownloadOffset(int downloadId, int chunkIndex, long offset) throws RemoteException;

    void updateDownloadChunks(int downloadId, List<DownloadSegment> chunks) throws RemoteException;

    void setDownloadSegment(int downloadId, int chunkIndex, int hostChunkIndex, int offsetIndex) throws RemoteException;

    void setDownloadedBytes(int downloadId, int chunkIndex, int subChunkIndex, long bytes) throws RemoteException;

    /**
     * The task crosses as a binder to the caller's object, not as parcelled data as the
     * DownloadInfo calls do.
     */
    void tryDownload(com.ss.android.socialbase.downloader.model.IDownloadService task) throws RemoteException;

    void setLogLevel(int level) throws RemoteException;

    /**
     * The server half: the side that does the work extends it, and onTransact unpacks each call
     * and invokes the matching abstract method.
     */
    abstract class Stub extends BinderStub implements IDownloadService {
        /**
         * Both halves get this same string, the Stub through BinderStub and the Proxy through
         * BinderProxy, and onTransact checks incoming data against it.
         */
        private static final String DESCRIPTOR = IDownloadService.class.getName();

        public Stub() {
            super(DESCRIPTOR);
        }

        /**
         * Gives BinderProxy.asInterface the descriptor and Proxy::new, which builds the client
         * half for a binder.
         */
        public static IDownloadService asInterface(IBinder binder) {
            return BinderProxy.asInterface(binder, DESCRIPTOR, IDownloadService.class, Proxy::new);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The 52 calls use codes FIRST_CALL_TRANSACTION through FIRST_CALL_TRANSACTION + 51;
            // BinderStub handles any other code.
            if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 51) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws before any argument is read if the data was not written for this descriptor.
            data.enforceInterface(DESCRIPTOR);
            // Example: code FIRST_CALL_TRANSACTION + 25 gives case 25, getDownloadStatus, whose
            // int answer goes back in the reply.
            switch (code - FIRST_CALL_TRANSACTION) {
                case 0:
                    // Java evaluates arguments left to right, so these reads happen in the order
                    // Proxy.start wrote them: taskId, downloadPolicy, listener binder, policy,
                    // flag. Reordering the parameters breaks that pairing.
                    enqueueDownload(data.readInt(), data.readInt(), DownloadEventListener.DownloadEventListenerStub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0);
                    break;
                case 1:
                    // The same five reads as case 0, then the isMultiProcess int that
                    // startDownloadAsync appends.
                    startDownloadAsync(data.readInt(), data.readInt(), DownloadEventListener.DownloadEventListenerStub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0, data.readInt() != 0);
                    break;
                case 2:
                    startDownload(data.readInt(), data.readInt(), DownloadEventListener.DownloadEventListenerStub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0);
                    break;
                case 3:
                    pauseDownload(data.readInt());
                    break;
                case 4:
                    resumeDownload(data.readInt());
                    break;
                case 5:
                    // createTypedArrayList pairs with the Proxy's writeTypedList; a null list
                    // written there comes back as null.
                    setDownloadChunks(data.readInt(), data.createTypedArrayList(DownloadSegment.CREATOR));
                    break;
                case 6:
                    // Calls that answer return here through answer with the writer their value
                    // needs, so they skip the writeNoException at the end.
                    return answer(reply, getDownloadChunks(data.readInt()), Parcel::writeTypedList);
                case 7:
                    // readTyped pairs with the Proxy's writeTyped for a single parcelable.
                    saveDownloadChunk(BinderProxy.readTyped(data, DownloadSegment.CREATOR));
                    break;
                case 8:
                    deleteDownload(data.readInt());
                    break;
                case 9:
                    // The ids arrive as a string list, the form pauseDownloads takes.
                    pauseDownloads(data.createStringArrayList());
                    break;
                case 10:
                    cancelDownload(data.readInt());
                    break;
                case 11:
                    cancelAllDownloads();
                    break;
                case 12:
                    pauseAllDownloads();
                    break;
                case 13:
                    restartDownload(data.readInt());
                    break;
                case 14:
                    // The flag was written as 1 or 0; any non-zero int reads as true.
                    setNotificationEnabled(data.readInt(), data.readInt() != 0);
                    break;
                case 15:
                    setDownloadSilent(data.readInt(), data.readInt() != 0);
                    break;
                case 16:
                    setDownloadFlag(data.readInt(), data.readInt() != 0);
                    break;
                case 17:
                    // Boolean results use the two-argument answer; the Proxy reads them back as
                    // readInt() != 0.
                    return answer(reply, isDownloadServiceIdle());
                case 18:
                    // The listener arrives as a binder and
                    // IDownloadActionListener.Stub.asInterface wraps it.
                    registerCallback(IDownloadActionListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case 19:
                    return answer(reply, isTaskRunning(data.readInt()));
                case 20:
                    return answer(reply, isDownloadFinished(data.readInt()));
                case 21:
                    return answer(reply, isDownloadSucceeded(data.readInt()));
                case 22:
                    return answer(reply, isDownloadWaiting(data.readInt()));
                case 23:
                    return answer(reply, isDownloadRetrying(data.readInt()));
                case 24:
                    // binderOf turns the provider back into a binder before it is written; the
                    // Proxy wraps it with IFileUriProvider.Stub.
                    return answer(reply, BinderProxy.binderOf(getDownloadExecutor(data.readInt())), Parcel::writeStrongBinder);
                case 25:
                    return answer(reply, getDownloadStatus(data.readInt()), Parcel::writeInt);
                case 26:
                    return answer(reply, getDownloadPercent(data.readInt()), Parcel::writeInt);
                case 27:
                    // The size is a long: writeLong here and readLong in the Proxy.
                    return answer(reply, getDownloadSize(data.readInt()), Parcel::writeLong);
                case 28:
                    // The info read here is a parcelled copy; the boolean result goes back as an
                    // int.
                    return answer(reply, updateDownloadInfo(BinderProxy.readTyped(data, DownloadInfo.CREATOR)));
                case 29:
                    return answer(reply, addDownloadInfo(BinderProxy.readTyped(data, DownloadInfo.CREATOR)));
                case 30:
                    // One info goes back through writeTyped, which pairs with readTyped in the
                    // Proxy.
                    return answer(reply, getDownloadInfoById(data.readInt()), BinderProxy::writeTyped);
                case 31:
                    // One string argument, with a typed list of infos in the reply.
                    return answer(reply, getDownloadInfosByUrl(data.readString()), Parcel::writeTypedList);
                case 32:
                    return answer(reply, getDownloadInfosByName(data.readString()), Parcel::writeTypedList);
                case 33:
                    // No argument is read; the Proxy's infos(33) writes none.
                    return answer(reply, getAllDownloadInfos(), Parcel::writeTypedList);
                case 34:
                    return answer(reply, getSuccessfulDownloadInfos(data.readString()), Parcel::writeTypedList);
                case 35:
                    return answer(reply, getPausedDownloadInfos(data.readString()), Parcel::writeTypedList);
                case 36:
                    return answer(reply, getFailedDownloadInfos(data.readString()), Parcel::writeTypedList);
                case 37:
                    removeDownloads(data.createStringArrayList());
                    break;
                case 38:
                    setDownloadPriority(data.readInt(), data.readInt());
                    break;
                case 39:
                    return answer(reply, hasPendingTasks());
                case 40:
                    // The listener binder follows the id and is wrapped with
                    // INotificationEventListener.Stub.
                    setDownloadListener(data.readInt(), INotificationEventListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case 41:
                    return answer(reply, BinderProxy.binderOf(getDownloadListener(data.readInt())), Parcel::writeStrongBinder);
                case 42:
                    return answer(reply, BinderProxy.binderOf(getNotificationCallback(data.readInt())), Parcel::writeStrongBinder);
                case 43:
                    // Reads the removeNotification flag, which was written as an int.
                    setServiceForeground(data.readInt() != 0);
                    break;
                case 44:
                    // The id first, then the notification as a typed parcelable.
                    showNotification(data.readInt(), BinderProxy.readTyped(data, Notification.CREATOR));
                    break;
                case 45:
                    // The int id, then the long total, in that order.
                    setDownloadLength(data.readInt(), data.readLong());
                    break;
                case 46:
                    // Two ints, then the long offset.
                    setDownloadOffset(data.readInt(), data.readInt(), data.readLong());
                    break;
                case 47:
                    updateDownloadChunks(data.readInt(), data.createTypedArrayList(DownloadSegment.CREATOR));
                    break;
                case 48:
                    // Four ints in declaration order: download id, chunk index, host chunk index,
                    // offset index.
                    setDownloadSegment(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    break;
                case 49:
                    // Three ints, then the long byte count.
                    setDownloadedBytes(data.readInt(), data.readInt(), data.readInt(), data.readLong());
                    break;
                case 50:
                    // The task stays in the caller's process; only a binder to it crosses, and
                    // model.IDownloadService.Stub wraps it here.
                    tryDownload(com.ss.android.socialbase.downloader.model.IDownloadService.Stub.asInterface(data.readStrongBinder()));
                    break;
                case 51:
                    setLogLevel(data.readInt());
                    break;
            }
            // Only calls without an answer reach this line; their reply holds just the
            // no-exception marker.
            reply.writeNoException();
            return true;
        }

        /**
         * The client half: each method packs its arguments in the order its onTransact case reads
         * them, then sends the code for its index.
         */
        private static class Proxy extends BinderProxy implements IDownloadService {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            /** Sends call {@code index}; it answers nothing. */
            private void call(int index, Parcel data) throws RemoteException {
                // Used for calls that end at writeNoException on the far side, so no value is read
                // back.
                send(FIRST_CALL_TRANSACTION + index, data);
            }

            /** Sends call {@code index} and reads its answer with {@code read}. */
            private <R> R call(int index, Parcel data, Function<Parcel, R> read) throws RemoteException {
                // read runs on the reply once the far side answers; for example, index 25 passes
                // Parcel::readInt and returns the status.
                return ask(FIRST_CALL_TRANSACTION + index, data, read);
            }

            /** The data of a call that starts a task. */
            private Parcel start(int taskId, int downloadPolicy, DownloadEventListener listener, int policy, boolean isFromResumeSchedule) {
                // obtain takes the leading ints, here taskId then downloadPolicy, which cases 0 to
                // 2 read first.
                Parcel data = obtain(taskId, downloadPolicy);
                // The listener goes as a binder, so the far side can call back into this process.
                data.writeStrongBinder(binderOf(listener));
                data.writeInt(policy);
                // The flag goes as 1 or 0, read back as != 0.
                data.writeInt(isFromResumeSchedule ? 1 : 0);
                return data;
            }

            @Override
            public void enqueueDownload(int taskId, int downloadPolicy, DownloadEventListener listener, int policy, boolean isFromResumeSchedule) throws RemoteException {
                // Indexes 0 and 2 send the same data; only the index decides between
                // enqueueDownload and startDownload on the far side.
                call(0, start(taskId, downloadPolicy, listener, policy, isFromResumeSchedule));
            }

            @Override
            public void startDownloadAsync(int taskId, int downloadPolicy, DownloadEventListener listener, int policy, boolean isFromResumeSchedule, boolean isMultiProcess) throws RemoteException {
                Parcel data = start(taskId, downloadPolicy, listener, policy, isFromResumeSchedule);
                // Appended after start's five fields, so case 1 reads it last.
                data.writeInt(isMultiProcess ? 1 : 0);
                call(1, data);
            }

            @Override
            public void startDownload(int taskId, int downloadPolicy, DownloadEventListener listener, int policy, boolean isFromResumeSchedule) throws RemoteException {
                call(2, start(taskId, downloadPolicy, listener, policy, isFromResumeSchedule));
            }

            @Override
            public void pauseDownload(int id) throws RemoteException {
                call(3, obtain(id));
            }

            @Override
            public void resumeDownload(int id) throws RemoteException {
                call(4, obtain(id));
            }

            @Override
            public void setDownloadChunks(int id, List<DownloadSegment> chunks) throws RemoteException {
                Parcel data = obtain(id);
                // The chunk list follows the id as a typed list.
                data.writeTypedList(chunks);
                call(5, data);
            }

            @Override
            public List<DownloadSegment> getDownloadChunks(int id) throws RemoteException {
                // The reply becomes a new list of DownloadSegment through its CREATOR.
                return call(6, obtain(id), reply -> reply.createTypedArrayList(DownloadSegment.CREATOR));
            }

            @Override
            public void saveDownloadChunk(DownloadSegment chunk) throws RemoteException {
                // No leading ints; only the chunk is written.
                Parcel data = obtain();
                writeTyped(data, chunk);
                call(7, data);
            }

            @Override
            public void deleteDownload(int id) throws RemoteException {
                call(8, obtain(id));
            }

            @Override
            public void pauseDownloads(List<String> downloadIds) throws RemoteException {
                Parcel data = obtain();
                // The ids go as a string list, matching createStringArrayList in case 9.
                data.writeStringList(downloadIds);
                call(9, data);
            }

            @Override
            public void cancelDownload(int id) throws RemoteException {
                call(10, obtain(id));
            }

            @Override
            public void cancelAllDownloads() throws RemoteException {
                // No arguments; case 11 reads none.
                call(11, obtain());
            }

            @Override
            public void pauseAllDownloads() throws RemoteException {
                call(12, obtain());
            }

            @Override
            public void restartDownload(int id) throws RemoteException {
                call(13, obtain(id));
            }

            @Override
            public void setNotificationEnabled(int downloadId, boolean enable) throws RemoteException {
                // The flag goes as 1 or 0 after the id; indexes 15 and 16 use the same layout.
                call(14, obtain(downloadId, enable ? 1 : 0));
            }

            @Override
            public void setDownloadSilent(int downloadId, boolean enable) throws RemoteException {
                call(15, obtain(downloadId, enable ? 1 : 0));
            }

            @Override
            public void setDownloadFlag(int downloadId, boolean enable) throws RemoteException {
                call(16, obtain(downloadId, enable ? 1 : 0));
            }

            @Override
            public boolean isDownloadServiceIdle() throws RemoteException {
                // A non-zero answer means idle.
                return call(17, obtain(), Parcel::readInt) != 0;
            }

            @Override
            public void registerCallback(IDownloadActionListener listener) throws RemoteException {
                Parcel data = obtain();
                // Registered as a binder, so the far side can notify this process later.
                data.writeStrongBinder(binderOf(listener));
                call(18, data);
            }

            @Override
            public boolean isTaskRunning(int downloadId) throws RemoteException {
                // The boolean answers of indexes 19 to 23 are all read as ints.
                return call(19, obtain(downloadId), Parcel::readInt) != 0;
            }

            @Override
            public boolean isDownloadFinished(int downloadId) throws RemoteException {
                return call(20, obtain(downloadId), Parcel::readInt) != 0;
            }

            @Override
            public boolean isDownloadSucceeded(int downloadId) throws RemoteException {
                return call(21, obtain(downloadId), Parcel::readInt) != 0;
            }

            @Override
            public boolean isDownloadWaiting(int downloadId) throws RemoteException {
                return call(22, obtain(downloadId), Parcel::readInt) != 0;
            }

            @Override
            public boolean isDownloadRetrying(int downloadId) throws RemoteException {
                return call(23, obtain(downloadId), Parcel::readInt) != 0;
            }

            @Override
            public IFileUriProvider getDownloadExecutor(int downloadId) throws RemoteException {
                // The binder in the reply is wrapped as an IFileUriProvider; calls on it go back
                // to the download process.
                return call(24, obtain(downloadId), reply -> IFileUriProvider.Stub.asInterface(reply.readStrongBinder()));
            }

            @Override
            public int getDownloadStatus(int downloadId) throws RemoteException {
                return call(25, obtain(downloadId), Parcel::readInt);
            }

            @Override
            public int getDownloadPercent(int downloadId) throws RemoteException {
                return call(26, obtain(downloadId), Parcel::readInt);
            }

            @Override
            public long getDownloadSize(int downloadId) throws RemoteException {
                // The only call whose answer is a long.
                return call(27, obtain(downloadId), Parcel::readLong);
            }

            @Override
            public boolean updateDownloadInfo(DownloadInfo downloadInfo) throws RemoteException {
                Parcel data = obtain();
                // The info goes as a typed parcelable, so changes on the far side do not reach
                // this object.
                writeTyped(data, downloadInfo);
                return call(28, data, Parcel::readInt) != 0;
            }

            @Override
            public boolean addDownloadInfo(DownloadInfo downloadInfo) throws RemoteException {
                Parcel data = obtain();
                writeTyped(data, downloadInfo);
                // Same layout as updateDownloadInfo; only the index differs.
                return call(29, data, Parcel::readInt) != 0;
            }

            @Override
            public DownloadInfo getDownloadInfoById(int downloadId) throws RemoteException {
                // readTyped pairs with BinderProxy::writeTyped in case 30.
                return call(30, obtain(downloadId), reply -> readTyped(reply, DownloadInfo.CREATOR));
            }

            /** Sends call {@code index} with the string and reads the infos it answers. */
            private List<DownloadInfo> infos(int index, String... args) throws RemoteException {
                Parcel data = obtain();
                // Each string is written in order. getAllDownloadInfos passes none and the others
                // pass exactly one, matching what cases 31 to 36 read.
                for (String arg : args) {
                    data.writeString(arg);
                }
                // Every one of these calls answers with a typed list of DownloadInfo.
                return call(index, data, reply -> reply.createTypedArrayList(DownloadInfo.CREATOR));
            }

            @Override
            public List<DownloadInfo> getDownloadInfosByUrl(String url) throws RemoteException {
                return infos(31, url);
            }

            @Override
            public List<DownloadInfo> getDownloadInfosByName(String name) throws RemoteException {
                return infos(32, name);
            }

            @Override
            public List<DownloadInfo> getAllDownloadInfos() throws RemoteException {
                // Sends no arguments, since case 33 reads none.
                return infos(33);
            }

            @Override
            public List<DownloadInfo> getSuccessfulDownloadInfos(String mimeType) throws RemoteException {
                return infos(34, mimeType);
            }

            @Override
            public List<DownloadInfo> getPausedDownloadInfos(String mimeType) throws RemoteException {
                return infos(35, mimeType);
            }

            @Override
            public List<DownloadInfo> getFailedDownloadInfos(String mimeType) throws RemoteException {
                return infos(36, mimeType);
            }

            @Override
            public void removeDownloads(List<String> ids) throws RemoteException {
                Parcel data = obtain();
                // The ids go as strings, the same form pauseDownloads uses.
                data.writeStringList(ids);
                call(37, data);
            }

            @Override
            public void setDownloadPriority(int id, int priority) throws RemoteException {
                // Both ints go through obtain, id first, as case 38 reads them.
                call(38, obtain(id, priority));
            }

            @Override
            public boolean hasPendingTasks() throws RemoteException {
                return call(39, obtain(), Parcel::readInt) != 0;
            }

            @Override
            public void setDownloadListener(int id, INotificationEventListener listener) throws RemoteException {
                Parcel data = obtain(id);
                // The listener binder follows the id.
                data.writeStrongBinder(binderOf(listener));
                call(40, data);
            }

            @Override
            public INotificationEventListener getDownloadListener(int id) throws RemoteException {
                // The far side answers with binderOf of its listener, and this wraps that binder
                // as an INotificationEventListener.
                return call(41, obtain(id), reply -> INotificationEventListener.Stub.asInterface(reply.readStrongBinder()));
            }

            @Override
            public IDownloadTaskControl getNotificationCallback(int id) throws RemoteException {
                return call(42, obtain(id), reply -> IDownloadTaskControl.Stub.asInterface(reply.readStrongBinder()));
            }

            @Override
            public void setServiceForeground(boolean removeNotification) throws RemoteException {
                // The one boolean goes as an int.
                call(43, obtain(removeNotification ? 1 : 0));
            }

            @Override
            public void showNotification(int id, Notification notification) throws RemoteException {
                Parcel data = obtain(id);
                // The notification is written as a typed parcelable after the id.
                writeTyped(data, notification);
                call(44, data);
            }

            @Override
            public void setDownloadLength(int downloadId, long totalBytes) throws RemoteException {
                Parcel data = obtain(downloadId);
                // The long follows the id, as case 45 reads it.
                data.writeLong(totalBytes);
                call(45, data);
            }

            @Override
            public void setDownloadOffset(int downloadId, int chunkIndex, long offset) throws RemoteException {
                Parcel data = obtain(downloadId, chunkIndex);
                // The download id and chunk index go through obtain, then the long offset,
                // matching case 46.
                data.writeLong(offset);
                call(46, data);
            }

            @Override
            public void updateDownloadChunks(int downloadId, List<DownloadSegment> chunks) throws RemoteException {
                Parcel data = obtain(downloadId);
                data.writeTypedList(chunks);
                call(47, data);
            }

            @Override
            public void setDownloadSegment(int downloadId, int chunkIndex, int hostChunkIndex, int offsetIndex) throws RemoteException {
                // Four ints, in the order case 48 reads them.
                call(48, obtain(downloadId, chunkIndex, hostChunkIndex, offsetIndex));
            }

            @Override
            public void setDownloadedBytes(int downloadId, int chunkIndex, int subChunkIndex, long bytes) throws RemoteException {
                Parcel data = obtain(downloadId, chunkIndex, subChunkIndex);
                // Three ints through obtain, then the long byte count.
                data.writeLong(bytes);
                call(49, data);
            }

            @Override
            public void tryDownload(com.ss.android.socialbase.downloader.model.IDownloadService task) throws RemoteException {
                Parcel data = obtain();
                // The task goes as a binder, so the far side works with this process's object.
                data.writeStrongBinder(binderOf(task));
                call(50, data);
            }

            @Override
            public void setLogLevel(int level) throws RemoteException {
                // The level is the only argument.
                call(51, obtain(level));
            }
        }
    }
}
