package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.function.Function;

/**
 * The client side that the vendor id services' binder interfaces share: it holds the remote binder and sends
 * a call with the interface's descriptor as token.
 */
public abstract class BinderProxy implements IInterface {
    public final IBinder mRemote;
    private final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.mRemote = remote;
        this.descriptor = descriptor;
    }

    /** The local interface that the binder holds under the descriptor, else a proxy to it; null for no binder. */
    public static <T extends IInterface> T asInterface(IBinder binder, String descriptor, Class<T> type,
            Function<IBinder, T> proxy) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(descriptor);
        if (type.isInstance(local)) {
            return type.cast(local);
        }
        return proxy.apply(binder);
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    /** Sends call {@code code} with the strings and reads the string it answers. */
    protected String readString(int code, String... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        for (String arg : args) {
            data.writeString(arg);
        }
        return transact(code, data, true);
    }

    /** Sends call {@code code} with the binder; it answers nothing. */
    protected void sendBinder(int code, IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeStrongBinder(binder);
        transact(code, data, false);
    }

    private String transact(int code, Parcel data, boolean answer) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            mRemote.transact(code, data, reply, 0);
            reply.readException();
            return answer ? reply.readString() : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
