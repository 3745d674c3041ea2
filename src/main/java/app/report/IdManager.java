/*
 * Reads the active network as NONE, WIFI or MOBILE and keeps the last reading in a shared volatile
 * field. Callers can reuse that reading or force a fresh read.
 */
package app.report;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network state the SDK stamps on its events.
 */
public final class IdManager {
    public enum StatusCodes {
        DEFAULT(0),
        NONE(-1),
        MOBILE(1),
        WIFI(2);

        public final int code;
        public final int value;

        StatusCodes(int code) {
            this.code = code;
            // value always equals code.
            this.value = code;
        }

        public boolean isAvailable() {
            return this != NONE;
        }
    }

    public static volatile StatusCodes cached;

    /** Reads the state of the active network. */
    public static StatusCodes fetch(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return StatusCodes.NONE;
        }
        // Any connected type other than Wi-Fi, such as Ethernet, counts as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? StatusCodes.WIFI : StatusCodes.MOBILE;
    }

    /** The state last read (read again when asked to, or when none was read yet). */
    public static StatusCodes get(Context context, boolean refresh) {
        // The field is read once into a local, so the check and the return see the same value.
        // Concurrent refreshes may each fetch, and the last write wins.
        StatusCodes state = cached;
        if (refresh || state == null) {
            state = fetch(context);
            cached = state;
        }
        return state;
    }

    /** The name of the network state, for the request header. */
    public static String getDeviceId(Context context, boolean refresh) {
        // Returns the state's enum name, such as "WIFI".
        return get(context, refresh).name();
    }

    public static String buildId(Context context, boolean refresh) {
        return getDeviceId(context, refresh);
    }
}
