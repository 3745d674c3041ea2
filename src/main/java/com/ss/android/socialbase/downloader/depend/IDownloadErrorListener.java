/*
 * Passes a download-error callback across a Binder boundary. Stub.asInterface turns an IBinder
 * into a listener, returning the attached local object when there is one and a Proxy otherwise.
 * The Proxy flattens the DownloadInfo, BaseException and int into a Parcel under transaction code
 * 1. Stub.onTransact reads them back in the same order and calls onDownloadError, so both sides
 * must keep that field order.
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

public interface IDownloadErrorListener extends IInterface {
    void onDownloadError(DownloadInfo downloadInfo, BaseException baseException, int i) throws RemoteException;

    abstract class Stub extends Binder implements IDownloadErrorListener {
        public Stub() {
            // Registers this object under the descriptor, so asInterface in the same process finds
            // it and calls it directly without parcels.
            attachInterface(this, StringDecoder.decode("", ""));
        }

        public static IDownloadErrorListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IDownloadErrorListener)) {
                return new Proxy(iBinder);
            }
            return (IDownloadErrorListener) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = StringDecoder.decode("", "");
            // Code 1 is the only method. Code 1598968902 only writes the descriptor back, and any
            // other code goes to Binder's default handling.
            if (code != 1) {
                if (code == 1598968902) {
                    reply.writeString(descriptor);
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(descriptor);
            // Each object is preceded by an int flag, where 0 means null. Java evaluates arguments
            // left to right, which keeps these reads in the order the Proxy wrote them.
            onDownloadError(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? BaseException.CREATOR.createFromParcel(data) : null, data.readInt());
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements IDownloadErrorListener {
            public static IDownloadErrorListener sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // com.ss.android.socialbase.downloader.depend.IDownloadErrorListener
            public void onDownloadError(DownloadInfo downloadInfo, BaseException baseException, int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (downloadInfo != null) {
                        data.writeInt(1);
                        downloadInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (baseException != null) {
                        data.writeInt(1);
                        baseException.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(i);
                    // A false result means the remote did not handle code 1. The call then goes to
                    // the shared sDefaultImpl if one is set, and otherwise on to readException.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDownloadError(downloadInfo, baseException, i);
                        return;
                    }
                    reply.readException();
                } finally {
                    // Pooled parcels from obtain go back in finally, even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static IDownloadErrorListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
