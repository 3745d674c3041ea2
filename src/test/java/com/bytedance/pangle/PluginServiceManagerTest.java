/*
 * Checks under Robolectric that a service run by the plugin service manager is created once and
 * destroyed only when it is neither started nor bound. DemoService appends each lifecycle callback
 * to the shared EVENTS list and returns the shared BINDER from onBind, so the test can compare the
 * exact callback order and the identity of the binder the listener receives. A plugin named
 * "demo", backed by the test's class loader, is registered, and three orders of start, bind, stop
 * and unbind then run through one manager instance and one listener.
 */
package com.bytedance.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginManager;
import com.bytedance.pangle.service.PluginService;
import com.bytedance.pangle.service.binding.PluginServiceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginServiceManagerTest {
    /**
     * Static, so whichever DemoService instance the manager creates writes to the list the test
     * reads; it is cleared before each scenario.
     */
    static final List<String> EVENTS = new ArrayList<>();
    /**
     * One shared binder, so assertSame can prove the listener got exactly what onBind returned.
     */
    static final IBinder BINDER = new Binder();

    public static class DemoService extends PluginService {
        @Override
        public void onCreate() {
            EVENTS.add("create");
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            EVENTS.add("start");
            return 0;
        }

        @Override
        public IBinder onBind(Intent intent) {
            EVENTS.add("bind");
            return BINDER;
        }

        @Override
        public boolean onUnbind(Intent intent) {
            EVENTS.add("unbind");
            return false;
        }

        @Override
        public void onDestroy() {
            EVENTS.add("destroy");
        }
    }

    @Test
    public void pluginServiceLivesWhileStartedOrBound() throws Exception {
        EVENTS.clear();
        Zeus.init(RuntimeEnvironment.getApplication());
        // The plugin name matches the package of the intent's component and the name passed to
        // every manager call below.
        PluginManager.getInstance().addPlugin(new Plugin("demo", getClass().getClassLoader()));
        Intent intent = new Intent().setComponent(new ComponentName("demo", DemoService.class.getName()));
        PluginServiceManager manager = PluginServiceManager.getInstance();
        // A one-element array lets the anonymous listener store the binder it is handed; a
        // captured local would have to be effectively final and could not be assigned.
        final IBinder[] connected = new IBinder[1];
        ServiceConnectionListener listener = new ServiceConnectionListener() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                connected[0] = service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }

            @Override
            public int getConnectionId() {
                // Fixed id; the same listener object is reused for every bind and unbind below.
                return 1;
            }
        };

        manager.startService(intent, "demo");
        manager.bindService(intent, listener, 0, "demo");
        // Stopping while still bound must not destroy the service, so the list ends at bind with
        // no destroy.
        manager.stopService(intent, "demo");
        assertEquals(Arrays.asList("create", "start", "bind"), EVENTS);
        assertSame(BINDER, connected[0]);

        // The start has already been stopped, so dropping the only binding both unbinds and
        // destroys.
        manager.unbindService(listener);
        assertEquals(Arrays.asList("create", "start", "bind", "unbind", "destroy"), EVENTS);

        // bound first, then started: the unbind leaves it running until it is stopped
        EVENTS.clear();
        manager.bindService(intent, listener, 0, "demo");
        manager.startService(intent, "demo");
        manager.unbindService(listener);
        assertEquals(Arrays.asList("create", "bind", "start", "unbind"), EVENTS);
        manager.stopService(intent, "demo");
        assertEquals(Arrays.asList("create", "bind", "start", "unbind", "destroy"), EVENTS);

        // a stop while bound, then a start: the start stands, so the unbind leaves it running
        EVENTS.clear();
        manager.bindService(intent, listener, 0, "demo");
        manager.stopService(intent, "demo");
        manager.startService(intent, "demo");
        manager.unbindService(listener);
        assertEquals(Arrays.asList("create", "bind", "start", "unbind"), EVENTS);
        // Ends the service left running by the last scenario.
        manager.stopService(intent, "demo");
    }
}
