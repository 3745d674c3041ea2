/*
 * Signals over Binder that a service is ready, with no arguments and no result. Stub.asInterface
 * gives the local object or a Proxy. The Proxy sends only the interface token under code 1.
 * Stub.onTransact checks the token, calls onServiceReady, then writes the no-exception marker the
 * Proxy waits for.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import util2.StringDecoder;

public interface IServiceReadyListener extends IInterface {
    void onServiceReady() throws RemoteException;

    abstract class Stub extends Binder implements IServiceReadyListener {
        public Stub() {
            // Attaching under the descriptor lets asInterface in the same process return this
            // object directly.
            attachInterface(this, StringDecoder.decode("", ""));
        }

        public static IServiceReadyListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IServiceReadyListener)) {
                return new Proxy(iBinder);
            }
            return (IServiceReadyListener) queryLocalInterface;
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
            // Throws before onServiceReady runs if the caller's token differs from the descriptor.
            data.enforceInterface(descriptor);
            onServiceReady();
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements IServiceReadyListener {
            public static IServiceReadyListener sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // com.ss.android.socialbase.downloader.depend.IServiceReadyListener
            public void onServiceReady() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // The call passes flags 0, so it waits for the reply. If the remote does not
                    // handle code 1 and sDefaultImpl is set, that runs instead.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onServiceReady();
                        return;
                    }
                    // Rethrows any exception the remote wrote, so a failure inside onServiceReady
                    // surfaces to this caller.
                    reply.readException();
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

        /**
         * Returns the shared fallback that every Proxy uses when transact returns false.
         */
        public static IServiceReadyListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
