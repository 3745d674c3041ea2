/*
 * Queues wrapped operations under a lock, and a handler on its own thread drains them as one batch
 * together with a copy of the config. Each queue call replaces any pending send message, so a
 * burst of calls collapses into one post. A failed post puts the batch back at the front and
 * retries after a minute.
 */
package app.report;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

/**
 * Sends the profile operations of the engine (set, set once, increment, append, unset) to the profile address,
 * in order, on a thread of its own; message 106 sends what is queued.
 */
public class JsonSender implements Handler.Callback {
    public final AppContext context;
    public final Handler handler;
    public final List<JSONObject> pending = new ArrayList<>();

    public JsonSender(AppContext context) {
        this.context = context;
        // The thread starts here, so the handler can take messages as soon as the constructor
        // returns.
        HandlerThread thread = new HandlerThread(StringDecoder.decode("", ""));
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    public void sendLaunch(JSONObject json) {
        queue(StringDecoder.decode("", ""), json);
    }

    public void sendPage(JSONObject json) {
        queue(StringDecoder.decode("", ""), json);
    }

    public void sendEvent(JSONObject json) {
        queue(StringDecoder.decode("", ""), json);
    }

    public void sendActivation(JSONObject json) {
        queue(StringDecoder.decode("", ""), json);
    }

    public void sendAppLog(JSONObject json) {
        queue(StringDecoder.decode("", ""), json);
    }

    public void queue(String operation, JSONObject json) {
        JSONObject item = new JSONObject();
        try {
            item.put(StringDecoder.decode("", ""), operation);
            item.put(StringDecoder.decode("", ""), json);
        } catch (Throwable ignored) {
        }
        synchronized (pending) {
            pending.add(item);
        }
        // Removing before sending keeps at most one undelayed message, and it also cancels a
        // pending 60-second retry in favour of sending now.
        handler.removeMessages(106);
        handler.sendEmptyMessage(106);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 106) {
            return false;
        }
        String url = context.getConfig().getProfileUri();
        List<JSONObject> items;
        synchronized (pending) {
            // With no profile address, the items stay queued and wait for the next queue call.
            if (pending.isEmpty() || url == null) {
                return true;
            }
            // The batch is taken under the lock but posted outside it, so queue calls are not
            // blocked by the network.
            items = new ArrayList<>(pending);
            pending.clear();
        }
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode("", ""), JsonUtils.copyOf(context.configManager.config));
            body.put(StringDecoder.decode("", ""), new JSONArray(items));
        } catch (Throwable ignored) {
        }
        if (context.appLog.eventDispatcher.postJson(url, body) == null) {
            synchronized (pending) {
                // Inserting at index 0 keeps the failed batch ahead of items queued during the
                // post, so the order holds.
                pending.addAll(0, items);
            }
            handler.sendEmptyMessageDelayed(106, 60000L);
        }
        return true;
    }
}
