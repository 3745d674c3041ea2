package com.ss.android.socialbase.downloader.database;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;

import java.util.HashMap;
import java.util.List;

/** Receives a snapshot of the database's infos and chunks, across processes through its binder. */
public interface DbListener extends IInterface {
    void onSnapshot(HashMap<Integer, DownloadInfo> infos, HashMap<Integer, List<DownloadSegment>> chunks) throws RemoteException;

    abstract class Stub extends Binder implements DbListener {
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.database.DbListener";
        private static final int TRANSACTION_ON_SNAPSHOT = FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static DbListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DbListener) {
                return (DbListener) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_ON_SNAPSHOT) {
                data.enforceInterface(DESCRIPTOR);
                ClassLoader loader = getClass().getClassLoader();
                onSnapshot(data.readHashMap(loader), data.readHashMap(loader));
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements DbListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onSnapshot(HashMap<Integer, DownloadInfo> infos, HashMap<Integer, List<DownloadSegment>> chunks) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeMap(infos);
                    data.writeMap(chunks);
                    remote.transact(TRANSACTION_ON_SNAPSHOT, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
