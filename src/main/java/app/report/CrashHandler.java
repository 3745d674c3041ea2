/*
 * Installs itself as the default uncaught-exception handler for the process and, on a crash,
 * decides per tracker whether to record it. The earlier default handler is captured first so it
 * can be called afterwards. If no tracker's config flags pass BitFlagUtils.hasFlag with 0x1, each
 * tracker is only visited by a CrashLogVisitor. Otherwise one JSON crash event is built and then
 * enqueued and flushed on each tracker whose flags pass. Either way the crash then goes to the
 * earlier handler, or the process is killed when there was none.
 */
package app.report;

import androidx.annotation.NonNull;

import java.util.Collections;

import org.json.JSONObject;

import bitflags.BitFlagUtils;
import app.logging2.LoggerFactory;

import static util2.StringDecoder.decode;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Written only inside the synchronized install; volatile so threads reading it outside the
     * lock see the published handler.
     */
    public volatile static CrashHandler instance;

    /**
     * Field initializers run before the constructor body, so this holds the handler that was
     * default before this one replaced it. If it were read after the constructor registers this
     * handler, it would point to itself and recurse on every crash.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler =
            Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Every construction replaces the process default, so install is the path that keeps this to
     * one instance.
     */
    public CrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Synchronized together with the null check, so concurrent callers create and register only
     * one handler.
     */
    public static synchronized void install() {
        if (instance == null) {
            instance = new CrashHandler();
        }
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull final Throwable error) {
        // Taken before any tracker checks or JSON work, so the recorded time stays close to the
        // moment of the crash.
        final long timestamp = System.currentTimeMillis();
        // check whether any tracker has crash tracking enabled
        final TrackerUtils.TrackerPredicate withCrashTracker =
                new TrackerUtils.TrackerPredicate() {
                    @Override
                    public boolean test(AppLogTracker tracker) {
                        return tracker.getConfig() != null
                                && BitFlagUtils.hasFlag(tracker.getConfig().getFlags(), 0x1);
                    }
                };

        // No tracker wants crash events, so nothing is built and the handoff below runs at once.
        if (!TrackerUtils.anyMatches(withCrashTracker)) {
            TrackerUtils.forEachTracker(new CrashLogVisitor(this, error));
            // hand over to the previous handler, or end the process if there is none
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, error);
            } else {
                try {
                    // killProcess is tried first and System.exit(10) follows as a fallback.
                    // Throwables are swallowed because this already runs inside crash handling.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(10);
                } catch (Throwable ignored) {
                }
            }
            return;
        }

        // Built once and shared by every tracker that receives the event.
        final JSONObject jsonObject = new JSONObject();
        try {
            // Stores the negation of PageTracker.isForeground, so the value is true when the crash
            // happens in the background.
            jsonObject.put(decode("", ""), !PageTracker.isForeground());
            jsonObject.put(decode("", ""), timestamp);
            jsonObject.put(decode("", ""), thread.getName());
            jsonObject.put(decode("", ""), JsonUtils.currentProcessName());
            // Walks the cause chain. Each throwable's toString is followed by its frames, each
            // frame preceded by a decoded separator. An error with two frames and a cause with one
            // frame yields: error, sep, frame1, sep, frame2, cause, sep, frame1.
            final StringBuilder stacks = new StringBuilder();
            Throwable what = error;
            while (what != null) {
                stacks.append(what.toString());
                for (StackTraceElement stack : what.getStackTrace()) {
                    stacks.append(decode("", ""));
                    stacks.append(stack);
                }
                what = what.getCause();
            }
            jsonObject.put(decode("", ""), stacks.toString());
        } catch (Throwable t) {
            // A failing put is only logged. The event is still sent with whatever fields were
            // added before the failure.
            LoggerFactory.getLogger().logTagsThrowable(
                    Collections.singletonList(decode("", "")),
                    decode("", ""),
                    t
            );
        }
        final AppEvent event = new AppEvent(
                decode("", ""),
                jsonObject
        );

        // Error reporting to the session URL depends only on isSessionUrlEnabled, so it can happen
        // for trackers that do not receive the crash event.
        TrackerUtils.forEachTracker(new TrackerUtils.TrackerVisitor() {
            @Override
            public void visit(AppLogTracker tracker) {
                if (tracker.getConfig() != null && tracker.getConfig().isSessionUrlEnabled()) {
                    EventReporter.reportFilteredError(tracker.getEventContext(), error);
                }
                // check to see if the app should track error before proceeding
                if (!withCrashTracker.test(tracker)) return;
                tracker.enqueue(event);
                // Flushed at once rather than left queued, because the handoff below usually ends
                // the process.
                tracker.flush();
            }
        });

        // Runs after every tracker has been visited, so events are queued and flushed before the
        // previous handler or process kill takes over.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, error);
        } else {
            try {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            } catch (Throwable ignored) {
            }
        }
    }
}
