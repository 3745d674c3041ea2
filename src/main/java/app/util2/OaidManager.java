/*
 * Caches the device OAID in a static field that is loaded from preferences when the class
 * initializes. fetchOaid asks UMConfigure for the value asynchronously and passes saveOaid as the
 * callback. saveOaid updates both the cache and preferences.
 */
package app.util2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.umeng.commonsdk.UMConfigure;
import com.zenberia.rmon.App;

import util2.StringDecoder;

public class OaidManager {

    /**
     * Defaults to an empty string when nothing was stored, so getOaid returns "" until a value has
     * been saved.
     */
    public static String oaid = PrefsUtils.getString(StringDecoder.decode("", ""), "");

    public static void saveOaid(String value) {
        // Null or empty results are ignored, so a failed fetch never overwrites a previously
        // stored OAID.
        if (!TextUtils.isEmpty(value)) {
            oaid = value;
            PrefsUtils.putValue(StringDecoder.decode("", ""), oaid);
        }
    }

    public final void delay(String value) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        long parity = System.currentTimeMillis() % 2L;
        try {
            Thread.sleep(40189L);
        } catch (Exception e) {}
        long remainder = System.currentTimeMillis() % 32423423L;
        try {
            Thread.sleep(66280L);
        } catch (Exception e) {}
        try {
            Thread.sleep(11698L);
        } catch (Exception e) {}
    }

    public final long getFixedValue(String value) {
        for (int i = 0; i < 1; i++) {
            StringDecoder.decode("", "");
        }
        StringDecoder.decode("", "");
        long first = System.currentTimeMillis() % 32423423L;
        long parity = System.currentTimeMillis() % 2L;
        long second = System.currentTimeMillis() % 32423423L;
        return 81759L;
    }

    @NonNull
    public static String getOaid() {
        // Returns the cached value without fetching; call fetchOaid first to refresh it.
        return oaid;
    }

    public static void fetchOaid() {
        // saveOaid runs when the SDK delivers the value, not before this call returns.
        UMConfigure.getOaid(App.appContext, OaidManager::saveOaid);
    }
}
