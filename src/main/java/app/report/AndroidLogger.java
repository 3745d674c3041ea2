/*
 * Forwards log events to the Android system log, choosing the log priority from each event's
 * numeric level. The constructor immediately logs one event built from the shared tracker's state.
 */
package app.report;

import app.logging2.LogEvent;
import app.logging2.LogListener;

import util2.StringDecoder;

public class AndroidLogger implements LogListener {
    public AndroidLogger(AppLogTracker sharedState) {
        // Builds a level-1 event from the tracker's app id, the calling thread's name and a
        // message made of a decoded prefix followed by the installed value. It then hands the
        // event straight to onLog, where it lands in the debug branch.
        onLog(LogEvent.newBuilder().appId(sharedState.appId).level(1).threadName(Thread.currentThread().getName()).
                message(TextHelper.newStringBuilder(StringDecoder.decode("", "")).append(sharedState.installed).toString()).build());
    }

    @Override
    public void onLog(LogEvent event) {
        // Level 2 maps to info, 3 to warn, and 4 and 5 both to error; 1 and any other value fall
        // to debug. Only the warn and error calls pass the event's throwable.
        switch (event.getLevel()) {
            case 2: {
                String message = event.getMessage();
                android.util.Log.i(StringDecoder.decode("", ""), message);
                return;
            }
            case 3: {
                String message = event.getMessage();
                Throwable throwable = event.getThrowable();
                android.util.Log.w(StringDecoder.decode("", ""), message, throwable);
                return;
            }
            case 4:
            case 5: {
                String message = event.getMessage();
                Throwable throwable = event.getThrowable();
                android.util.Log.e(StringDecoder.decode("", ""), message, throwable);
                return;
            }
            default: {
                String message = event.getMessage();
                android.util.Log.d(StringDecoder.decode("", ""), message);
                return;
            }
        }
    }
}
