/*
 * Stopwatch for one named event. start resets it, pause adds the running span to duration, and
 * resume begins a new span.
 */
package app.report;

import app.logging2.Logger;

/**
 * One named event timer: the time it has run, across pauses and resumes.
 */
public final class TimerEntry {
    public final Logger logger;
    public final String name;
    public long duration;
    public long startedAt;
    public boolean running;

    public TimerEntry(Logger logger, String name) {
        this.logger = logger;
        this.name = name;
    }

    public void start(long now) {
        duration = 0;
        startedAt = now;
        running = true;
    }

    public void pause(long now) {
        if (running) {
            // For example, started at 100, paused at 400, resumed at 900 and paused at 1000 gives
            // 300 + 100 = 400.
            duration += now - startedAt;
            running = false;
        }
    }

    public void resume(long now) {
        // Resuming a running timer is ignored, so the current span is not cut short.
        if (!running) {
            startedAt = now;
            running = true;
        }
    }
}
