/*
 * Reads device and network details through Android system services: the operator code and name
 * from TelephonyManager, a coarse orientation from the default display size, and a device
 * identifier from secure settings. Service names, setting keys and log text all come from
 * StringDecoder.decode. The identifier goes through IdCache under cacheKey, with a Supplier that
 * logs and then reads the setting when the cache calls it. The methods are static and share only
 * cacheKey.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import app.logging2.LoggerFactory;
import app.report.IdCache;
import util2.StringDecoder;

import java.util.Collections;

public class DeviceInfo {

    public static final String cacheKey = StringDecoder.decode("", "");

    public static String getOperatorCode(Context context) {
        // A null service makes the method return null, and the cast throws if the named service is
        // not a TelephonyManager.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode("", ""));
        if (telephonyManager != null) {
            return telephonyManager.getNetworkOperator();
        }
        return null;
    }

    public static String getOperatorName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode("", ""));
        if (telephonyManager != null) {
            return telephonyManager.getNetworkOperatorName();
        }
        return null;
    }

    // 1 when the display is not wider than tall, 2 when it is wider, 0 when unknown
    public static int getOrientation(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(StringDecoder.decode("", ""));
        if (manager != null) {
            Display display = manager.getDefaultDisplay();
            if (display != null) {
                // The comparison is strict, so 1920x1080 gives 2, while 1080x1920 and a square
                // 1000x1000 both give 1.
                int width = display.getWidth();
                int height = display.getHeight();
                return width > height ? 2 : 1;
            }
        }
        return 0;
    }

    // Value is read through the cache; any failure is logged and yields null
    @SuppressLint("HardwareIds")
    public static String getDeviceId(final Context context) {
        try {
            return IdCache.getInstance(context).getOrFetch(cacheKey, new IdCache.Supplier() {
                @Override
                public String get() {
                    LoggerFactory.getLogger().logTagsDebug(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""));
                    return Settings.Secure.getString(context.getContentResolver(),
                            StringDecoder.decode("", ""));
                }
            });
        } catch (Throwable e) {
            LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e);
            return null;
        }
    }
}
