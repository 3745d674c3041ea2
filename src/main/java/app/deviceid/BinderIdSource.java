package app.deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import app.ipc2.ILabelService;
import app.report.BinderConnector;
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
    public BinderConnector.Converter<ILabelService, String> createConverter() {
        return new BinderConnector.Converter<ILabelService, String>() {
            @Override
            public ILabelService asInterface(IBinder service) {
                return ILabelService.Stub.asInterface(service);
            }

            @Override
            public String convert(ILabelService proxy) throws RemoteException {
                return ((ILabelService.Stub.Proxy2)proxy).getLabel();
            }
        };
    }
}
