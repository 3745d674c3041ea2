// Stand-in for the AppLog SDK's event receiver (com.bytedance.applog.collector.Collector): a tracker in another
// process broadcasts its events to it as JSON texts; nothing in this app takes them, so it drops them.
package com.bytedance.applog.collector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Collector extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
