/*
 * Two Wi-Fi helpers: one takes a multicast lock, the other reports whether the device's active
 * network uses Wi-Fi transport. The helpers share no state. Log tag and system-service names are
 * decoded at runtime.
 */
package app.history

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import util2.StringDecoder

object NetworkUtils {
    @JvmField
    val TAG = StringDecoder.decode("1ff9f11409c6c76b8b5ec99832fb69f832fc92", "84649b7958aeb8ea880245282e0a1a2f412d2af31f53a1e1f7284c89d1346f91")

    /**
     * Makes a new reference-counted lock on every call, so each acquire must be matched by its own
     * release. The caller owns the returned lock. Any exception is logged and turns into null.
     */
    fun acquireMulticastLock(context: Context): WifiManager.MulticastLock? {
        try {
            val wifi = context.applicationContext.getSystemService(StringDecoder.decode("1f000364c24933c037393b6158fd87", "d5f15196b04e5fd3f1dfa9ddbfa324beeb5c133fdb71c5f9")) as WifiManager
            val lock = wifi.createMulticastLock(StringDecoder.decode("78d17adfed776f2e9f1c", "66a94b5ae2f66732cea3d1dc7124721b00938c00"))
            lock.setReferenceCounted(true)
            // Only acquires if the lock is not already held, which prevents an extra count on a
            // held lock.
            if (!lock.isHeld) {
                lock.acquire()
                Log.d(TAG, StringDecoder.decode("630bfccd25283ae054b742c6d07bc2a27f7c4796", "974a8f52faf933d193d1"))
            }
            return lock
        } catch (e: Exception) {
            Log.e(TAG, StringDecoder.decode("85f179bfb543", "5dfd3d8e82dd9d9245036da0f67b8c8a") + e.message)
            return null
        }
    }

    /**
     * Returns false when there is no active network, or when its capabilities are unavailable.
     */
    fun isWifiConnected(context: Context): Boolean {
        val cm = context.getSystemService(StringDecoder.decode("3f068f92b9d6eff2b307a632f4de0e3d", "49ada1604e7262a548b18ed5bb31f313")) as ConnectivityManager
        // From API 23 the check uses transport capabilities; older devices use the deprecated
        // NetworkInfo type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork ?: return false
            val caps = cm.getNetworkCapabilities(network) ?: return false
            return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            @Suppress("DEPRECATION") val ni = cm.activeNetworkInfo
            // legacy API
            return ni != null && ni.isConnected && ni.type == ConnectivityManager.TYPE_WIFI
        }
    }
}
