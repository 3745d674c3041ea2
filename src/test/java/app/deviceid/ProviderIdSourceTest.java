package app.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.BaseCursor;

import app.factory.IdSource;

@RunWith(RobolectricTestRunner.class)
public class ProviderIdSourceTest {
    public static class VendorIdProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {""});
            c.addRow(new Object[] {"oaid-1234"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Hands the provider's cursor to the resolver. */
    static final class Answer extends BaseCursor {
        final Cursor cursor;
        Answer(Cursor cursor) { this.cursor = cursor; }
        @Override public boolean isClosed() { return cursor.isClosed(); }
        @Override public boolean moveToFirst() { return cursor.moveToFirst(); }
        @Override public boolean moveToNext() { return cursor.moveToNext(); }
        @Override public int getColumnIndex(String name) { return cursor.getColumnIndex(name); }
        @Override public String getString(int i) { return cursor.getString(i); }
        @Override public void close() { cursor.close(); }
    }

    @Test
    public void readsTheIdFromTheProvider() {
        // the vendor's address is among the stripped literals: the test's provider answers at that address
        VendorIdProvider provider = new VendorIdProvider();
        provider.onCreate();
        Uri address = Uri.parse("");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .setCursor(address, new Answer(provider.query(address, null, null, null, null)));
        IdSource.IdResult result = new ProviderIdSource().fetchId(RuntimeEnvironment.getApplication());
        assertNotNull(result);
        assertEquals("oaid-1234", result.id);
    }

    @Test
    public void noProviderGivesNoId() {
        assertNull(new ProviderIdSource().fetchId(RuntimeEnvironment.getApplication()));
        assertFalse(new ProviderIdSource().isSupported(RuntimeEnvironment.getApplication()));
    }
}
