/*
 * Tests IdServiceProvider reading an id from a bound service. A local Binder answers transaction
 * code 1 with a no-exception reply followed by the id string. ShadowApplication binds the
 * provider's own intent to that Binder. The last case instead uses a ContextWrapper whose
 * bindService reports a null or dead binding.
 */
package app.deviceid.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Parcel;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class IdServiceProviderTest {
    /** The vendor's id service of the test: answers its id to the first transaction. */
    static final class VendorIdService extends Binder {
        final String id;
        VendorIdService(String id) { this.id = id; }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Any other transaction code is refused by returning false, so only code 1 yields an
            // id.
            if (code != 1) {
                return false;
            }
            reply.writeNoException();
            reply.writeString(id);
            return true;
        }
    }

    private Application app;
    private ShadowApplication shadowApp;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = Shadows.shadowOf(app);
        // Makes bindService call onServiceConnected at once, so readId sees the connection without
        // the looper running.
        shadowApp.setBindServiceCallsOnServiceConnectedDirectly(true);
    }

    @Test
    public void readsTheIdFromTheBoundService() {
        IdServiceProvider provider = new IdServiceProvider();
        Intent intent = provider.intentFor(app);
        // The service is registered for the exact intent the provider builds, so a change in
        // intentFor would leave the read unbound.
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName("vendor.id", "vendor.id.IdService"), new VendorIdService("oaid-77"));

        assertEquals("oaid-77", provider.readId(app).id);
    }

    @Test
    public void noServiceGivesNoId() {
        IdServiceProvider provider = new IdServiceProvider();
        // With no service registered for the intent, readId's result has a null id and isSupported
        // reports false.
        assertNull(provider.readId(app).id);
        assertFalse(provider.isSupported(app));
    }

    @Test
    public void nullOrDeadBindingGivesNoId() throws Exception {
        for (final boolean dies : new boolean[] {false, true}) {
            final ContextWrapper context = new ContextWrapper(app) {
                @Override
                public boolean bindService(Intent service, ServiceConnection conn, int flags) {
                    ComponentName name = new ComponentName("vendor.id", "vendor.id.IdService");
                    if (dies) conn.onBindingDied(name); else conn.onNullBinding(name);
                    return true;
                }
            };
            // The read runs on its own thread with a ten-second get. A readId that blocks forever
            // on a binding that never connects then fails the case instead of stalling the suite.
            FutureTask<String> read = new FutureTask<>(() -> new IdServiceProvider().readId(context).id);
            new Thread(read).start();
            assertNull(read.get(10, TimeUnit.SECONDS));
        }
    }
}
