/*
 * Supplies an id by binding to a service in another app named by buildIntent. The converter sends
 * a raw binder transaction that carries only the interface token and reads one string reply as the
 * id. It follows the same ServiceBinder.BinderConverter shape as BinderIdSource.
 */
package app.deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc2.ISessionToken;
import app.deviceid.reader.ServiceBinder;
import util2.StringDecoder;

public final class ServiceIdProvider extends IdServiceBase<ISessionToken> {
    public ServiceIdProvider() {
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
    public ServiceBinder.BinderConverter<ISessionToken, String> createConverter() {
        return new ServiceBinder.BinderConverter<ISessionToken, String>() {
            @Override
            public ISessionToken toService(IBinder service) {
                return ISessionToken.Stub.asInterface(service);
            }

            @Override
            public String invoke(ISessionToken token) throws RemoteException {
                // A null token returns null without any transaction.
                if (token == null) {
                    return null;
                }
                ISessionToken.Stub.Proxy proxy2 = (ISessionToken.Stub.Proxy)token;
                // Both Parcels come from the pool and are recycled in finally whether or not
                // transact succeeds.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // Transaction code 1 with flags 0 is a synchronous call; the token written
                    // above must match the remote descriptor.
                    proxy2.mRemote.transact(1, data, reply, 0);
                    // readException rethrows a remote-side exception before the reply string is
                    // read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        };
    }
}
