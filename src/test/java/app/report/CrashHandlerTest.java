package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import app.api.AppComponents;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtExceptionIsQueuedForCrashTrackersThenHandedToThePreviousHandler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        final AtomicReference<Throwable> handedOn = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.set(e));
        AppLogTracker crashTracker = new AppLogTracker();
        AppLogTracker otherTracker = new AppLogTracker();
        try {
            AppComponents withCrash = new AppComponents("crash-test", "test");
            withCrash.trackFlags = 0x1;
            withCrash.prefsName = "crash-test";
            AppComponents withoutCrash = new AppComponents("no-crash-test", "test");
            withoutCrash.prefsName = "no-crash-test";
            crashTracker.settingsStore = new AppSettingsStore(crashTracker, app, withCrash);
            otherTracker.settingsStore = new AppSettingsStore(otherTracker, app, withoutCrash);
            CrashHandler handler = new CrashHandler();
            assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());

            final RuntimeException boom = new RuntimeException("boom");
            Thread crashing = new Thread(() -> {
                throw boom;
            });
            crashing.start();
            crashing.join(10000L);

            assertSame(boom, handedOn.get());
            assertTrue(otherTracker.pendingEvents.eventBuffer.isEmpty());
            assertEquals(1, crashTracker.pendingEvents.eventBuffer.size());
            AppEvent crash = (AppEvent) crashTracker.pendingEvents.eventBuffer.getFirst();
            // stripped keys are all "": the last value written, the stack text, is what survives
            assertTrue(crash.params.toString(), crash.params.optString("").startsWith("java.lang.RuntimeException: boom"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
            crashTracker.release();
            otherTracker.release();
        }
    }
}
