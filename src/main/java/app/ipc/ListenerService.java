/*
 * Client side of a vendor id service that answers through a callback binder. The caller registers
 * its callback with call 1 and removes it with call 2, passing the same binder both times. Each
 * call sends only the token and the binder, and expects no result.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import util2.StringDecoder;

/**
 * Binder interface of the vendor id service that answers through callbacks.
 */
public interface ListenerService extends IInterface {
    /**
     * Written by the proxy as the interface token of both calls.
     */
    String DESCRIPTOR = StringDecoder.decode("", "");

    void register(IBinder callback) throws RemoteException;

    void unregister(IBinder callback) throws RemoteException;

    abstract class Stub {
        public static class Proxy extends BinderProxy implements ListenerService {
            public Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            @Override
            public void register(IBinder callback) throws RemoteException {
                // Code 1 sends the callback as a strong binder so the service can call it later.
                sendBinder(1, callback);
            }

            @Override
            public void unregister(IBinder callback) throws RemoteException {
                // Code 2 takes the binder that was registered, to stop the service calling it.
                sendBinder(2, callback);
            }
        }
    }
}
