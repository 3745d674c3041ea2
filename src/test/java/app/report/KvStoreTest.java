/*
 * Checks that KvStoreFactory caches one IKVStore per components and name, and that values written
 * to it survive when the store is opened again. Clearing the static cache forces a fresh store
 * that can only return values read back from storage.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.bytedance.applog.store.kv.IKVStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.AppComponents;

@RunWith(RobolectricTestRunner.class)
public class KvStoreTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // storeCache is static, so it is cleared before each test; otherwise a store from an
        // earlier test could be returned.
        KvStoreFactory.storeCache.clear();
    }

    @Test
    public void settingsStoreKeepsAValueAcrossReopening() {
        AppComponents components = new AppComponents("10001", "test");
        IKVStore store = KvStoreFactory.getOrCreateStore(components, context, "applog_settings");
        // The put methods return the store, which allows this chain.
        store.putString("user", "u-42").putInt("batch", 20);
        assertSame(store, KvStoreFactory.getOrCreateStore(components, context, "applog_settings"));

        // Dropping the cache here means the next call builds a new store, so the reads below test
        // persistence rather than the in-memory object.
        KvStoreFactory.storeCache.clear();
        IKVStore reopened = KvStoreFactory.getOrCreateStore(components, context, "applog_settings");
        assertEquals("u-42", reopened.getString("user", null));
        assertEquals(20, reopened.getInt("batch", 0));

        reopened.remove("user");
        // After remove, the caller's default comes back instead of the old value.
        assertEquals("none", reopened.getString("user", "none"));
    }
}
