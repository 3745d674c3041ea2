/*
 * Binder that a vendor service calls back to deliver a boolean, which is then read from
 * lastBoolean.
 */
package app.info.callback;

import android.os.Binder;
import android.os.Parcel;

/**
 * Binder callback a vendor id service answers through; keeps the last boolean it was given.
 */
public class BooleanResultCallback extends Binder {
    public volatile boolean lastBoolean;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Every transaction is handled the same way whatever its code: one int is read, and any
        // nonzero value counts as true.
        lastBoolean = data.readInt() != 0;
        // The reply is null for a one-way call, so the no-exception marker is written only when
        // the caller waits.
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
