/*
 * Binder that a vendor service calls back to deliver a string, which is then read from lastString.
 */
package app.info.callback;

import android.os.Binder;
import android.os.Parcel;

/**
 * Binder callback a vendor id service answers through; keeps the last string it was given.
 */
public class StringResultCallback extends Binder {
    public volatile String lastString;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Every transaction, whatever its code, reads exactly one string, and each call overwrites
        // the last.
        lastString = data.readString();
        // The reply is null for a one-way call, so it is written only when the caller waits for
        // it.
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
