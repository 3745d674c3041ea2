/*
 * Runnable that sends its JSON to the collector URLs through the app log's event dispatcher. Only
 * on an HTTP 200 does it post a SuccessNotifier on the handler; any other status is dropped
 * without a callback.
 */
package app.report;

import android.os.Handler;

import org.json.JSONObject;

import app.callback.IntCallback;

/** Sends a body the app built to the collector; on success the callback hears of it on the handler. */
public class RequestTask implements Runnable {
    public final AppContext context;
    public final JSONObject json;
    public final IntCallback callback;
    public final Handler handler;
    public final boolean primaryOnly;

    public RequestTask(AppContext context, JSONObject json, IntCallback callback, Handler handler, boolean primaryOnly) {
        this.context = context;
        this.json = json;
        this.callback = callback;
        this.handler = handler;
        this.primaryOnly = primaryOnly;
    }

    @Override
    public void run() {
        // primaryOnly limits the send to the configured primary URL; otherwise the dispatcher gets
        // the whole URL list.
        String[] urls = primaryOnly ? new String[]{context.getConfig().getPrimaryUrl()} : context.getConfig().getUrlList();
        if (context.appLog.eventDispatcher.send(urls, json, context.settings) == 200) {
            handler.post(new SuccessNotifier(this));
        }
    }
}
