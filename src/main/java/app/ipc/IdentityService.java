package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import util2.StringDecoder;

/**
 * Binder interface of the vendor id service that hands the id back.
 */
public interface IdentityService extends IInterface {
    String DESCRIPTOR = StringDecoder.decode("", "");

    String getIdentity() throws RemoteException;

    abstract class Stub {
        public static IdentityService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IdentityService) {
                return (IdentityService) local;
            }
            return new Proxy(binder);
        }

        public static class Proxy implements IdentityService {
            public final IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String getIdentity() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
