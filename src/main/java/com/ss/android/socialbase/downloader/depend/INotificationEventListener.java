/*
 * Carries notification events, install-interception queries and event-package lookups across a
 * binder. A caller holds a Proxy that writes each call into a Parcel under a transaction code. On
 * the other side, Stub.onTransact reads the same fields in the same order and calls its own
 * onEvent, interceptInstall or getEventPackage. The codes and the field order must stay matched in
 * both classes.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BinderProxy;
import app.ipc.BinderStub;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** The binder form of a {@link DownloadNotificationEventListener}, handed to the download process. */
public interface INotificationEventListener extends IInterface {
    void onEvent(int type, DownloadInfo info, String packageName, String extra) throws RemoteException;

    boolean interceptInstall(boolean byUser) throws RemoteException;

    String getEventPackage() throws RemoteException;

    abstract class Stub extends BinderStub implements INotificationEventListener {
        private static final String DESCRIPTOR = INotificationEventListener.class.getName();

        public Stub() {
            super(DESCRIPTOR);
        }

        public static INotificationEventListener asInterface(IBinder binder) {
            return BinderProxy.asInterface(binder, DESCRIPTOR, INotificationEventListener.class, Proxy::new);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // The fields are read in the order Proxy.onEvent writes them: type, the typed
                // DownloadInfo, the package name, then extra.
                case FIRST_CALL_TRANSACTION: {
                    // enforceInterface throws SecurityException when the caller wrote a different
                    // descriptor, so mismatched peers fail before any field is read.
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    DownloadInfo info = BinderProxy.readTyped(data, DownloadInfo.CREATOR);
                    onEvent(type, info, data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case FIRST_CALL_TRANSACTION + 1:
                    data.enforceInterface(DESCRIPTOR);
                    // The flag travels as an int, 1 or 0; any non-zero value reads as true.
                    return answer(reply, interceptInstall(data.readInt() != 0));
                case FIRST_CALL_TRANSACTION + 2:
                    data.enforceInterface(DESCRIPTOR);
                    return answer(reply, getEventPackage(), Parcel::writeString);
                default:
                    // Codes outside the three handled here fall through to BinderStub's own
                    // handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy extends BinderProxy implements INotificationEventListener {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            @Override
            public void onEvent(int type, DownloadInfo info, String packageName, String extra) throws RemoteException {
                Parcel data = obtain(type);
                writeTyped(data, info);
                data.writeString(packageName);
                data.writeString(extra);
                send(FIRST_CALL_TRANSACTION, data);
            }

            @Override
            public boolean interceptInstall(boolean byUser) throws RemoteException {
                // byUser is encoded as 1 or 0 and the reply int is compared with 0, mirroring the
                // Stub side.
                return ask(FIRST_CALL_TRANSACTION + 1, obtain(byUser ? 1 : 0), Parcel::readInt) != 0;
            }

            @Override
            public String getEventPackage() throws RemoteException {
                return readString(FIRST_CALL_TRANSACTION + 2);
            }
        }
    }
}
