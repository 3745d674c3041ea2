/*
 * Carries onAction(id, what) across processes as a single transaction. Proxy packs both ints and
 * sends FIRST_CALL_TRANSACTION. Stub.onTransact checks the descriptor, unpacks the ints and calls
 * the local onAction.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BinderProxy;
import app.ipc.BinderStub;

/** The binder form of a {@link DownloadActionListener}, registered with the download process. */
public interface IDownloadActionListener extends IInterface {
    void onAction(int id, int what) throws RemoteException;

    abstract class Stub extends BinderStub implements IDownloadActionListener {
        /**
         * Taken from the class name, so renaming or moving the interface changes the token both
         * sides must agree on.
         */
        private static final String DESCRIPTOR = IDownloadActionListener.class.getName();

        public Stub() {
            super(DESCRIPTOR);
        }

        public static IDownloadActionListener asInterface(IBinder binder) {
            return BinderProxy.asInterface(binder, DESCRIPTOR, IDownloadActionListener.class, Proxy::new);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Unknown codes go to the base class.
            if (code != FIRST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Reads id, then what; the proxy's obtain(id, what) must write them in that order.
            onAction(data.readInt(), data.readInt());
            reply.writeNoException();
            return true;
        }

        private static class Proxy extends BinderProxy implements IDownloadActionListener {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            @Override
            public void onAction(int id, int what) throws RemoteException {
                send(FIRST_CALL_TRANSACTION, obtain(id, what));
            }
        }
    }
}
