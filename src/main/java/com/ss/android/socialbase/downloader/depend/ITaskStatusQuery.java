/*
 * Queries over Binder an int status for a task identified by a long. Stub.asInterface gives the
 * local object or a Proxy. The Proxy writes the long under code 1. Stub.onTransact reads it, calls
 * queryStatus and writes the int after the no-exception marker, and the Proxy reads them back in
 * that order.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import util2.StringDecoder;

public interface ITaskStatusQuery extends IInterface {
    int queryStatus(long j) throws RemoteException;

    abstract class Stub extends Binder implements ITaskStatusQuery {
        public Stub() {
            attachInterface(this, StringDecoder.decode("", ""));
        }

        public static ITaskStatusQuery asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
            // Without a matching local interface the binder is treated as remote and wrapped in a
            // new Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITaskStatusQuery)) {
                return new Proxy(iBinder);
            }
            return (ITaskStatusQuery) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = StringDecoder.decode("", "");
            if (code != 1) {
                if (code == 1598968902) {
                    reply.writeString(descriptor);
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(descriptor);
            // The long is read with readLong to match the Proxy's writeLong; reading an int
            // instead would misalign the parcel.
            int queryStatus = queryStatus(data.readLong());
            reply.writeNoException();
            reply.writeInt(queryStatus);
            return true;
        }

        public static class Proxy implements ITaskStatusQuery {
            public static ITaskStatusQuery sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // com.ss.android.socialbase.downloader.depend.ITaskStatusQuery
            public int queryStatus(long j) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeLong(j);
                    // If the remote leaves code 1 unhandled and sDefaultImpl is set, the status
                    // comes from that fallback instead of the reply.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryStatus(j);
                    }
                    reply.readException();
                    // The int is passed back unchanged; neither side checks its range.
                    return reply.readInt();
                } finally {
                    // Recycled in finally, so pooled parcels are returned even when readException
                    // throws.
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

        public static ITaskStatusQuery getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
