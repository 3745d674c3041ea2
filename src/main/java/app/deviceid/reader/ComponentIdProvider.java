/*
 * Supplies AbstractIdProvider with the pieces for binding one explicit component and asking it for
 * a name. intentFor targets a decoded package and class name. The converter turns the bound
 * IBinder into a NameService and returns the result of getName.
 */
package app.deviceid.reader;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ipc.NameService;
import util2.StringDecoder;

public final class ComponentIdProvider extends AbstractIdProvider<NameService> {

    public ComponentIdProvider() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    public ServiceBinder.BinderConverter<NameService, String> binderConverter() {
        return new ServiceBinder.BinderConverter<NameService, String>() {
            @Override
            public String invoke(NameService service) throws RemoteException {
                String result = null;
                // A null service yields a null name instead of a call.
                if (service != null){
                    result = service.getName();
                }
                return result;
            }

            @Override
            public NameService toService(IBinder binder) {
                NameService service = null;
                if (binder != null){
                    // queryLocalInterface returns the implementation directly only when the
                    // service lives in this process and matches the descriptor. Otherwise the
                    // binder is wrapped in a Stub.Proxy so getName goes over IPC.
                    IInterface iInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
                    if (iInterface == null || !(iInterface instanceof NameService)){
                        service = new NameService.Stub.Proxy(binder);
                    }
                    else{
                        service = (NameService)iInterface;
                    }
                }
                return service;
            }
        };
    }

    @Override
    public Intent intentFor(Context context) {
        Intent intent = new Intent();
        intent.setClassName(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return intent;
    }
}
