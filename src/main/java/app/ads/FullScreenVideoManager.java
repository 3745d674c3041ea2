/*
 * Keeps one shared manager that holds at most one cached full-screen video ad and shows it on
 * demand. loadAd builds a vertical, muted slot for the current code id and requests it through the
 * ad SDK, using the most recently added activity in App.activities. The ad is kept only when the
 * SDK delivers the cached ad, and isReady then holds while its mediation manager reports ready.
 * showAdWithCallback either starts a load and calls itself again once the ad is cached, or
 * attaches a FullScreenInteractionListener, drops the cached reference and shows the ad. The
 * listener sends show and close events with eCPM data to analytics and the server, then destroys
 * the mediation manager on close.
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

public class FullScreenVideoManager {

    /**
     * Shared manager, created on the first getInstance call and reused after that.
     */
    private static FullScreenVideoManager instance;
    /**
     * Starts as PRIMARY; in this file it is only ever changed to SECONDARY, by getInstance, once
     * the install is more than a day old.
     */
    public static AdConfig.AdEnvironment slotType= AdConfig.AdEnvironment.PRIMARY;
    /**
     * Set once at class load from the initial slotType, then recomputed on every getInstance call;
     * loadAd reads whatever value is current when it builds the slot.
     */
    private static String codeId= AdConfig.INSTANCE.getCodeIdFor(slotType);
    /**
     * The cached ad. It is set only by onFullScreenVideoCached(ad) and cleared just before
     * showing, so null means there is nothing to show.
     */
    private TTFullScreenVideoAd fullScreenAd;
    /**
     * True from the start of a request until onError or the cached-ad callback.
     * onFullScreenVideoAdLoad leaves it set, so a second request is refused until caching
     * finishes.
     */
    private boolean loading = false;
    private final boolean enabled;

    // 未被调用：解码若干字符串并休眠约 4.68 秒，返回固定值
    public final int warmUpResources(String unused) {
        int loop = 0;
        for (int k = 0; k < 1; k++) {
            StringDecoder.decode("", "");
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        try { Thread.sleep( 1 * 4680L); } catch (Exception e) {}
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        long timeCycle = (System.currentTimeMillis() % 32423423L);
        for (; loop < 1; loop++) {
            StringDecoder.decode("", "");
        }
        return 22345;
    }

    public FullScreenVideoManager() {
        enabled=false;
    }

    public static FullScreenVideoManager getInstance() {
        if (instance == null) {
            instance = new FullScreenVideoManager();
        }

        // The slot check runs on every call, not only when the instance is first created, so the
        // day boundary is picked up by a process that is already running.
        final AppInstallRecord installRecord = AppInstallRecord.INSTANCE;
        if (installRecord.installInfo != null) {
            Date bucketDate = DateUtils.parseDate(installRecord.installInfo.getFirstTime(), StringDecoder.decode("", ""));
            // The server clock is used, so the age is measured against server time rather than the
            // device clock. Example: an install that is exactly 86,400,000 ms old stays PRIMARY,
            // because the test needs strictly more than one day.
            long curtime=ServerClock.currentTime();
            // 首次安装超过一天后切换到另一组广告位
            if ((curtime - bucketDate.getTime()) > TimeUnit.DAYS.toMillis(1)) {
                slotType=AdConfig.AdEnvironment.SECONDARY;
            }
        }
        // Recomputing here makes a switch to SECONDARY apply to the next loadAd, without needing a
        // new instance.
        codeId = AdConfig.INSTANCE.getCodeIdFor(slotType);

        return instance;
    }

    public static AdConfig.AdEnvironment getSlotType() {
        return slotType;
    }

    public static String getCodeId() {
        return codeId;
    }


    /**
     * Returns the SDK's eCPM for the shown ad. When the ad has no mediation manager it returns an
     * empty info object, so callers get a value rather than null from that path.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTFullScreenVideoAd fullScreenAd) {
        MediationBaseManager mediationManager = fullScreenAd.getMediationManager();
        if (mediationManager != null) {
            return mediationManager.getShowEcpm();
        }
        return new MediationAdEcpmInfo();
    }

    /**
     * 加载广告，callback 可为空
     */
    public void loadAd(@Nullable TTAdNative.FullScreenVideoAdListener callback) {
        // A load already in flight or an ad that is ready blocks a new request. The callback gets
        // onError(-1, null) only in the in-flight case; a ready ad returns silently, so callers
        // must check isReady themselves.
        if (loading || isReady()) {
            if (callback != null && !isReady()) {
                callback.onError(-1, null);
            }
            return;
        }
        // The SDK native object is created from the last activity, so with no activities the load
        // fails at once.
        if (App.activities.isEmpty()) {
            if (callback != null) {
                callback.onError(-1, null);
            }
            return;
        }
        // Set before the request is made, so any re-entrant call made while the SDK is working is
        // refused by the check above.
        loading = true;
        /* 全屏视频广告的代码位 codeId 设置。 */
        final AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                /* 设置全屏视频广告的期望视图方向。 */
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot( new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f).setBidNotify(true).build())
                .build();

        /* 创建全屏视频广告的 AdNative 对象。 */
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(App.activities.get(App.activities.size()-1));
        // Logs the request event to analytics before the SDK call.
        ThinkingAnalytics.INSTANCE.trackSimpleAdEvent(StringDecoder.decode("", ""),slot.getCodeId(),AdType.inter) ;
        ttan.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Cleared so that a later loadAd or preload can try again after a failure.
                loading = false;
                LogStub.logError(StringDecoder.decode("", "")+i+StringDecoder.decode("", "")+s);
                ThinkingAnalytics.INSTANCE.trackAdError(StringDecoder.decode("", ""),slot.getCodeId(),FullScreenVideoManager.slotType.getTag(),AdType.inter,s,i);
                if(callback!=null){
                    callback.onError(i, s);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The ad is only forwarded here and is not stored; it becomes showable only in the
                // cached callback below.
                LogStub.logError(StringDecoder.decode("", ""));
                if(callback!=null){
                    callback.onFullScreenVideoAdLoad(ttFullScreenVideoAd  );
                }
            }
            @Override
            public void onFullScreenVideoCached() {
                // This overload has no ad argument, so it only logs and forwards.
                LogStub.logError(StringDecoder.decode("", ""));
                if(callback!=null){
                    callback.onFullScreenVideoCached();
                }
            }


            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                LogStub.logError(StringDecoder.decode("", ""));
                // The ad is stored and loading is cleared before the callback runs, so a callback
                // that calls showAdWithCallback finds isReady() true.
                fullScreenAd = ad;
                loading = false;
                ThinkingAnalytics.INSTANCE.trackSimpleAdEvent(StringDecoder.decode("", ""),slot.getCodeId(),AdType.inter);
                if(callback!= null) {
                    callback.onFullScreenVideoCached(ad);
                }

            }
        });
    }

    /**
     * 弹出全屏广告（只弹广告，不带业务回调处理）
     */
    public void showAd(Activity activity) {
        showAdWithCallback(activity, null);
    }

    /**
     * 弹出全屏广告
     * 加注koi_callback通知业务模块方法是否执行了调用
     */
    public void showAdWithCallback(Activity activity, @Nullable FullScreenCallback koi_callback) {
        if (!isReady()) {
            // 广告未准备时，重新加载并在加载回调中触发广告展示
            loadAd(new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    // This also fires when a load is already in flight, because loadAd answers
                    // that case with onError(-1, null) at once, even though that other load may
                    // still deliver an ad.
                    if( koi_callback!=null&& !activity.isFinishing()){
                        koi_callback.onError();
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    // 无需处理
                }

                @Override
                public void onFullScreenVideoCached() {
                    // 无需处理
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
                    // Calls this method again with the same activity and callback; it shows the ad
                    // if the mediation manager now reports ready, otherwise it loads again.
                    showAdWithCallback(activity, koi_callback);
                }
            });
            return;
        }
        // A local copy lets the field be cleared before the ad is shown, while the listener keeps
        // its own reference.
        TTFullScreenVideoAd ad = fullScreenAd;

        // The empty string becomes the listener's rank, which it reports as the last field of its
        // detailed analytics events.
        ad.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener("",ad,koi_callback));
        fullScreenAd = null; // 此广告实例只用于展示一次

        // From here on, show, click and close events arrive through the
        // FullScreenInteractionListener set above.
        ad.showFullScreenVideoAd(activity);
    }



    /**
     * 广告展示Callback
     */
    public interface FullScreenCallback {
        /**
         * Called when a load started by showAdWithCallback fails and the activity is not
         * finishing.
         */
        void onError();

        /**
         * Called from onAdShow, after the eCPM has been tracked and the server report has been
         * sent.
         */
        void show();

        /**
         * Called from onAdClose, after the ad's mediation manager has been destroyed.
         */
        void close();
    }

    /**
     * 是否有已加载并就绪的广告
     */
    public boolean isReady() {
        // True only when an ad is cached and the SDK's mediation manager says it can be shown.
        TTFullScreenVideoAd mediationAdEcpmInfo = fullScreenAd;

        if (mediationAdEcpmInfo != null) {
            return mediationAdEcpmInfo.getMediationManager().isReady();
        }
        return false;
    }

    /**
     * 预加载广告（无回调，广告自动缓存到 fullScreenAd）
     */
    public void preload() {
        // Gives no callback; whether it worked can only be seen later through isReady.
        loadAd(null);
    }

    /**
     * An inner, non-static class. Its codeId and fullScreenAd fields hide the outer ones, so the
     * outer slot code id is referenced explicitly as FullScreenVideoManager.codeId.
     */
    public class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        /**
         * Holds the rank passed to the constructor, not an ad code id.
         */
        private String codeId;
        /**
         * Its own reference to the shown ad, needed because the manager clears its cached field
         * before showing.
         */
        private TTFullScreenVideoAd fullScreenAd;
        private FullScreenCallback callback;

        public FullScreenInteractionListener(String rank,@NonNull TTFullScreenVideoAd fullScreenAd, @Nullable FullScreenCallback koi_callback){
            this.codeId=rank;
            this.fullScreenAd=fullScreenAd;
            this.callback=koi_callback;
        }

        @Override
        public void onAdShow() {
            LogStub.logError(StringDecoder.decode("", ""));
            // The null check below covers a null returned by getShowEcpm; the no-manager case
            // already yields an empty object.
            MediationAdEcpmInfo ecpmInfo = getEcpmInfo(fullScreenAd);
            if (ecpmInfo == null) {
                ecpmInfo = new MediationAdEcpmInfo();
            }

            ThinkingAnalytics.INSTANCE.trackAdEventDetailed(StringDecoder.decode("", ""),FullScreenVideoManager.codeId,AdType.inter,
                    ecpmInfo.getEcpm(),ecpmInfo.getSdkName(),
                    ecpmInfo.getSlotId(),ecpmInfo.getRequestId(),codeId);
            // 上报
            ReportEcpmDto reportEcpmDto = new ReportEcpmDto();
            // An empty eCPM string is reported as 0, and other strings are parsed as decimals; for
            // example "12.5" is sent as 12.5.
            reportEcpmDto.setEcpm(TextUtils.isEmpty(ecpmInfo.getEcpm()) ? new BigDecimal(0) : new BigDecimal(ecpmInfo.getEcpm()));
            reportEcpmDto.setCodeLoc(ecpmInfo.getSlotId());
            // Fire-and-forget: all three outcomes of the report are ignored, and showing goes on
            // either way.
            ConnectAppUser.reportEcpm(reportEcpmDto, new Callback<Void>() {
                @Override
                public void ok(Void data) {
                }

                @Override
                public void error(Integer code, String msg) {
                }

                @Override
                public void warn(Integer code, String msg) {
                }
            });
            if(callback!=null){
                callback.show();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            LogStub.logError(StringDecoder.decode("", ""));
            // getCodeId here is the outer static method, so clicks are tagged with the current
            // slot code id rather than the rank.
            ThinkingAnalytics.INSTANCE.trackSimpleAdEvent(StringDecoder.decode("", ""),getCodeId(),AdType.inter);
        }

        @Override
        public void onAdClose() {
            LogStub.logError(StringDecoder.decode("", ""));
            MediationAdEcpmInfo ecpmInfo = getEcpmInfo(fullScreenAd);
            if (ecpmInfo != null) {
                // The eCPM is read and tracked before the destroy below, while the mediation
                // manager is still alive.
                ThinkingAnalytics.INSTANCE.trackAdEventDetailed(StringDecoder.decode("", ""),FullScreenVideoManager.codeId,AdType.inter,
                        ecpmInfo.getEcpm(),ecpmInfo.getSdkName(),
                        ecpmInfo.getSlotId(),ecpmInfo.getRequestId(),codeId);
            }
            if(fullScreenAd.getMediationManager()!=null){
                fullScreenAd.getMediationManager().destroy();
            }

            // The caller is told about the close only after the ad's resources have been released.
            if(callback!=null){
                callback.close();
            }
        }


        @Override
        public void onVideoComplete() {
            // Completion is only logged; nothing is tracked or reported to the caller.
            LogStub.logError(StringDecoder.decode("", ""));
        }

        @Override
        public void onSkippedVideo() {
            // Skipping is only logged; the close callback still handles the end of the ad.
            LogStub.logError(StringDecoder.decode("", ""));
        }

    }

}
