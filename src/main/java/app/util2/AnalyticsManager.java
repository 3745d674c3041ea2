/*
 * Turns analytics tracking on or off from remote product configuration. requestCloudConfig asks
 * ConnectProduct for the cloud entries and passes the shared CloudCallback. Its ok callback
 * forwards the list to onCloudsReceived, which applies each matching entry's JSON.
 * startPeriodicSync repeats the request every hour on a single-thread scheduler kept in a static
 * field, and stopPeriodicSync shuts it down.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Log;

import cn.thinkingdata.analytics.TDAnalytics;

import com.blankj.utilcode.util.GsonUtils;
import com.evtelin.connect.ConnectProduct;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.zenberia.rmon.utils.AnalyticsConfig;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import util2.StringDecoder;

public class AnalyticsManager {

    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Holds at most one scheduler; startPeriodicSync shuts down the previous one before replacing
     * it.
     */
    public static ScheduledExecutorService scheduler;


    /**
     * 应用配置
     */
    public static void applyCloudConfig(List clouds) {
        // Each element is cast to ProductCloudResponse, so a list of another type throws
        // ClassCastException here.
        for (ProductCloudResponse prodCfg : (List<ProductCloudResponse>) clouds) {
            // Only entries with the expected cloud code and non-empty content are parsed. If
            // several match, the last one decides the tracking status.
            if (TextUtils.equals(prodCfg.getCloudCode(), StringDecoder.decode("", "")) && !TextUtils.isEmpty(prodCfg.getContent())) {
                AnalyticsConfig cfg = GsonUtils.fromJson(prodCfg.getContent(), AnalyticsConfig.class);
                Log.d(TAG, StringDecoder.decode("", "") + cfg.analyticsOpen);
                // NORMAL resumes tracking and PAUSE suspends it, following the parsed
                // analyticsOpen flag.
                if (cfg.analyticsOpen) {
                    TDAnalytics.setTrackStatus(TDAnalytics.TDTrackStatus.NORMAL);
                } else {
                    TDAnalytics.setTrackStatus(TDAnalytics.TDTrackStatus.PAUSE);
                }
            }

        }
    }

    /**
     * 请求云配置
     */
    public static void requestCloudConfig() {
        Log.d(TAG, StringDecoder.decode("", ""));
        // Returns without waiting; the result arrives later through CloudCallback.ok or error.
        ConnectProduct.getClouds(CloudCallback.instance);
    }

    //启动定时任务
    public static void startPeriodicSync() {
        // 先停止已有的定时任务
        stopPeriodicSync();
        // One hour in seconds, 3600, used both as the initial delay and as the gap between runs.
        long delay = TimeUnit.HOURS.toSeconds(1);
        // 创建新的定时任务
        scheduler = Executors.newScheduledThreadPool(1);
        // With a fixed delay, the next run starts 3600 s after the previous one finishes. The
        // first request happens an hour after scheduling, not immediately.
        scheduler.scheduleWithFixedDelay(
                () -> {
                    requestCloudConfig();  // 执行同步操作
                },
                delay,  // 第一次执行延迟时间
                delay,    // 后续执行间隔时间
                TimeUnit.SECONDS  // 时间单位
        );
    }

    // 停止定时任务
    public static void stopPeriodicSync() {
        if (scheduler != null) {
            // shutdown lets a running task finish but schedules no more runs; the field is cleared
            // so the next start creates a fresh pool.
            scheduler.shutdown();
            scheduler = null;
        }
    }

    public static void onCloudsReceived(List clouds) {
        applyCloudConfig(clouds);
    }
}
