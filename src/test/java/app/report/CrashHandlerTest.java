/*
 * Checks that the crash handler installs itself as the default uncaught-exception handler, queues
 * one crash event only on the tracker whose components set trackFlags, and then passes the
 * exception to the handler it replaced. The test swaps in a collecting handler first, builds two
 * trackers that differ only in their components, crashes a worker thread, and then inspects both
 * trackers' event buffers. Global handler state and the trackers are restored in a finally block
 * so that later tests are not affected.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.api.AppComponents;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtExceptionIsQueuedForCrashTrackersThenHandedToThePreviousHandler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Kept so the finally block can put the JVM-wide default handler back, whatever the
        // assertions do.
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        // threads of other tests may die meanwhile and reach the handler too: only this test's crash is counted
        final List<Throwable> handedOn = new CopyOnWriteArrayList<>();
        // This must run before CrashHandler is constructed: the collector becomes the "previous"
        // handler that CrashHandler is expected to delegate to, which is how handedOn receives
        // boom.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        AppLogTracker crashTracker = new AppLogTracker();
        AppLogTracker otherTracker = new AppLogTracker();
        try {
            AppComponents withCrash = new AppComponents("crash-test", "test");
            // This is the only setting that differs from withoutCrash (apart from names), so the
            // two buffers compared below show what this flag does.
            withCrash.trackFlags = 0x1;
            withCrash.prefsName = "crash-test";
            AppComponents withoutCrash = new AppComponents("no-crash-test", "test");
            withoutCrash.prefsName = "no-crash-test";
            crashTracker.settingsStore = new AppSettingsStore(crashTracker, app, withCrash);
            otherTracker.settingsStore = new AppSettingsStore(otherTracker, app, withoutCrash);
            // Constructing the handler is enough to register it, as the next assertion confirms;
            // no install call follows.
            CrashHandler handler = new CrashHandler();
            assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());

            final RuntimeException boom = new RuntimeException("boom");
            Thread crashing = new Thread(() -> {
                throw boom;
            });
            crashing.start();
            // The join is bounded at ten seconds so a hung handler fails the test instead of
            // blocking it; the handler chain runs on the dying thread before join returns.
            crashing.join(10000L);

            assertTrue(handedOn.contains(boom));
            // The tracker whose components leave trackFlags unset must get no crash event at all.
            assertTrue(otherTracker.pendingEvents.eventBuffer.isEmpty());
            int boomEvents = 0;
            for (Object queued : crashTracker.pendingEvents.eventBuffer) {
                // stripped keys are all "": the last value written, the stack text, is what survives
                if (((AppEvent) queued).params.optString("").startsWith("java.lang.RuntimeException: boom")) {
                    boomEvents++;
                }
            }
            // Exactly one matching event is expected, so a crash queued twice, or not at all,
            // fails here.
            assertEquals(1, boomEvents);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
            // Both trackers are released even when an assertion fails, so they do not outlive the
            // test.
            crashTracker.release();
            otherTracker.release();
        }
    }
}
