/*
 * Reads an identifier from the first row of a content provider query. The reader reports itself
 * supported only when a system property equals an expected decoded value. That check sits in a
 * static CachedCheck shared by every instance. Failures in the query and in the close are both
 * swallowed, so readId returns a non-null result whose id may be null.
 */
package app.deviceid.reader;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemProperties;

import app.info.cache.IdProvider;
import app.report.CachedCheck;
import util2.StringDecoder;

public final class PropertyIdReader implements IdProvider {
    public static final CachedCheck<Boolean> propertyMatches = new CachedCheck<Boolean>() {
        @Override
        public Boolean compute(Object... args) {
            String value = getSystemProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return StringDecoder.decode("", "").equals(value);
        }
    };

    /**
     * SystemProperties is a hidden platform class. Catching Throwable rather than Exception means
     * errors raised while reaching it also fall back to defaultValue.
     */
    public static String getSystemProperty(String name, String defaultValue) {
        try {
            return SystemProperties.get(name, defaultValue);
        } catch (Throwable ignored) {}
        return defaultValue;
    }

    @Override
    public IdResult readId(Context context) {
        IdResult result = new IdResult();
        Uri uri = Uri.parse(StringDecoder.decode("", ""));
        if (uri != null) {
            Cursor cursor = null;
            try {
                ContentResolver resolver = context.getContentResolver();
                cursor = resolver.query(uri, null, null, null, null);
                String value = null;
                // On a fresh cursor moveToNext moves to the first row. An empty result or a null
                // cursor leaves value null, and that null is still stored in result.id.
                if (cursor != null && cursor.moveToNext()) {
                    value = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")));
                }
                result.id = value;
            } catch (Exception ignored1) {
                StringDecoder.decode("", "");
                ignored1.getMessage();
            } finally {
                // The close has its own try, so a failure while closing cannot escape readId after
                // the id has been set.
                try {
                    if (cursor != null)
                        cursor.close();
                } catch (Exception ignored) {
                    StringDecoder.decode("", "");
                    ignored.getMessage();
                }
            }
        }
        return result;
    }

    @Override
    public boolean isSupported(Context context) {
        return propertyMatches.get().booleanValue();
    }
}
