/*
 * Reads an id from a content provider by calling one provider method and unpacking the returned
 * Bundle. Only a result code of exactly 0 yields an IdResult; every other outcome returns null,
 * with a message or the exception logged where one exists.
 */
package app.deviceid;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.factory.IdSource;
import app.logging2.LoggerFactory;
import util2.StringDecoder;

public final class ClientIdSource implements IdSource {
    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean isSupported(Context context) {
        // Requires API 29 or newer, since the check is strictly greater than P (28).
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }

    @Override
    public IdSource.IdResult fetchId(@NonNull Context context) {
        int apiVersion = Build.VERSION.SDK_INT;
        Uri uri = Uri.parse(StringDecoder.decode("", ""));
        try {
            ContentResolver resolver = context.getContentResolver();
            // A null client means no provider matches the URI, so the method returns null without
            // logging.
            ContentProviderClient client = resolver.acquireContentProviderClient(uri);
            if (client == null) {
                return null;
            }
            Bundle result = client.call(StringDecoder.decode("", ""), null, null);
            // ContentProviderClient.close exists from API 24 (N); older releases only have
            // release.
            if (apiVersion >= Build.VERSION_CODES.N) {
                client.close();
            } else {
                client.release();
            }
            if (result == null) {
                return null;
            }
            // The -1 default means a missing code key counts as failure, because only 0 is
            // success.
            int errCode = result.getInt(StringDecoder.decode("", ""), -1);
            if (errCode == 0) {
                IdResult idResult = new IdResult();
                idResult.id = result.getString(StringDecoder.decode("", ""));
                return idResult;
            }
            // For any nonzero code the Bundle may carry a message, which is logged only when
            // non-empty.
            String message = result.getString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(message)) {
                LoggerFactory.get().logPriorityInfo(1,message);
            }
            return null;

        } catch (Exception e) {
            // Any exception is logged and the method falls through to return null.
            LoggerFactory.get().logPriorityThrowable(1, StringDecoder.decode("", ""), e);
        }
        return null;
    }
}
