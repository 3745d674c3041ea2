/*
 * Client half of the binder interfaces in app.ipc and app.ipc2. A Proxy subclass passes its
 * descriptor up, then builds each call with obtain, which always writes that descriptor first. It
 * sends the call with ask, send, readString or sendBinder. ask owns both parcels and recycles them
 * in every case. asInterface picks between the object in the same process and a new proxy.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.function.Function;

/**
 * The client side that binder interfaces share: it holds the remote binder and sends a call with the interface's
 * descriptor as token.
 */
public abstract class BinderProxy implements IInterface {
    /**
     * The binder of the remote service; every transaction goes through it, and asBinder returns
     * it.
     */
    public final IBinder mRemote;
    private final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.mRemote = remote;
        this.descriptor = descriptor;
    }

    /** The local interface that the binder holds under the descriptor, else a proxy to it; null for no binder. */
    public static <T extends IInterface> T asInterface(IBinder binder, String descriptor, Class<T> type,
            Function<IBinder, T> proxy) {
        // A missing binder yields null instead of a proxy around nothing.
        if (binder == null) {
            return null;
        }
        // In the same process, queryLocalInterface returns the object that attached itself under
        // this descriptor, and calls then go to it directly without a transaction.
        IInterface local = binder.queryLocalInterface(descriptor);
        // isInstance is false for a null result too, so a binder from another process, or one of
        // the wrong type, gets a new proxy.
        if (type.isInstance(local)) {
            return type.cast(local);
        }
        return proxy.apply(binder);
    }

    /** The binder of an interface that may be null. */
    public static IBinder binderOf(IInterface value) {
        return value != null ? value.asBinder() : null;
    }

    /** Writes a parcelable that may be null, behind a 1 or 0 that tells which. */
    public static void writeTyped(Parcel parcel, Parcelable value) {
        // The leading 1 or 0 lets readTyped tell a null value from an empty one; for example, null
        // is written as a single 0.
        if (value != null) {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /** Reads what {@link #writeTyped} wrote. */
    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        // Reads the 1 or 0 flag first; on 0 the creator is never called, and null comes back.
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    /** A call's data, begun with the descriptor as token and followed by the ints. */
    protected Parcel obtain(int... ints) {
        Parcel data = Parcel.obtain();
        // The token has to come first because the receiving side checks it before reading any
        // arguments.
        data.writeInterfaceToken(descriptor);
        for (int value : ints) {
            data.writeInt(value);
        }
        return data;
    }

    /** Sends call {@code code} with its data and reads the answer with {@code read}. */
    protected <R> R ask(int code, Parcel data, Function<Parcel, R> read) throws RemoteException {
        // Takes ownership of data: both parcels are recycled in finally, even on an exception, so
        // a caller must not touch data after this returns.
        Parcel reply = Parcel.obtain();
        try {
            mRemote.transact(code, data, reply, 0);
            // Rethrows an exception that the service wrote into the reply before any result is
            // read.
            reply.readException();
            return read.apply(reply);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** Sends call {@code code} with its data; it answers nothing. */
    protected void send(int code, Parcel data) throws RemoteException {
        ask(code, data, reply -> null);
    }

    /** Sends call {@code code} with the strings and reads the string it answers. */
    protected String readString(int code, String... args) throws RemoteException {
        // Arguments follow the token in the order given; for example, readString(1, "a", "b")
        // sends token, "a", "b" under code 1.
        Parcel data = obtain();
        for (String arg : args) {
            data.writeString(arg);
        }
        return ask(code, data, Parcel::readString);
    }

    /** Sends call {@code code} with the binder; it answers nothing. */
    protected void sendBinder(int code, IBinder binder) throws RemoteException {
        Parcel data = obtain();
        // Written as a strong binder so that the service gets a live reference it can call back
        // through.
        data.writeStrongBinder(binder);
        send(code, data);
    }
}
