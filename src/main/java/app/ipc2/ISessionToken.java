package app.ipc2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import util2.StringDecoder;

/**
 * Binder interface of the vendor id service read by raw transactions.
 */
public interface ISessionToken extends IInterface {
    String DESCRIPTOR = StringDecoder.decode("", "");

    abstract class Stub {
        public static ISessionToken asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISessionToken) {
                return (ISessionToken) local;
            }
            return new Proxy2(binder);
        }

        public static class Proxy2 implements ISessionToken {
            public final IBinder mRemote;

            public Proxy2(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
