/*
 * Reads an identifier and a boolean flag from a content provider. It acquires an unstable client
 * for a decoded URI and calls a decoded method, then copies two decoded keys from the returned
 * Bundle into a BundleResult. readId always returns a non-null result.
 */
package app.deviceid.reader;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

import app.info.cache.IdProvider;
import util2.StringDecoder;

public class ClientBundleIdReader implements IdProvider {

    public static class BundleResult extends IdResult {}

    public ClientBundleIdReader(){

    }

    @Override
    @RequiresApi(api = 24)
    public IdResult readId(Context context) {
        BundleResult result = new BundleResult();
        Bundle bundle = null;
        ContentProviderClient client = null;

        try {
            // A missing client or a RemoteException leaves bundle null, so the result keeps its id
            // and flag unset.
            client = context.getContentResolver().acquireUnstableContentProviderClient(Uri.parse(StringDecoder.decode("", "")));
            if (client != null) {
                bundle = client.call(StringDecoder.decode("", ""), null, null);
            }
        } catch (RemoteException error) {
            error.printStackTrace();
        }finally {
            // ContentProviderClient.close() exists only from API 24, which is why readId carries
            // @RequiresApi(24). Closing in finally frees the client even when call() throws.
            if (client != null) {
                client.close();
            }
        }

        if (bundle != null) {
            result.id = bundle.getString(StringDecoder.decode("", ""), null);
            result.flag = bundle.getBoolean(StringDecoder.decode("", ""), false);
        }
        return result;
    }

    @Override
    public boolean isSupported(Context context) {
        return true;
    }
}
