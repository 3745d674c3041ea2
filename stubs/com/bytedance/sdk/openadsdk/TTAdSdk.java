// Stand-in for the Pangle (CSJ) ad SDK's entry point, com.bytedance.sdk.openadsdk.TTAdSdk: not the SDK.
// init keeps the config; start makes the SDK ready when the config carries an app id. Its download ads' APKs come
// from the download source of the setting ad.download.base (download.properties beside it, or a system property).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class TTAdSdk {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static TTAdConfig config;
    private static boolean ready;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {}

    public static void init(Context context, TTAdConfig adConfig) {
        // Only the config is kept here and the context is ignored, whereas the SDK uses the
        // context to set itself up.
        config = adConfig;
    }

    public static void start(Callback callback) {
        ready = config != null && !TextUtils.isEmpty(config.getAppId());
        MAIN.post(() -> {
            if (ready) {
                callback.success();
            } else {
                callback.fail(4000, "sdk not initialised with an app id");
            }
        });
    }

    static boolean usesMediation() {
        return config != null && config.isUseMediation();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    static String getDownloadBase() {
        java.util.Properties properties = new java.util.Properties();
        try (java.io.InputStream in = TTAdSdk.class.getResourceAsStream("download.properties")) {
            if (in != null) {
                properties.load(in);
            }
        } catch (java.io.IOException ignored) {
        }
        return System.getProperty("ad.download.base", properties.getProperty("ad.download.base", ""));
    }

    public static TTAdManager getAdManager() {
        return TTAdManager.INSTANCE;
    }
}
