/*
 * Tests that Persister generates a device id once and reads it back, and that AccountDataStore
 * ignores a null save.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.AppComponents;

@RunWith(RobolectricTestRunner.class)
public class PersisterTest {

    @Test
    public void deviceIdIsGeneratedOnceThenReadBackFromTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        AppLogTracker tracker = new AppLogTracker();
        AppSettingsStore settings = new AppSettingsStore(tracker, app, new AppComponents("ids-test", "test"));

        // Clearing the static cache makes getDeviceId generate an id, which must be at least 13
        // hex digits.
        Persister.cachedDeviceId = null;
        String generated = new Persister(tracker, app, settings, new AccountDataStore(tracker, app)).getDeviceId();
        assertTrue(generated, generated.matches("[0-9a-fA-F]{13,}"));

        // Cleared again, so the second Persister must read the id back from its store rather than
        // memory, and it must match the first.
        Persister.cachedDeviceId = null;
        assertEquals(generated, new Persister(tracker, app, settings, new AccountDataStore(tracker, app)).getDeviceId());
    }

    @Test
    public void aNullValueSavedBeforeTheAccountIsSetIsIgnored() {
        AccountDataStore store = new AccountDataStore(new AppLogTracker(), RuntimeEnvironment.getApplication());
        // A null saved here leaves nothing stored, so loading gives null.
        store.saveString("did", null);
        assertNull(store.loadString("did"));
    }
}
