/*
 * Binder interface whose Stub turns a binder into an IConfigListener. It returns the object in the
 * same process when it matches the descriptor, and otherwise a proxy. The proxy adds no calls of
 * its own.
 */
package app.ipc2;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.BinderProxy;
import util2.StringDecoder;

/**
 * Binder interface of the vendor id service read by raw transactions with the caller's signature.
 */
public interface IConfigListener extends IInterface {
    String DESCRIPTOR = StringDecoder.decode("", "");

    abstract class Stub {
        public static IConfigListener asInterface(IBinder binder) {
            // Gives null for a null binder, the object in the same process when it is attached
            // under DESCRIPTOR, and otherwise a new Proxy.
            return BinderProxy.asInterface(binder, DESCRIPTOR, IConfigListener.class, Proxy::new);
        }

        public static class Proxy extends BinderProxy implements IConfigListener {
            public Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }
        }
    }
}
