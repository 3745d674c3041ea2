/*
 * Robolectric tests of the event reporting engine behind AppLogFacade. Events tracked before
 * initSdk wait in the tracker's pending buffer and, after init, are handed to the engine stamped
 * with the app id. The other cases build an engine without starting it to check early id loading
 * and disabled reporting. They also cover a send to a port with no listener and ignored views.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.HashMap;

import app.api.AppComponents;
import app.api.AppLogFacade;

@RunWith(RobolectricTestRunner.class)
public class AppLogFacadeTest {

    @Test
    public void trackedEventIsQueuedThenHandedToTheEngineAtInit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLogTracker tracker = (AppLogTracker) AppLogFacade.getApi();

        AppLogFacade.trackEvent("level_done");
        assertEquals(1, tracker.pendingEvents.eventBuffer.size());
        AppEvent queued = (AppEvent) tracker.pendingEvents.eventBuffer.getFirst();
        // The name passed to trackEvent is what the queued event's userId holds.
        assertEquals("level_done", queued.userId);

        AppComponents components = new AppComponents("report-test", "test-channel");
        components.autoStart = false;
        components.mode = 1;
        AppLogFacade.initSdk(app, components);

        assertNotNull(tracker.engine);
        assertEquals("report-test", tracker.getAppId());
        // Polls every 20 ms for up to five seconds, because the buffer is emptied after initSdk
        // returns.
        long end = System.currentTimeMillis() + 5000L;
        while (!tracker.pendingEvents.eventBuffer.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20L);
        }
        assertTrue(tracker.pendingEvents.eventBuffer.isEmpty());
        // The very object queued before init now carries the app id, showing that it was handed
        // on.
        assertEquals("report-test", queued.appId);
    }

    @Test
    public void aBatchNoCollectorAnsweredIsNotTakenForSent() throws Exception {
        // Binding port 0 and then closing the socket gives a local port nothing listens on.
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        AppLogTracker tracker = new AppLogTracker();
        AppSettingsStore settings = new AppSettingsStore(tracker, RuntimeEnvironment.getApplication(),
                new AppComponents("send-test", "test-channel"));

        int code = tracker.eventDispatcher.send(new String[]{"http://127.0.0.1:" + port + "/batch"},
                new JSONObject().put("event", "level_done"), settings);

        // Only a code other than 200 is required; the exact failure code is left open.
        assertNotEquals(200, code);
    }

    @Test
    public void idsLoadedBeforeTheWorkerStartsDoNotCrashTheEngine() {
        AppContext engine = engineNotStarted(new AppComponents("ids-early", "test-channel"));

        // The case passes if registerListener does not throw. The static ParamWriter and
        // KvStoreFactory state is reset afterwards because it is shared across cases.
        ParamWriter.cachedParams = new HashMap<>();
        engine.registerListener();
        ParamWriter.callback = null;
        ParamWriter.cachedParams = null;
        KvStoreFactory.storeCache.clear();
    }

    @Test
    public void eventsAddedWhileReportingIsOffAreNotKept() {
        AppComponents components = new AppComponents("report-off", "test-channel");
        components.reportEnabled = false;
        AppContext engine = engineNotStarted(components);

        engine.addEvent(new AppEvent("level_done"));
        // With reportEnabled false, processing must leave no pending events.
        engine.processEvents(null, false);
        KvStoreFactory.storeCache.clear();

        assertTrue(engine.pendingEvents.isEmpty());
    }

    @Test
    public void anIgnoredViewIsIgnored() {
        AppLogTracker tracker = new AppLogTracker();
        View view = new View(RuntimeEnvironment.getApplication());
        tracker.ignoreView(view);
        assertTrue(tracker.isViewIgnored(view));
    }

    /**
     * Builds an AppContext by hand from a tracker, a settings store and a config manager, sharing
     * the tracker's pending queue. autoStart is forced off before the settings store is created.
     */
    private static AppContext engineNotStarted(AppComponents components) {
        Application app = RuntimeEnvironment.getApplication();
        AppLogTracker tracker = new AppLogTracker();
        tracker.application = app;
        components.autoStart = false;
        AppSettingsStore settings = new AppSettingsStore(tracker, app, components);
        return new AppContext(tracker, settings, new ConfigManager(tracker, app, settings), tracker.pendingEvents);
    }
}
