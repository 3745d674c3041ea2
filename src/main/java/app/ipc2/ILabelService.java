package app.ipc2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import util2.StringDecoder;

/**
 * Binder interface of the vendor id service that hands the id back as a label.
 */
public interface ILabelService extends IInterface {
    String DESCRIPTOR = StringDecoder.decode("", "");

    String getLabel() throws RemoteException;

    abstract class Stub {
        public static ILabelService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILabelService) {
                return (ILabelService) local;
            }
            return new Proxy2(binder);
        }

        public static class Proxy2 implements ILabelService {
            public final IBinder mRemote;

            public Proxy2(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String getLabel() throws RemoteException {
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
