/*
 * Client side of a vendor id service that returns a name string. The proxy sends call 1 with only
 * the interface token and returns the string from the reply.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import util2.StringDecoder;

/**
 * Binder interface of the vendor id service that names the id.
 */
public interface NameService extends IInterface {
    /**
     * The token the proxy writes at the head of every call.
     */
    String DESCRIPTOR = StringDecoder.decode("", "");

    String getName() throws RemoteException;

    abstract class Stub {
        public static class Proxy extends BinderProxy implements NameService {
            public Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            @Override
            public String getName() throws RemoteException {
                // Code 1 has no arguments; a missing string in the reply comes back as null.
                return readString(1);
            }
        }
    }
}
