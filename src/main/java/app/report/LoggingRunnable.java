/*
 * Wraps a Runnable so that any Throwable it raises is logged at priority 1, together with the
 * label and a stack trace captured when the wrapper was built, instead of propagating out of
 * run().
 */
package app.report;

import android.util.Log;

import app.logging2.Logger;
import app.logging2.LoggerFactory;
import util2.StringDecoder;

public class LoggingRunnable implements Runnable {
    public final Runnable task;
    public final String label;
    public final String creationStack;

    public LoggingRunnable(Runnable task, String label) {
        this.task = task;
        this.label = label;
        // The trace is taken in the constructor, so the log shows where the wrapper was created
        // rather than the thread that later runs it.
        this.creationStack = Log.getStackTraceString(new RuntimeException(StringDecoder.decode("", "")));
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable e) {
            Logger logger = LoggerFactory.getLogger();
            StringBuilder sb = TextHelper.newStringBuilder(StringDecoder.decode("", ""));
            androidx.appcompat.app.e_2.a(sb, label, "", "");
            logger.logPriorityThrowable(1, sb.append(creationStack).toString(), e);
        }
    }
}
