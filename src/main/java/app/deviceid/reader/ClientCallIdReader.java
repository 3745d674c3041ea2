/*
 * Fetches an identifier through a content provider call. It acquires a client for a decoded URI,
 * calls a decoded method and releases the client. It then returns an IdResult with the id only
 * when a status int in the Bundle equals 0. Every other outcome returns null: no client, no
 * bundle, any other status, or an exception. isSupported limits this path to releases newer than
 * Android P.
 */
package app.deviceid.reader;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;

import app.info.cache.IdProvider;
import util2.StringDecoder;

public final class ClientCallIdReader implements IdProvider {

    @Override
    public IdResult readId(Context context) {
        Uri uri = Uri.parse(StringDecoder.decode("", ""));
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            ContentProviderClient contentClient = context.getContentResolver().acquireContentProviderClient(uri);
            if (contentClient == null) {
                return null;
            }
            BaseBundle bundle = contentClient.call(StringDecoder.decode("", ""), null, null);
            // close() was added in N (API 24); older releases only offer release(), so the branch
            // picks whichever exists.
            if (sdkInt >= Build.VERSION_CODES.N) {
                contentClient.close();
            } else {
                contentClient.release();
            }
            if (bundle != null) {
                // A missing status key defaults to -1 and is treated like any non-zero status.
                if (bundle.getInt(StringDecoder.decode("", ""), -1) == 0) {
                    IdResult idResult = new IdResult();
                    idResult.id = bundle.getString(StringDecoder.decode("", ""));
                    return idResult;
                }
                // A non-empty message and an empty one both end in null; the message only decides
                // which return is taken.
                String message = bundle.getString(StringDecoder.decode("", ""));
                if (!TextUtils.isEmpty(message)) {
                    StringDecoder.decode("", "");
                    StringDecoder.decode("", "");
                    return null;
                }
            }
        } catch (Exception e) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            e.getMessage();
        }
        return null;
    }

    @Override
    public boolean isSupported(Context context) {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }
}
