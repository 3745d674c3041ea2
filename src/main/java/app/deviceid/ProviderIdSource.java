/*
 * Gets an id from a content provider, first checking through a cached per-instance test that the
 * provider's authority resolves on this device. fetchId queries the provider with a single
 * selection argument and reads one named column from the first row. A null cursor or any Throwable
 * returns null, while a cursor that opens always yields an IdResult, possibly with a null id.
 */
package app.deviceid;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.factory.IdSource;
import app.logging2.LoggerFactory;
import app.report.CachedCheck;
import app.report.EventUtils;
import util2.StringDecoder;

public final class ProviderIdSource implements IdSource {
    /**
     * resolveContentProvider returns null when no provider holds the authority, so a non-null
     * result means the provider is present.
     */
    public final CachedCheck<Boolean> providerAvailable = new CachedCheck<Boolean>() {
        @Override
        public Boolean compute(Object... objects) {
            boolean result = false;
            try {
                Context context = (Context)objects[0];
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    result = pm.resolveContentProvider(StringDecoder.decode("", ""), 0) != null;
                }
            } catch (Throwable t) {
                // Any failure, including a missing Context argument, reports the provider as
                // unavailable.
                return false;
            }
            return result;
        }
    };

    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        return providerAvailable.get(context);
    }

    @Override
    public IdSource.IdResult fetchId(@NonNull Context context) {
        Cursor cursor = null;
        Uri uri = Uri.parse(StringDecoder.decode("", ""));
        ContentResolver resolver = context.getContentResolver();
        try {
            // The selection is null and one value is passed as the only selection argument.
            cursor = resolver.query(uri, null, null, new String[] { StringDecoder.decode("", "") }, null);
            if (cursor != null) {
                // A returned cursor always produces an IdResult, even when no value is found.
                IdResult result = new IdResult();
                result.id = null;
                if (!cursor.isClosed()) {
                    // The result of moveToFirst is not checked, so an empty cursor relies on the
                    // column lookup and read below.
                    cursor.moveToFirst();
                    int valueIndex = cursor.getColumnIndex(StringDecoder.decode("", ""));
                    // getColumnIndex returns -1 for a missing column, which leaves the id null.
                    if (valueIndex >= 0) {
                        result.id = cursor.getString(valueIndex);
                    }
                }
                return result;
            }
        } catch (Throwable t) {
            LoggerFactory.get().logPriorityThrowable(1, StringDecoder.decode("", ""), t);
        } finally {
            EventUtils.closeQuietly(cursor);
        }
        return null;
    }
}
