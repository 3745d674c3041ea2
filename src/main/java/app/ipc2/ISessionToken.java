/*
 * Binder interface whose Stub wraps a binder as an ISessionToken, using the object in the same
 * process when it matches the descriptor. The proxy defines no calls, and asBinder returns the
 * remote binder.
 */
package app.ipc2;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.BinderProxy;
import util2.StringDecoder;

/**
 * Binder interface of the vendor id service read by raw transactions.
 */
public interface ISessionToken extends IInterface {
    String DESCRIPTOR = StringDecoder.decode("", "");

    abstract class Stub {
        public static ISessionToken asInterface(IBinder binder) {
            // Returns null for a null binder; otherwise it returns the matching object in the same
            // process or a new Proxy.
            return BinderProxy.asInterface(binder, DESCRIPTOR, ISessionToken.class, Proxy::new);
        }

        public static class Proxy extends BinderProxy implements ISessionToken {
            public Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }
        }
    }
}
