// Stand-in for the UMeng common SDK's UMConfigure: not the SDK. init keeps its arguments; getOaid answers, on the
// main thread, the device's advertising id, which this stand-in creates once per device and keeps in its own prefs.
package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;

    public interface OnGetOaidListener {
        void onGetOaid(String oaid);
    }

    private UMConfigure() {}

    /**
     * Only key and channel are kept; the SDK also initialises itself with the context, device type
     * and push secret.
     */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
    }

    public static String getAppkey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        SharedPreferences sp = context.getSharedPreferences("umeng_standin_device", Context.MODE_PRIVATE);
        String oaid = sp.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            sp.edit().putString("oaid", oaid).apply();
        }
        final String answer = oaid;
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(answer));
    }
}
