/*
 * Obtains an id and a flag from a service reached by a decoded action and package. The provider
 * owns two callback objects that ServiceCallback unregisters and registers with the service.
 * readId runs ServiceBinder.execute and then copies lastString and lastBoolean from those
 * callbacks into the result. The result is never null.
 */
package app.deviceid.reader;

import android.content.Context;
import android.content.Intent;

import app.info.cache.IdProvider;
import app.info.callback.BooleanResultCallback;
import app.info.callback.StringResultCallback;
import app.ipc.ListenerService;
import util2.StringDecoder;

public class ServiceIdProvider extends AbstractIdProvider<ListenerService> {
    /**
     * Both stores are created once per provider and are final. Every ServiceCallback built for
     * this instance therefore hands the service the same objects that readId reads afterwards.
     */
    public final StringResultCallback firstStore;
    public final BooleanResultCallback secondStore;

    public ServiceIdProvider() {
        super(StringDecoder.decode("", ""));
        this.firstStore = new StringResultCallback();
        this.secondStore = new BooleanResultCallback();
    }

    @Override
    public ServiceBinder.BinderConverter<ListenerService, String> binderConverter() {
        return new ServiceCallback(this);
    }

    @Override
    public Intent intentFor(Context context) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode("", ""));
        intent.setPackage(StringDecoder.decode("", ""));
        return intent;
    }

    @Override
    public IdProvider.IdResult readId(Context context) {
        IdProvider.IdResult result = new IdProvider.IdResult();
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode("", ""));
            intent.setPackage(StringDecoder.decode("", ""));
            // readId builds its own Intent, matching intentFor, and a fresh ServiceCallback,
            // rather than going through binderConverter.
            ServiceBinder binder = new ServiceBinder<>(context, intent, new ServiceCallback(this));
            binder.execute();
            // The stores are read only after execute returns, so the values reflect whatever the
            // service delivered during that binding.
            result.id = firstStore.lastString;
            result.flag = secondStore.lastBoolean;
            StringDecoder.decode("", "");
        } catch (Exception e) {
            StringDecoder.decode("", "");
            e.getMessage();
        }
        return result;
    }
}
