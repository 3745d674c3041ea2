/*
 * Carries download lifecycle callbacks across processes through Android Binder. A
 * DownloadEventListenerProxy turns each callback into a numbered transaction, and a
 * DownloadEventListenerStub subclass receives it in onTransact and calls its own method. The
 * numbers are 1 getStatus, 2 onPrepare, 3 onStart, 4 onProgress, 5 onPause, 6 onCanceled, 7
 * onFailed, 8 onSuccess, 9 onRetryDelay, 10 onRetry, 11 onRetryFailed, 12 onError and 13
 * onCompleted; both sides must keep them identical. Nullable arguments travel as an int marker
 * followed by the parcelled object, so the proxy's write order and the stub's read order must
 * match field for field. When the remote side reports a code as unhandled, the proxy falls back to
 * a shared static defaultImpl if one is set.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import util2.StringDecoder;

/**
 * getStatus is the only call that returns a value; every other callback passes a DownloadInfo, and
 * the three failure callbacks also pass a BaseException, each of which may be null.
 */
public interface DownloadEventListener extends IInterface {
    void onStart(DownloadInfo downloadInfo) throws RemoteException;

    void onRetryFailed(DownloadInfo downloadInfo, BaseException baseException) throws RemoteException;

    void onRetry(DownloadInfo downloadInfo) throws RemoteException;

    void onPause(DownloadInfo downloadInfo) throws RemoteException;

    void onCompleted(DownloadInfo downloadInfo) throws RemoteException;

    void onSuccess(DownloadInfo downloadInfo) throws RemoteException;

    void onProgress(DownloadInfo downloadInfo) throws RemoteException;

    void onError(DownloadInfo downloadInfo, BaseException baseException) throws RemoteException;

    void onCanceled(DownloadInfo downloadInfo) throws RemoteException;

    void onRetryDelay(DownloadInfo downloadInfo) throws RemoteException;

    int getStatus() throws RemoteException;

    void onPrepare(DownloadInfo downloadInfo) throws RemoteException;

    void onFailed(DownloadInfo downloadInfo, BaseException baseException) throws RemoteException;

    /**
     * A concrete listener extends this class and implements the callbacks, and the Binder
     * machinery delivers remote calls to them through onTransact.
     */
    public static abstract class DownloadEventListenerStub extends Binder implements DownloadEventListener {
        
        public DownloadEventListenerStub() {
            // Attaching under the descriptor lets asInterface in the same process hand back this
            // object itself rather than a proxy.
            attachInterface(this, StringDecoder.decode("", ""));
        }
        
