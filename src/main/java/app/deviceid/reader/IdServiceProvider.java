/*
 * Supplies the two pieces a ServiceBinder needs to fetch an identity string from a bound service.
 * intentFor builds an explicit intent for one component. The converter turns the delivered binder
 * into an IdentityService and then calls getIdentity on it. The superclass receives one decoded
 * string at construction.
 */
package app.deviceid.reader;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ipc.IdentityService;
import util2.StringDecoder;

public final class IdServiceProvider extends AbstractIdProvider<IdentityService> {

    public IdServiceProvider() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    public ServiceBinder.BinderConverter<IdentityService, String> binderConverter() {
        return new ServiceBinder.BinderConverter<IdentityService, String>() {
            @Override
            public IdentityService toService(IBinder binder) {
                // A null binder yields a null service, which ServiceBinder still hands to invoke;
                // the exception that follows is caught in execute, which then returns null.
                if (binder == null) {
                    return null;
                }
                // 同进程时直接使用本地接口，否则通过代理访问
                IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
                return localInterface instanceof IdentityService
                        ? (IdentityService) localInterface
                        : new IdentityService.Stub.Proxy(binder);
            }

            @Override
            public String invoke(IdentityService service) throws RemoteException {
                return service.getIdentity();
            }
        };
    }

    @Override
    public Intent intentFor(Context appContext) {
        Intent intent = new Intent();
        // The intent sets both a decoded package name and a decoded class name, so binding can
        // only reach that one component.
        intent.setClassName(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        return intent;
    }
}
