/*
 * Client side of a vendor id service that returns the id as a string. The proxy sends call 1 with
 * no arguments, and the string comes back through BinderProxy.readString.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import util2.StringDecoder;

/**
 * Binder interface of the vendor id service that hands the id back.
 */
public interface IdentityService extends IInterface {
    /**
     * The descriptor that the proxy writes as the interface token at the head of each call.
     */
    String DESCRIPTOR = StringDecoder.decode("", "");

    String getIdentity() throws RemoteException;

    abstract class Stub {
        public static class Proxy extends BinderProxy implements IdentityService {
            public Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            @Override
            public String getIdentity() throws RemoteException {
                // Call code 1 carries only the interface token; the reply's single string is
                // returned.
                return readString(1);
            }
        }
    }
}
