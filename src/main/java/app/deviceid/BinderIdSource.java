/*
 * Supplies an id by binding to a service in another app: buildIntent names the target component by
 * package and class, and the converter from createConverter turns the returned binder into an
 * ILabelService and reads its label as the id. The two converter methods follow
 * ServiceBinder.BinderConverter, the same shape PackageIdSource passes to ServiceBinder to run a
 * bound call.
 */
package app.deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import app.ipc2.ILabelService;
import app.deviceid.reader.ServiceBinder;
import util2.StringDecoder;

public final class BinderIdSource extends IdServiceBase<ILabelService> {
    public BinderIdSource() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public Intent buildIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return intent;
    }

    @Override
    public ServiceBinder.BinderConverter<ILabelService, String> createConverter() {
        return new ServiceBinder.BinderConverter<ILabelService, String>() {
            @Override
            public ILabelService toService(IBinder service) {
                // asInterface wraps the raw binder so that invoke can call getLabel on it across
                // processes.
                return ILabelService.Stub.asInterface(service);
            }

            @Override
            public String invoke(ILabelService proxy) throws RemoteException {
                return ((ILabelService.Stub.Proxy)proxy).getLabel();
            }
        };
    }
}
