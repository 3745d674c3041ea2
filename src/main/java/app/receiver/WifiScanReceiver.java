/*
 * The receiver keeps no state: each broadcast posts one new event object to the shared RxBus
 * instance, and subscribers decide what to read again.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import app.event.WifiListEvent;
import app.event.WifiStatusEvent;
import o0o0o0.ooo00o0.oo0o00o.rxbus.RxBus;

// Hands Wi-Fi broadcasts on to the RxBus: a scan result as WifiListEvent, any other change as WifiStatusEvent
public class WifiScanReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
            RxBus.getInstance().post(new WifiListEvent());
        } else {
            RxBus.getInstance().post(new WifiStatusEvent());
        }
    }
}
