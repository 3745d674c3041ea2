/*
 * Client side of a vendor id service that returns a label string. Stub.asInterface turns a binder
 * into this interface, giving a proxy unless the same process holds a matching object. The proxy
 * sends call 1 with no arguments.
 */
package app.ipc2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ipc.BinderProxy;
import util2.StringDecoder;

/**
 * Binder interface of the vendor id service that hands the id back as a label.
 */
public interface ILabelService extends IInterface {
    String DESCRIPTOR = StringDecoder.decode("", "");

    String getLabel() throws RemoteException;

    abstract class Stub {
        public static ILabelService asInterface(IBinder binder) {
            // Returns null for a null binder and the object in the same process when it matches
            // DESCRIPTOR; otherwise it wraps the binder in a Proxy.
            return BinderProxy.asInterface(binder, DESCRIPTOR, ILabelService.class, Proxy::new);
        }

        public static class Proxy extends BinderProxy implements ILabelService {
            public Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            @Override
            public String getLabel() throws RemoteException {
                // Code 1 carries only the token; the reply's string is the label.
                return readString(1);
            }
        }
    }
}
