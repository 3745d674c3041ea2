/*
 * Lets a remote party decide whether a download may start, resume or pause, answering each
 * question with a boolean over Binder. Stub.asInterface yields the local object or a Proxy. Each
 * Proxy method sends the optional DownloadInfo under its own code: canStart 1, canResume 2 and
 * canPause 3. Stub.onTransact dispatches on that code, calls the matching method and writes the
 * answer back as an int. Codes and field order must match on both sides, because a mismatched code
 * would run the wrong check.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import util2.StringDecoder;

public interface IDownloadTaskControl extends IInterface {
    boolean canPause(DownloadInfo downloadInfo) throws RemoteException;

    boolean canResume(DownloadInfo downloadInfo) throws RemoteException;

    boolean canStart(DownloadInfo downloadInfo) throws RemoteException;

    abstract class Stub extends Binder implements IDownloadTaskControl {
        public Stub() {
            // Registers under the descriptor, so asInterface in the same process returns this
            // object and skips marshalling.
            attachInterface(this, StringDecoder.decode("", ""));
        }

        public static IDownloadTaskControl asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
            // A missing local interface, or one of another type, means the binder is remote, so a
            // new Proxy wraps it.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IDownloadTaskControl)) {
                return new Proxy(iBinder);
            }
            return (IDownloadTaskControl) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = StringDecoder.decode("", "");
            // The nested tests unwind so that code 3 runs canPause, 2 runs canResume and 1 runs
            // canStart, matching the codes the Proxy sends. Code 1598968902 only returns the
            // descriptor.
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code == 1598968902) {
                            reply.writeString(descriptor);
                            return true;
                        }
                        return super.onTransact(code, data, reply, flags);
                    }
                    // Throws if the caller's leading interface token differs from the descriptor,
                    // before any argument is read.
                    data.enforceInterface(descriptor);
                    boolean canPause = canPause(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    // Booleans travel as ints, true as 1 and false as 0, after the no-exception
                    // marker that the Proxy reads first.
                    reply.writeInt(canPause ? 1 : 0);
                    return true;
                }
                data.enforceInterface(descriptor);
                boolean canResume = canResume(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                reply.writeInt(canResume ? 1 : 0);
                return true;
            }
            data.enforceInterface(descriptor);
            boolean canStart = canStart(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            reply.writeInt(canStart ? 1 : 0);
            return true;
        }

        public static class Proxy implements IDownloadTaskControl {
            /**
             * Static, so one fallback serves every Proxy. It is used only when transact returns
             * false.
             */
            public static IDownloadTaskControl sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // com.ss.android.socialbase.downloader.depend.IDownloadTaskControl
            public boolean canResume(DownloadInfo downloadInfo) throws RemoteException {
                // Starts true and turns false only on a 0 reply, so any non-zero int, such as 1,
                // reads as true.
                boolean result = true;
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
                    // If the remote did not handle code 2 and a default implementation is set,
                    // that implementation answers instead. Otherwise the reply is read as usual.
                    if (!this.mRemote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().canResume(downloadInfo);
                    }
                    // Rethrows here any exception the remote wrote in place of the no-exception
                    // marker.
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.ss.android.socialbase.downloader.depend.IDownloadTaskControl
            public boolean canPause(DownloadInfo downloadInfo) throws RemoteException {
                boolean result = true;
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
                    // Code 3 must match the canPause branch in onTransact; the rest mirrors
                    // canResume.
                    if (!this.mRemote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().canPause(downloadInfo);
                    }
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.ss.android.socialbase.downloader.depend.IDownloadTaskControl
            public boolean canStart(DownloadInfo downloadInfo) throws RemoteException {
                boolean result = true;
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
                    // Code 1 selects canStart on the receiving side.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().canStart(downloadInfo);
                    }
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                    return result;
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

        public static IDownloadTaskControl getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
