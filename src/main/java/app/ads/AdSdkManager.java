/*
 * Initialises the mediated ad SDK once per process. getInstance hands out a lazily created
 * singleton, and init configures the SDK with the app id, a custom controller and mediation, then
 * starts it asynchronously. The initializing flag and the SDK's own readiness check together keep
 * a second init call from re-running setup while the start callback is pending. Both start
 * callbacks clear the flag, so after a failed start a later init call can try again.
 * AdCustomController tells the SDK which device data and permissions it may use.
 */
package app.ads;

import android.content.Context;

import app.ui.AdConfig;
import app.util2.DeviceInfo;
import app.util2.OaidManager;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import util2.StringDecoder;

/**
 * 穿山甲广告SDK管理类
 * 负责初始化穿山甲广告SDK
 */
public class AdSdkManager {
    private static AdSdkManager instance;
    /**
     * True only from the start of init until the start callback reports success or failure.
     */
    private boolean initializing = false; // 防止重复初始化
    
    private AdSdkManager() {
    }

    public static AdSdkManager getInstance() {
        if (instance == null) {
            instance = new AdSdkManager();
        }
        return instance;
    }

    /**
     * 初始化穿山甲广告SDK
     */
    public void init(Context context) {
        // 如果已经初始化或正在初始化，不再重复调用
        if (TTAdSdk.isSdkReady() || initializing) {
            // An early return gives this caller no notice of when the pending start finishes.
            return;
        }
        
        // Set before TTAdSdk.init so that a re-entrant init call during setup also returns early.
        initializing = true;

        // The configuration must be passed before start; the controller built here is the one the
        // SDK consults for device identifiers and privacy answers.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(AdConfig.APP_ID)
                .customController(createCustomController())
                .useMediation(true)
                .supportMultiProcess(true)
                .build());
                
        // 启动广告SDK
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                initializing = false;
            }

            @Override
            public void fail(int code, String msg) {
                // 初始化失败处理
                initializing = false;
            }
        });
    }

    // 延时后返回固定值
    public final int waitForCode(String value) {
        // Blocks the calling thread for 4680 ms and then returns 22345, whatever value is passed.
        // An interrupt during the sleep is swallowed and the same number is still returned.
        int i = 0;
        for (int j = 0; j < 1; j++) {
            StringDecoder.decode("", "");
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        try {
            Thread.sleep(4680L);
        } catch (Exception e) {}
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        long timeRemainder = System.currentTimeMillis() % 32423423L;
        for (; i < 1; i++) {
            StringDecoder.decode("", "");
        }
        return 22345;
    }

    /**
     * 创建自定义控制器，用于设置SDK行为
     */
    public static TTCustomController createCustomController() {
        // Builds a new controller on each call; the SDK keeps the one built during init.
        return new AdCustomController();
    }

    /**
     * 自定义控制器，用于控制SDK行为
     */
    public static class AdCustomController extends TTCustomController {
        /**
         * Returning false asks the SDK not to read Wi-Fi state itself.
         */
        @Override
        public boolean isCanUseWifiState() {
            // 读取WiFi状态
            return false;
        }

        @Override
        public boolean isCanUsePermissionRecordAudio() {
            // 录音权限
            return true;
        }

        @Override
        public boolean isCanUseWriteExternal() {
            // 读写外部存储
            return true;
        }

        @Override
        public MediationPrivacyConfig getMediationPrivacyConfig() {
            // 中介聚合隐私政策
            return new MediationPrivacyConfig() {
                // False means personalised ads are not limited for the mediated networks.
                @Override
                public boolean isLimitPersonalAds() {
                    // 是否限制个性化广告
                    return false;
                }

                @Override
                public boolean isProgrammaticRecommend() {
                    // 是否允许程序化广告推荐
                    return true;
                }
            };
        }

        @Override
        public boolean isCanUseAndroidId() {
            // 是否允许使用Android ID
            return true;
        }

        /**
         * Hands the SDK whatever DeviceInfo reports instead of leaving the lookup to the base
         * class.
         */
        @Override
        public String getAndroidId() {
            // 获取自定义Android ID
            return DeviceInfo.getAndroidId();
        }

        /**
         * Passes through the value OaidManager holds at the moment the SDK asks.
         */
        @Override
        public String getDevOaid() {
            // 通过OAID获取设备标识
            return OaidManager.getOaid();
        }

        /**
         * Delegates to the base controller, so the SDK gets its default MAC address behaviour.
         */
        @Override
        public String getMacAddress() {
            // 获取MAC地址
            return super.getMacAddress();
        }
    }
}
