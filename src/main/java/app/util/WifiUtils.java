/*
 * Reads Wi-Fi state through the WifiManager of the application context: the current connection
 * info and the number of saved networks, with a null list or a SecurityException both counting as
 * 0.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

public class WifiUtils {
    public static WifiInfo getWifiConnectionInfo(Context context) {
        return wifiManager(context).getConnectionInfo();
    }

    // Number of networks saved on the device, 0 where the list cannot be read
    @SuppressLint("MissingPermission")
    public static int getConfiguredNetworkCount(Context context) {
        try {
            List<WifiConfiguration> networks = wifiManager(context).getConfiguredNetworks();
            return networks == null ? 0 : networks.size();
        } catch (SecurityException e) {
            return 0;
        }
    }

    private static WifiManager wifiManager(Context context) {
        // The application context is used so the service is not tied to an Activity's lifetime.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
