/*
 * Starts the app's analytics, monitoring and ad SDKs in one fixed sequence from initSdk, each
 * given the same Context. runChecks plays no part in that sequence.
 */
package app.ui;

import android.content.Context;

import com.syraria.CacheReportTask;
import com.syraria.ThreadPools;
import com.umeng.commonsdk.UMConfigure;

import app.ads.AdSdkManager;
import app.monitor.MonitorSdk;
import analytics.ThinkingAnalytics;
import app.util2.AnalyticsManager;
import app.util2.DeviceInfo;
import app.util2.OaidManager;
import util2.StringDecoder;

public class SdkInitializer {

    /**
     * Runs in this order: device report, UMConfigure with a decoded key and the device ID, cache
     * report on ThreadPools, OAID fetch, ThinkingAnalytics initialised before the AnalyticsManager
     * config request and periodic sync, and the ad SDK last.
     */
    public static void initSdk(Context context) {
        MonitorSdk.instance.reportDeviceInfo(context);

        UMConfigure.init(context, StringDecoder.decode("", ""), DeviceInfo.getDeviceId(), UMConfigure.DEVICE_TYPE_PHONE, "");
        ThreadPools.submit(new CacheReportTask(context));

        OaidManager.fetchOaid();

        ThinkingAnalytics.INSTANCE.init(context);
        AnalyticsManager.requestCloudConfig();
        AnalyticsManager.startPeriodicSync();

        AdSdkManager.getInstance().init(context);
    }

    // Filler work; the result is always the same constant.
    public final int runChecks(String cfg) {
        int counter = 0;
        for (int j = 0; j < 1; j++) {
            StringDecoder.decode("", "");
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        try {
            // Blocks the calling thread for about 4.68 s. An interruption is swallowed and the
            // method carries on, so never call this on the main thread.
            Thread.sleep(4680L);
        } catch (Exception e) {
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        long now = System.currentTimeMillis() % 32423423L;
        for (; counter < 1; counter++) {
            StringDecoder.decode("", "");
        }
        return 22345;
    }
}
