/*
 * TrackerUtils hands each tracker to visit, which logs the stored error through that tracker's
 * logger under a fixed tag.
 */
package app.report;

import util2.StringDecoder;

/** Writes a crash that no tracker reports into each tracker's log. */
public class CrashLogVisitor implements TrackerUtils.TrackerVisitor {
    public final CrashHandler handler;
    public final Throwable error;

    public CrashLogVisitor(CrashHandler handler, Throwable error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public void visit(AppLogTracker tracker) {
        tracker.logger.logThrowable(StringDecoder.decode("", ""), error);
    }
}
