/*
 * Gets an id by querying a content provider URI and reading one column of its first row. Support
 * depends on a shared cached check that a system property equals an expected value, read through
 * getSystemProperty, which never throws.
 */
package app.deviceid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemProperties;

import androidx.annotation.NonNull;

import app.factory.IdSource;
import app.logging2.LoggerFactory;
import app.report.CachedCheck;
import app.report.EventUtils;
import util2.StringDecoder;

public final class PropertyIdSource implements IdSource {
    /**
     * Static, so one check is shared by every instance; it ignores its arguments and compares the
     * property, read with a default, to a fixed value.
     */
    public static final CachedCheck<Boolean> propertyAvailable = new CachedCheck<Boolean>() {
        @Override
        public Boolean compute(Object... objects) {
            String result = getSystemProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return StringDecoder.decode("", "").equals(result);
        }
    };

    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean isSupported(Context context) {
        return propertyAvailable.get();
    }

    @Override
    public IdSource.IdResult fetchId(@NonNull Context context) {
        IdSource.IdResult result = new IdSource.IdResult();
        String oaidVal = null;
        Uri uri = Uri.parse(StringDecoder.decode("", ""));
        if (uri != null) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, null, null, null, null);
                // Only the first row is read; an empty or null cursor leaves the id null.
                if (cursor != null && cursor.moveToNext()) {
                    oaidVal = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")));
                }
            } catch (Exception e) {
                // A failed query is logged, and the method still returns an IdResult with a null
                // id.
                LoggerFactory.get().logPriorityThrowable(1, StringDecoder.decode("", ""), e);
            } finally {
                // Runs on every path, including when the query returned null or threw.
                EventUtils.closeQuietly(cursor);
            }

        }
        result.id = oaidVal;
        return result;
    }

    /**
     * Any Throwable from SystemProperties.get, such as the hidden API being unavailable, is
     * swallowed and the given defaultValue is returned unchanged.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            defaultValue = SystemProperties.get(key, defaultValue);
        } catch (Throwable ignore) {
        }

        return defaultValue;
    }
}
