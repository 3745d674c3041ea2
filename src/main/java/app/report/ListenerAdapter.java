/*
 * Adapts an ErrorCallback to LogListener: each log event's message and throwable go to onError,
 * and events are ignored when the callback is null.
 */
package app.report;

import app.api.ErrorCallback;
import app.logging2.LogEvent;
import app.logging2.LogListener;

public class ListenerAdapter implements LogListener {
    public final ErrorCallback listener;

    public ListenerAdapter(ErrorCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(LogEvent event) {
        if (listener != null) {
            listener.onError(event.getMessage(), event.getThrowable());
        }
    }
}