        /**
         * A null binder gives null, an in-process stub is returned as is, and any other binder is
         * wrapped in a new DownloadEventListenerProxy.
         */
        public static DownloadEventListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface ia = obj.queryLocalInterface(StringDecoder.decode("", ""));
            if (ia != null && (ia instanceof DownloadEventListener)) {
                return (DownloadEventListener) ia;
            }
            return new DownloadEventListenerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case first checks the interface token, then rebuilds the arguments in the order the
         * proxy wrote them, then calls the listener method and writes an empty success header. A
         * marker int of 0 stands for a null argument and any other value means a parcelled object
         * follows. For example, a proxy onPause(null) sends the token and a 0, so case 5 calls
         * onPause(null) without touching DownloadInfo.CREATOR.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            BaseException baseException;
            // Starts as null because case 13 assigns it only when the marker is nonzero and
            // otherwise passes this null on.
            DownloadInfo downloadInfo = null;
            String descriptor = StringDecoder.decode("", "");
            switch (code) {
                case 1:
                    data.enforceInterface(descriptor);
                    // getStatus is the one call whose reply carries data: the success header, then
                    // one int that the proxy reads with readInt.
                    int _result = getStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    onPrepare(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    onStart(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    onProgress(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    onPause(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface(descriptor);
                    onCanceled(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface(descriptor);
                    // The DownloadInfo marker and body are read before the exception marker,
                    // because the proxy writes them in that order; reading the exception first
                    // would misparse the stream.
                    DownloadInfo downloadInfo2 = data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null;
                    if (data.readInt() != 0) {
                        baseException = BaseException.CREATOR.createFromParcel(data);
                    } else {
                        baseException = null;
                    }
                    onFailed(downloadInfo2, baseException);
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface(descriptor);
                    onSuccess(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 9:
                    data.enforceInterface(descriptor);
                    onRetryDelay(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface(descriptor);
                    onRetry(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 11:
                    data.enforceInterface(descriptor);
                    // Same two-marker layout as case 7, now leading to onRetryFailed with code 11.
                    DownloadInfo downloadInfo3 = data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null;
                    if (data.readInt() != 0) {
                        baseException = BaseException.CREATOR.createFromParcel(data);
                    } else {
                        baseException = null;
                    }
                    onRetryFailed(downloadInfo3, baseException);
                    reply.writeNoException();
                    return true;
                case 12:
                    data.enforceInterface(descriptor);
                    // Code 12 decodes like codes 7 and 11 but ends in onError, so only the code
                    // number tells the three failure callbacks apart.
                    DownloadInfo downloadInfo4 = data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null;
                    if (data.readInt() != 0) {
                        baseException = BaseException.CREATOR.createFromParcel(data);
                    } else {
                        baseException = null;
                    }
                    onError(downloadInfo4, baseException);
                    reply.writeNoException();
                    return true;
                case 13:
                    data.enforceInterface(descriptor);
                    if (data.readInt() != 0) {
                        downloadInfo = DownloadInfo.CREATOR.createFromParcel(data);
                    }
                    onCompleted(downloadInfo);
                    reply.writeNoException();
                    return true;
                // IBinder.INTERFACE_TRANSACTION is answered with the descriptor and no token
                // check.
                case 1598968902:
                    reply.writeString(descriptor);
                    return true;
            }
            // Codes outside 1 to 13 and the interface query go to Binder's own handling, which
            // decides the return value for them.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation: it holds the remote binder and turns every listener call
         * into one transaction. The call uses flags 0, so it waits for the reply.
         */
        public static class DownloadEventListenerProxy implements DownloadEventListener {
            private IBinder remote;

            /**
             * Shared by all proxies; when assigned, it receives calls the remote side reports as
             * unhandled.
             */
            public static DownloadEventListener defaultImpl;
            
            public DownloadEventListenerProxy(IBinder obj) {
                this.remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Writes the token, then a 1 and the parcelled DownloadInfo, or a single 0 when it is
             * null, and sends code 3.
             */
            @Override
            public void onStart(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // When transact returns true, or returns false with no fallback set,
                    // readException rethrows any exception the stub recorded. Only an unhandled
                    // code with defaultImpl set goes to the fallback instead.
                    if (this.remote.transact(3, _data, _reply, 0) || DownloadEventListenerStub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        DownloadEventListenerStub.getDefaultImpl().onStart(downloadInfo);
                    }
                } finally {
                    // Runs on every path, including a rethrown remote exception, so both pooled
                    // parcels are always recycled.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends two marker-guarded arguments in a fixed order, DownloadInfo then
             * BaseException, under code 11. A call with an info and a null exception writes 1, the
             * info body, then 0.
             */
            @Override
            public void onRetryFailed(DownloadInfo downloadInfo, BaseException baseException) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (baseException != null) {
                        _data.writeInt(1);
                        baseException.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.remote.transact(11, _data, _reply, 0) || DownloadEventListenerStub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        DownloadEventListenerStub.getDefaultImpl().onRetryFailed(downloadInfo, baseException);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same single-argument layout as onStart, sent as code 10.
             */
            @Override
            public void onRetry(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.remote.transact(10, _data, _reply, 0) || DownloadEventListenerStub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        DownloadEventListenerStub.getDefaultImpl().onRetry(downloadInfo);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Uses code 5; the stub's case 5 reads one marker and an optional DownloadInfo.
             */
            @Override
            public void onPause(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.remote.transact(5, _data, _reply, 0) || DownloadEventListenerStub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        DownloadEventListenerStub.getDefaultImpl().onPause(downloadInfo);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sent as code 13, the highest code the stub decodes; the stub rebuilds the info into
             * its preassigned local variable.
             */
            @Override
            public void onCompleted(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.remote.transact(13, _data, _reply, 0) || DownloadEventListenerStub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        DownloadEventListenerStub.getDefaultImpl().onCompleted(downloadInfo);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Uses code 8 with the same null-marker layout as the other single-info callbacks.
             */
            @Override
            public void onSuccess(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.remote.transact(8, _data, _reply, 0) || DownloadEventListenerStub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        DownloadEventListenerStub.getDefaultImpl().onSuccess(downloadInfo);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Uses code 4. Each call is a blocking round trip, so the caller waits until the
             * remote listener finishes handling this update.
             */
            @Override
            public void onProgress(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.remote.transact(4, _data, _reply, 0) || DownloadEventListenerStub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        DownloadEventListenerStub.getDefaultImpl().onProgress(downloadInfo);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 12 with the two-marker layout shared with onFailed and onRetryFailed.
             */
            @Override
            public void onError(DownloadInfo downloadInfo, BaseException baseException) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (baseException != null) {
                        _data.writeInt(1);
                        baseException.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.remote.transact(12, _data, _reply, 0) || DownloadEventListenerStub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        DownloadEventListenerStub.getDefaultImpl().onError(downloadInfo, baseException);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 6; a null DownloadInfo still produces a transaction, carrying only the token
             * and a 0 marker.
             */
            @Override
            public void onCanceled(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.remote.transact(6, _data, _reply, 0) || DownloadEventListenerStub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        DownloadEventListenerStub.getDefaultImpl().onCanceled(downloadInfo);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 9, with the same single-argument encoding as onStart.
             */
            @Override
            public void onRetryDelay(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.remote.transact(9, _data, _reply, 0) || DownloadEventListenerStub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        DownloadEventListenerStub.getDefaultImpl().onRetryDelay(downloadInfo);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends only the token under code 1. If the remote side handled the call, or no
             * fallback exists, the int after the success header is returned; otherwise the
             * fallback's getStatus answers.
             */
            @Override
            public int getStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (this.remote.transact(1, _data, _reply, 0) || DownloadEventListenerStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return DownloadEventListenerStub.getDefaultImpl().getStatus();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 2, the lowest code after getStatus; the layout matches the other single-info
             * callbacks.
             */
            @Override
            public void onPrepare(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.remote.transact(2, _data, _reply, 0) || DownloadEventListenerStub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        DownloadEventListenerStub.getDefaultImpl().onPrepare(downloadInfo);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 7: the info marker and body come first, then the exception marker and body,
             * which is the order the stub's case 7 expects.
             */
            @Override
            public void onFailed(DownloadInfo downloadInfo, BaseException baseException) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (baseException != null) {
                        _data.writeInt(1);
                        baseException.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.remote.transact(7, _data, _reply, 0) || DownloadEventListenerStub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        DownloadEventListenerStub.getDefaultImpl().onFailed(downloadInfo, baseException);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Exposes the proxy's static fallback so every proxy method consults the same object.
         */
        public static DownloadEventListener getDefaultImpl() {
            return DownloadEventListenerProxy.defaultImpl;
        }
    }
}
