/*
 * A one-method binder interface that carries two maps, infos by id and chunk lists by id, from one
 * process to another. Proxy writes both maps into a parcel and sends FIRST_CALL_TRANSACTION.
 * Stub.onTransact checks the descriptor, reads the maps back in the same order and calls
 * onSnapshot on the local implementation.
 */
package com.ss.android.socialbase.downloader.database;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BinderProxy;
import app.ipc.BinderStub;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;

import java.util.HashMap;
import java.util.List;

/** Receives a snapshot of the database's infos and chunks, across processes through its binder. */
public interface DbListener extends IInterface {
    void onSnapshot(HashMap<Integer, DownloadInfo> infos, HashMap<Integer, List<DownloadSegment>> chunks) throws RemoteException;

    abstract class Stub extends BinderStub implements DbListener {
        /**
         * A fixed literal, so renaming the interface does not change it; both processes must use
         * this exact string or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.database.DbListener";
        private static final int TRANSACTION_ON_SNAPSHOT = FIRST_CALL_TRANSACTION;

        public Stub() {
            super(DESCRIPTOR);
        }

        public static DbListener asInterface(IBinder binder) {
            return BinderProxy.asInterface(binder, DESCRIPTOR, DbListener.class, Proxy::new);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_ON_SNAPSHOT) {
                data.enforceInterface(DESCRIPTOR);
                // The stub's class loader is passed so that the map values, the model classes, can
                // be rebuilt. Infos must be read before chunks to mirror the proxy's write order.
                ClassLoader loader = getClass().getClassLoader();
                onSnapshot(data.readHashMap(loader), data.readHashMap(loader));
                reply.writeNoException();
                return true;
            }
            // Any other code is left to the base class.
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy extends BinderProxy implements DbListener {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            @Override
            public void onSnapshot(HashMap<Integer, DownloadInfo> infos, HashMap<Integer, List<DownloadSegment>> chunks) throws RemoteException {
                Parcel data = obtain();
                data.writeMap(infos);
                data.writeMap(chunks);
                send(TRANSACTION_ON_SNAPSHOT, data);
            }
        }
    }
}
