/*
 * Loads and shows one full-screen video ad at a time through the mediated ad SDK, keeping at most
 * one cached ad in the singleton. getInstance also picks the ad slot: once more than a day has
 * passed since the recorded first install, the static position switches to SECONDARY and codeId is
 * recomputed, and nothing here switches it back. loadAd fills the ad field when the SDK reports
 * the video cached. showAd either shows and clears that ad, or loads first and calls itself again
 * from the cached callback. FullScreenInteractionListener reports impressions, clicks and closes
 * to analytics and the eCPM server, and destroys the ad on close.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.zenberia.rmon.App;
import com.zenberia.rmon.thinkevent.AdType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import analytics.ThinkingAnalytics;
import app.ui.AdConfig;
import app.ui.AppInstallRecord;
import app.util.LogStub;
import app.util.DateUtils;
import app.util2.ServerClock;
import util2.StringDecoder;

/**
 * 插屏广告管理类
 * 负责加载和显示插屏广告
 */
public class FullScreenAdManager {
    // 单例实例
    private static FullScreenAdManager instance;
    // 广告位置
    private static AdConfig.AdEnvironment adPosition = AdConfig.AdEnvironment.PRIMARY;
    // 每个广告位置对应的广告位ID
    private static String codeId = AdConfig.INSTANCE.getCodeIdFor(adPosition);
    // 穿山甲广告对象
    private TTFullScreenVideoAd ad;
    // 是否正在加载广告
    private boolean loading = false;
    // 广告是否被禁用
    private final boolean disabled = false;

    private FullScreenAdManager() {
    }

    /**
     * Re-evaluates the slot on every call, not only on first creation. A caller that started
     * before the one-day mark therefore gets the SECONDARY code id on its next getInstance call.
     */
    public static FullScreenAdManager getInstance() {
        if (instance == null) {
            instance = new FullScreenAdManager();
        }

        // 检查广告位置
        if (AppInstallRecord.installInfo != null) {
            // The parsed date is dereferenced directly, so parseDate must return a date whenever
            // installInfo is set.
            Date fisrtInstallDate = DateUtils.parseDate(AppInstallRecord.installInfo.getFirstTime(), StringDecoder.decode("", ""));
            // Example: an install 25 hours ago gives 90,000,000 ms, which is more than 86,400,000
            // ms, so the position becomes SECONDARY. An install 23 hours ago gives 82,800,000 ms
            // and keeps the current position.
            if (ServerClock.currentTime() - fisrtInstallDate.getTime() > TimeUnit.DAYS.toMillis(1)) {
                adPosition = AdConfig.AdEnvironment.SECONDARY;
            }
        }

        // Recomputed after the check so that codeId matches adPosition for later loads and
        // analytics events.
        codeId = AdConfig.INSTANCE.getCodeIdFor(adPosition);
        return instance;
    }

