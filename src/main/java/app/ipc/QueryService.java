/*
 * Client side of a vendor id service that is asked with three strings: the package name, the
 * signature and a key. The proxy sends them in that order under call 1 and returns the string from
 * the reply.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import util2.StringDecoder;

/**
 * Binder interface of the vendor id service queried with the caller's package and signature.
 */
public interface QueryService extends IInterface {
    /**
     * The token the proxy writes before the three arguments.
     */
    String DESCRIPTOR = StringDecoder.decode("", "");

    String query(String packageName, String signature, String key) throws RemoteException;

    abstract class Stub {
        public static class Proxy extends BinderProxy implements QueryService {
            public Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            @Override
            public String query(String packageName, String signature, String key) throws RemoteException {
                // The order package, signature, key is the order in which the service reads them,
                // so it must not change.
                return readString(1, packageName, signature, key);
            }
        }
    }
}
