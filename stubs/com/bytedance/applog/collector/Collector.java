// Stand-in for the AppLog SDK's event receiver (com.bytedance.applog.collector.Collector): a tracker in another
// process broadcasts its events to it as JSON texts; it hands them to the sink the main process set.
package com.bytedance.applog.collector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Collector extends BroadcastReceiver {
    public interface Sink {
        void accept(String[] events);
    }

    public static volatile Sink sink;

    @Override
    public void onReceive(Context context, Intent intent) {
        Sink current = sink;
        if (current == null || intent.getExtras() == null) {
            return;
        }
        for (String key : intent.getExtras().keySet()) {
            String[] events = intent.getStringArrayExtra(key);
            if (events != null) {
                current.accept(events);
            }
        }
    }
}
