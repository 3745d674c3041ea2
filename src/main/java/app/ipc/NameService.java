package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import util2.StringDecoder;

/**
 * Binder interface of the vendor id service that names the id.
 */
public interface NameService extends IInterface {
    String DESCRIPTOR = StringDecoder.decode("", "");

    String getName() throws RemoteException;

    abstract class Stub {
        public static NameService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof NameService) {
                return (NameService) local;
            }
            return new Proxy2(binder);
        }

        public static class Proxy2 implements NameService {
            public final IBinder mRemote;

            public Proxy2(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String getName() throws RemoteException {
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
