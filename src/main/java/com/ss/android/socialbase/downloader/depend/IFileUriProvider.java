/*
 * Asks a remote party, over Binder, for a Uri built from two strings. Stub.asInterface gives the
 * local object or a Proxy. The Proxy writes both strings under code 1. Stub.onTransact reads them
 * in the same order, calls getFileUri and writes the result back with an int flag, 0 for null,
 * before the Uri itself.
 */
package com.ss.android.socialbase.downloader.depend;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import util2.StringDecoder;

public interface IFileUriProvider extends IInterface {
    Uri getFileUri(String first, String second) throws RemoteException;

    abstract class Stub extends Binder implements IFileUriProvider {
        public Stub() {
            attachInterface(this, StringDecoder.decode("", ""));
        }

        public static IFileUriProvider asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A local interface of this type means the caller shares the process, so calls go
            // straight to it.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IFileUriProvider)) {
                return new Proxy(iBinder);
            }
            return (IFileUriProvider) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = StringDecoder.decode("", "");
            if (code != 1) {
                // Code 1598968902 only writes the descriptor back; other unknown codes go to
                // Binder's default handling.
                if (code == 1598968902) {
                    reply.writeString(descriptor);
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(descriptor);
            // Java evaluates the two readString calls left to right, so first and second arrive in
            // the order the Proxy wrote them.
            Uri fileUri = getFileUri(data.readString(), data.readString());
            reply.writeNoException();
            if (fileUri != null) {
                reply.writeInt(1);
                fileUri.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            return true;
        }

        public static class Proxy implements IFileUriProvider {
            public static IFileUriProvider sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // com.ss.android.socialbase.downloader.depend.IFileUriProvider
            public Uri getFileUri(String first, String second) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeString(first);
                    data.writeString(second);
                    // When the remote reports the code unhandled and a default implementation is
                    // set, that implementation supplies the Uri instead.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getFileUri(first, second);
                    }
                    reply.readException();
                    // A 0 flag yields null, matching the stub's null case; otherwise the Uri is
                    // rebuilt from the reply.
                    return reply.readInt() != 0 ? Uri.CREATOR.createFromParcel(reply) : null;
                } finally {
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

        public static IFileUriProvider getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
