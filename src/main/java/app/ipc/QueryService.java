package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import util2.StringDecoder;

/**
 * Binder interface of the vendor id service queried with the caller's package and signature.
 */
public interface QueryService extends IInterface {
    String DESCRIPTOR = StringDecoder.decode("", "");

    String query(String packageName, String signature, String key) throws RemoteException;

    abstract class Stub {
        public static QueryService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof QueryService) {
                return (QueryService) local;
            }
            return new Proxy2(binder);
        }

        public static class Proxy2 implements QueryService {
            public final IBinder mRemote;

            public Proxy2(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String query(String packageName, String signature, String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(signature);
                    data.writeString(key);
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
