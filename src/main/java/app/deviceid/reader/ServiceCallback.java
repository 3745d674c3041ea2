/*
 * Converts a bound binder into a ListenerService, and once connected swaps the callbacks owned by
 * a ServiceIdProvider. It unregisters the owner's firstStore and then registers its secondStore.
 * The owner reads the id and flag from those stores after binding finishes, not from the returned
 * string.
 */
package app.deviceid.reader;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ipc.ListenerService;
import util2.StringDecoder;

public class ServiceCallback implements ServiceBinder.BinderConverter<ListenerService, String> {
    public final ServiceIdProvider owner;

    public ServiceCallback(ServiceIdProvider provider) {
        this.owner = provider;
    }

    @Override
    public String invoke(ListenerService service) throws RemoteException {
        String result = null;
        if (service != null) {
            service.unregister(owner.firstStore);
            service.register(owner.secondStore);
            // An empty string, unlike the null returned without a service, marks that both calls
            // went through.
            result = "";
        }
        return result;
    }

    @Override
    public ListenerService toService(IBinder binder) {
        ListenerService service = null;
        if (binder != null) {
            // A local implementation is used directly. Otherwise a Stub.Proxy wraps the binder so
            // that register and unregister cross processes.
            IInterface iInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));

            if (iInterface != null && iInterface instanceof ListenerService) {
                service = (ListenerService) iInterface;
            } else {
                service = new ListenerService.Stub.Proxy(binder);
            }
        }
        return service;
    }
}
