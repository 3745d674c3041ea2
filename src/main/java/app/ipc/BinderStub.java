/*
 * Service half of the binder interfaces: a subclass passes its descriptor and answers calls with
 * the answer helpers. The answer helpers write a reply that BinderProxy.ask can read.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.function.BiConsumer;

/** The service side that binder interfaces share: the binder stands for itself under the interface's descriptor. */
public abstract class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor) {
        // Attaching under the descriptor is what lets BinderProxy.asInterface find this object
        // through queryLocalInterface in the same process.
        attachInterface(this, descriptor);
    }

    /** Answers a call: no exception, then the result as {@code write} puts it; the call is handled. */
    protected static <T> boolean answer(Parcel reply, T result, BiConsumer<Parcel, T> write) {
        // The no-exception marker must come before the result, because the client calls
        // readException before it reads the value.
        reply.writeNoException();
        write.accept(reply, result);
        return true;
    }

    /** Answers a call with a boolean, sent as 1 or 0. */
    protected static boolean answer(Parcel reply, boolean result) {
        // A boolean is sent as int 1 or 0; for example, false writes the marker and then 0.
        return answer(reply, result ? 1 : 0, Parcel::writeInt);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
