/*
 * Queries a content provider for an identifier, passing one decoded selection argument and reading
 * a named column from the first row. isSupported depends on a per-instance CachedCheck that asks
 * PackageManager whether the decoded authority resolves to an installed provider. readId returns
 * null when the query gives no cursor or throws. Otherwise it returns an IdResult whose id may be
 * null.
 */
package app.deviceid.reader;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import app.info.cache.IdProvider;
import app.report.CachedCheck;
import util2.StringDecoder;

public final class ProviderIdReader implements IdProvider {
    public CachedCheck<Boolean> providerAvailable;


    public ProviderIdReader() {
        // compute casts args[0] to Context, so callers must pass one; isSupported does this after
        // rejecting a null context. Any exception inside compute yields false.
        this.providerAvailable = new CachedCheck<Boolean>() {
            @Override
            public Boolean compute(Object... args) {
                try {
                    PackageManager packageManager = ((Context) args[0]).getPackageManager();
                    if (packageManager != null) {
                        return packageManager.resolveContentProvider(StringDecoder.decode("", ""), 0) != null;
                    }
                } catch (Exception e) {
                }
                return false;
            }
        };
    }

    @Override
    public IdResult readId(Context context) {
        String id;
        Uri uri = Uri.parse(StringDecoder.decode("", ""));
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        IdResult idResult;
        try {
            cursor = resolver.query(uri, null, null, new String[]{StringDecoder.decode("", "")}, null);
            if (cursor != null) {
                idResult = new IdResult();
                id = null;
                if (!cursor.isClosed()) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(StringDecoder.decode("", ""));
                    // getColumnIndex returns -1 for an absent column; the id then stays null
                    // instead of reading an invalid index.
                    if (columnIndex >= 0) {
                        id = cursor.getString(columnIndex);
                    }
                }
                idResult.id = id;
            } else {
                idResult = null;
            }
        } catch (Throwable e) {
            try {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }
        if (cursor != null) {
            cursor.close();
        }
        return idResult;
    }

    @Override
    public boolean isSupported(Context context) {
        if (context == null)
            return false;
        // The context goes in as args[0] because the check's compute reads it from there.
        return this.providerAvailable.get(new Object[]{context}).booleanValue();
    }
}