    /**
     * 加载广告
     * 此方法可以预先加载广告，方便后续快速展示
     */
    public void loadAd(@Nullable TTAdNative.FullScreenVideoAdListener listener) {
        // Rejects the call when a load is in flight, an ad is already cached, or there is no
        // activity to create the loader. The listener gets onError(-1, null) only when no ready ad
        // exists. If an ad is already cached, the listener hears nothing, because the caller can
        // show that ad directly.
        if (loading || isAdReady() || App.activities.isEmpty()) {
            if (listener != null && !isAdReady()) {
                listener.onError(-1, null);
            }
            return;
        }

        // Set before the SDK call. Only onError or the cached-with-ad callback clears it;
        // onFullScreenVideoAdLoad alone leaves it true.
        loading = true;

        // 创建广告位配置
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(TTAdConstant.VERTICAL) // 竖屏
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true) // 静音
                        .setVolume(0.7f)
                        .setBidNotify(true) // 是否开启bidding回传
                        .build())
                .build();

        // Uses the most recently added activity as the loader's context; the emptiness check above
        // guarantees that get(size - 1) has an element.
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(App.activities.get(App.activities.size() - 1));
        ThinkingAnalytics.INSTANCE.trackSimpleAdEvent(StringDecoder.decode("", ""), slot.getCodeId(), AdType.inter);
        // 加载广告
        ttan.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Clearing loading here lets the next loadAd call start a fresh request.
                loading = false;
                LogStub.logError(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message);
                // 数数分析：上报加载失败事件
                ThinkingAnalytics.INSTANCE.trackAdError(StringDecoder.decode("", ""),
                        slot.getCodeId(), adPosition.getTag(), AdType.inter, message, code);

                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                LogStub.logError(StringDecoder.decode("", ""));
                if (listener != null) {
                    listener.onFullScreenVideoAdLoad(ad);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                LogStub.logError(StringDecoder.decode("", ""));
                if (listener != null) {
                    listener.onFullScreenVideoCached();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                LogStub.logError(StringDecoder.decode("", ""));
                // The ad is stored only once its video is cached, which is what isAdReady checks;
                // the earlier onFullScreenVideoAdLoad does not store it.
                FullScreenAdManager.this.ad = ad;
                loading = false;

                // 数数分析：上报广告缓存完成事件
                ThinkingAnalytics.INSTANCE.trackSimpleAdEvent(StringDecoder.decode("", ""), slot.getCodeId(), AdType.inter);

                if (listener != null) {
                    listener.onFullScreenVideoCached(ad);
                }
            }

        });
    }

    /**
     * 打开插屏广告
     */
    public void showAd(Activity activity, @Nullable FullScreenCallback callback) {
        // When no ad is ready, this loads one and retries from the cached callback. If a load is
        // already running, loadAd reports onError(-1, null) at once, so the callback gets
        // onLoadFailed even though the running load may still succeed later.
        if (!isAdReady()) {
            // 如果广告未准备好，尝试加载
            loadAd(new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    // onLoadFailed is skipped once the activity is finishing.
                    if (callback != null && !activity.isFinishing()) {
                        callback.onLoadFailed();
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

                }

                @Override
                public void onFullScreenVideoCached() {

                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    // The retry ends the recursion: the cached ad is now stored, so showAd takes
                    // the show branch.
                    showAd(activity, callback);
                }
            });
            return;
        }

        // 显示广告
        TTFullScreenVideoAd readyAd = ad;
        // Cleared before showing, so isAdReady turns false and the next loadAd can fetch a new ad
        // while this one plays.
        ad = null; // 显示后置空，避免重复使用

        // The listener holds this particular ad, so its callbacks act on the ad shown here and not
        // on whatever a later load stores in the field.
        readyAd.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener("", readyAd, callback));
        readyAd.showFullScreenVideoAd(activity);
    }

    // 延时后返回解码字符串
    public final String waitAndDecode() {
        // Blocks the caller for 52233 ms. An interrupt is swallowed, and the decoded result is
        // returned either way.
        StringDecoder.decode("", "");
        try {
            Thread.sleep(52233L);
        } catch (Exception e) {}
        long timeRemainder = System.currentTimeMillis() % 32423423L;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
    }

    /**
     * True only when an ad is stored and its mediation manager reports it ready; showAd clears the
     * field, so this is false while an ad is on screen.
     */
    public boolean isAdReady() {
        return ad != null && ad.getMediationManager().isReady();
    }

    /**
     * Returns the position chosen by the most recent getInstance call.
     */
    public static AdConfig.AdEnvironment getAdPosition() {
        return adPosition;
    }

    public static String getCodeId() {
        return codeId;
    }

    public void showAdDefault(Activity activity) {
        showAd(activity, null);
    }

    // 预加载广告
    public void preloadAd() {
        // With a null listener, the outcome of the load is only logged and tracked.
        loadAd(null);
    }

    /**
     * show fires on impression, close fires after the ad is closed and destroyed, and onLoadFailed
     * fires when the loading path inside showAd fails.
     */
    public interface FullScreenCallback {
        void show();

        void close();

        void onLoadFailed();
    }

    /**
     * Reads the static codeId when each event fires. If getInstance switched the slot between show
     * and close, the two events therefore carry different code ids.
     */
    public class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        @NonNull
        private TTFullScreenVideoAd ad;
        private FullScreenCallback callback;
        private String tag;

        public FullScreenInteractionListener(String tag, @NonNull TTFullScreenVideoAd ad, @Nullable FullScreenCallback callback) {
            this.tag = tag;
            this.ad = ad;
            this.callback = callback;
        }

        @Override
        public void onAdShow() {
            LogStub.logError(StringDecoder.decode("", ""));
            // getEcpmInfo passes getShowEcpm's value through unchanged, so a null result falls
            // back to an empty info here.
            MediationAdEcpmInfo info = getEcpmInfo(ad);
            if (info == null) {
                info = new MediationAdEcpmInfo();
            }
            ThinkingAnalytics.INSTANCE.trackAdEventDetailed(StringDecoder.decode("", ""), codeId,
                    AdType.inter, info.getEcpm(), info.getSdkName(), info.getSlotId(), info.getRequestId(), tag
            );

            // 上报ecpm
            ReportEcpmDto reportEcpmVo = new ReportEcpmDto();
            // An empty or null eCPM is reported as 0; any other value must parse as a decimal, for
            // example "12.5".
            reportEcpmVo.setEcpm(TextUtils.isEmpty(info.getEcpm()) ? new BigDecimal(0) : new BigDecimal(info.getEcpm()));
            reportEcpmVo.setCodeLoc(info.getSlotId());
            // All three outcomes of the report are ignored.
            ConnectAppUser.reportEcpm(reportEcpmVo, new Callback<Void>() {
                @Override
                public void ok(Void value) {

                }

                @Override
                public void error(Integer code, String message) {

                }

                @Override
                public void warn(Integer code, String message) {

                }
            });

            // callback.show runs only after the analytics event and the eCPM report have been
            // issued.
            if (callback != null) {
                callback.show();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            LogStub.logError(StringDecoder.decode("", ""));
            // 点击广告
            ThinkingAnalytics.INSTANCE.trackSimpleAdEvent(StringDecoder.decode("", ""), getCodeId(), AdType.inter);
        }

        @Override
        public void onAdClose() {
            LogStub.logError(StringDecoder.decode("", ""));
            MediationAdEcpmInfo info = getEcpmInfo(ad);
            if (info != null) {
                // 广告关闭
                ThinkingAnalytics.INSTANCE.trackAdEventDetailed(StringDecoder.decode("", ""), codeId,
                        AdType.inter, info.getEcpm(), info.getSdkName(), info.getSlotId(), info.getRequestId(), tag
                );
            }

            // The ad was already removed from the manager in showAd, so destroying it here cannot
            // affect a later show.
            if (ad.getMediationManager() != null) {
                //销毁广告
                ad.getMediationManager().destroy();
            }

            // close is called after destroy, so a caller that starts a new load from close works
            // with a fresh ad.
            if (callback != null) {
                callback.close();
            }
        }

        @Override
        public void onVideoComplete() {
            // 视频播放完成
            LogStub.logError(StringDecoder.decode("", ""));
        }

        @Override
        public void onSkippedVideo() {
            // 跳过视频
            LogStub.logError(StringDecoder.decode("", ""));
        }
    }

    /**
     * Returns an empty info when the ad has no mediation manager; otherwise it returns the
     * manager's show eCPM unchanged.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTFullScreenVideoAd ad) {
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            return mediationManager.getShowEcpm();
        }
        return new MediationAdEcpmInfo();
    }

}
