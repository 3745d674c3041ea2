package app.report;

import android.os.Handler;

import org.json.JSONObject;

import app.callback.IntCallback;

/** Sends a body the app built to the collector; the callback hears of success on the given handler. */
public final class RequestSender2 {
    private RequestSender2() {}

    /** type 0 sends on the executor, 1 on the calling thread. */
    public static void send(final AppContext context, int type, final JSONObject json, final IntCallback callback,
            final Handler handler, final boolean primaryOnly) {
        Runnable send = new Runnable() {
            @Override
            public void run() {
                String[] urls = primaryOnly ? new String[]{context.getConfig().getPrimaryUrl()} : context.getConfig().getUrlList();
                int code = context.appLog.eventDispatcher.send(urls, json, context.settings);
                if (code == 200 && callback != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess();
                        }
                    });
                }
            }
        };
        if (type == 0) {
            ExecutorHolder.executor.execute(send);
        } else {
            send.run();
        }
    }
}
