/*
 * Loads and shows full-screen video ads through the ad SDK's mediation layer, keeping at most one
 * cached ad in a lazily created singleton. getInstance picks the ad unit: the static mode moves
 * from primary to secondary once more than a day has passed since the recorded first install time,
 * and codeId is then recomputed. loadAd builds a slot from codeId, requests an ad from the last
 * activity in App.activities, and stores the ad only once its video is cached. showAdWithCallback
 * shows that ad, or loads one and retries itself after caching; VideoInteractionListener then
 * tracks events and relays them to an AdActionCallback.
 */
package app.ads2;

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

import app.ui.AdConfig;
import app.ui.AppInstallRecord;
import app.util.DateUtils;
import app.util2.ServerClock;
import app.util.LogStub;
import analytics.ThinkingAnalytics;
import util2.StringDecoder;

import java.math.BigDecimal;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class FullScreenVideoLoader {
    /**
     * Created on the first getInstance call; creation is not synchronized.
     */
    public static FullScreenVideoLoader instance;
    /**
     * Shared static state that starts PRIMARY; only getInstance changes it, to SECONDARY, and
     * nothing here sets it back.
     */
    public static AdConfig.AdEnvironment mode = AdConfig.AdEnvironment.PRIMARY;
    /**
     * Ad unit id for the current mode, recomputed on every getInstance call and read both when a
     * slot is built and when show and close events are tracked.
     */
    public static String codeId = AdConfig.INSTANCE.getCodeIdFor(mode);
    public final boolean enabled = false;
    /**
     * The single cached ad, set when its video is cached and cleared when it is handed out for
     * showing.
     */
    public TTFullScreenVideoAd ad;
    /**
     * True from the start of a request until onError or the cached callback, and it blocks a
     * second concurrent request.
     */
    public boolean loading = false;

    public static FullScreenVideoLoader getInstance() {
        if (instance == null) {
            instance = new FullScreenVideoLoader();
        }
        // The mode check runs on every call, not only on creation, so a long-running process
        // switches as soon as the one-day mark passes. Example: a first time 30 hours back gives a
        // difference of 108,000,000 ms, which is above 86,400,000, so SECONDARY is chosen.
        if (AppInstallRecord.installInfo != null) {
            String time1 = AppInstallRecord.installInfo.getFirstTime();
            Date date1 = DateUtils.parseDate(time1, StringDecoder.decode("", ""));
            long timeout = TimeUnit.DAYS.toMillis(1);
            long diffTime = ServerClock.currentTime() - date1.getTime();
            if (diffTime > timeout) { //超过一天
                mode = AdConfig.AdEnvironment.SECONDARY;
            }
        }
        codeId = AdConfig.INSTANCE.getCodeIdFor(mode);
        return instance;
    }

    /**
     * Both conditions are needed, because an ad object can be held while its mediation manager
     * does not yet report it ready.
     */
    public boolean isReady() {
        return ad != null && ad.getMediationManager().isReady();
    }

    public void load() {
        loadAd(null);
    }

    public void showAd(Activity activity) {
        showAdWithCallback(activity, null);
    }

    /**
     * If no ad is ready, this requests one and calls itself again once the video is cached, so the
     * second pass takes the show branch. If a request is already running, loadAd answers with
     * onError at once, and that becomes callback.error().
     */
    public void showAdWithCallback(Activity activity, @Nullable AdActionCallback callback) {
        if (!isReady()) {
            loadAd(new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    if (callback != null) {
                        // The error is dropped when the activity is null or finishing, so nothing
                        // is reported to a closing screen.
                        if (activity != null && !activity.isFinishing()) {
                            callback.error();
                        }
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                }

                @Override
                public void onFullScreenVideoCached() {}

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    // The show is retried only for a live activity; otherwise the cached ad stays
                    // stored for a later show.
                    if (activity != null && !activity.isFinishing()) {
                        showAdWithCallback(activity, callback);
                    }
                }
            });
            return;
        }
        // The ad is taken out of the field before it is shown, so it cannot be shown twice and
        // isReady turns false, which lets the next loadAd start a fresh request.
        TTFullScreenVideoAd tempAd = ad;
        ad = null;
        tempAd.setFullScreenVideoAdInteractionListener(new VideoInteractionListener("", tempAd, callback));
        tempAd.showFullScreenVideoAd(activity);
    }

    /**
     * A request starts only when none is running and no ad is ready. If an ad is already ready,
     * neither branch runs and the callback is never called; if a request is running, the callback
     * gets onError(-1, null) at once.
     */
    public void loadAd(@Nullable TTAdNative.FullScreenVideoAdListener callback) {
        if (!loading && !isReady()) {
            loading = true;
            //构造广告请求参数AdSlot,具体参数含义参考文档
            final AdSlot slot =
                    new AdSlot.Builder()
                            .setCodeId(codeId)
                            .setOrientation(TTAdConstant.VERTICAL)
                            .setMediationAdSlot(new MediationAdSlot.Builder()
                                    .setMuted(true)
                                    .setVolume(0.7f)
                                    .setBidNotify(true)
                                    .build())
                            .build();
            // With no activity there is nothing to create the ad loader from, so the loading flag
            // is reset and the failure is reported with code -1.
            if (App.activities.isEmpty()) {
                loading = false;
                if (callback != null) {
                    callback.onError(-1, null);
                }
                return;
            }
            // The loader is created from the last entry of App.activities.
            int last = App.activities.size() - 1;
            Activity lastOne = App.activities.get(last);
            TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(lastOne);
            ThinkingAnalytics.INSTANCE.trackSimpleAdEvent(StringDecoder.decode("", ""), slot.getCodeId(),
                    AdType.inter);
            ttAdNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Clearing the flag before notifying lets a retry start from inside the
                    // callback.
                    loading = false;
                    LogStub.logInfo(StringDecoder.decode("", "") + code +
                            StringDecoder.decode("", "") + message);
                    ThinkingAnalytics.INSTANCE.trackAdError(StringDecoder.decode("", ""), slot.getCodeId(),
                            mode.getTag(), AdType.inter, message, code);
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }

                //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
                @Override
                public void onFullScreenVideoCached() {
                    LogStub.logInfo(StringDecoder.decode("", ""));
                    if (callback != null) {
                        callback.onFullScreenVideoCached();
                    }
                }

                //视频广告素材加载到，如title,视频url等，不包括视频文件
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    LogStub.logInfo(StringDecoder.decode("", ""));
                    if (callback != null) {
                        callback.onFullScreenVideoAdLoad(ad);
                    }
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    LogStub.logInfo(StringDecoder.decode("", ""));
                    // Only this callback stores the ad and ends loading. The material-only
                    // onFullScreenVideoAdLoad leaves ad null, so isReady stays false until the
                    // video is cached.
                    FullScreenVideoLoader.this.ad = ad;
                    loading = false;
                    ThinkingAnalytics.INSTANCE.trackSimpleAdEvent(
                            StringDecoder.decode("", ""), slot.getCodeId(),
                            AdType.inter);
                    if (callback != null) {
                        callback.onFullScreenVideoCached(ad);
                    }
                }
            });
        } else if (loading && callback != null) {
            callback.onError(-1, null);
        }
    }

    public static AdConfig.AdEnvironment getMode() {
        return mode;
    }

    public static String getCodeId() {
        return codeId;
    }

    /**
     * Falls back to an empty info object when the ad has no mediation manager, so callers get an
     * object without values rather than null.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTFullScreenVideoAd traget) {
        MediationBaseManager manager = traget.getMediationManager();
        return manager != null ? manager.getShowEcpm() : new MediationAdEcpmInfo();
    }

    //广告生命周期回调
    public class VideoInteractionListener
            implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        public TTFullScreenVideoAd ad;
        public String pageTag;
        public AdActionCallback callback;

        /**
         * Each show creates its own listener, so the events of one ad reach only the callback
         * passed with that show.
         */
        public VideoInteractionListener(String pageTag, @NonNull TTFullScreenVideoAd ad, @Nullable AdActionCallback callback) {
            this.pageTag = pageTag;
            this.ad = ad;
            this.callback = callback;
        }

        @Override
        public void onAdShow() {
            LogStub.logInfo(StringDecoder.decode("", ""));
            // The null check covers getShowEcpm returning nothing, so info can always be read for
            // tracking.
            MediationAdEcpmInfo info = getEcpmInfo(ad);
            if (info == null) {
                info = new MediationAdEcpmInfo();
            }
            // codeId is read at event time, so it reflects the current mode, which can differ from
            // the id the ad was loaded with.
            ThinkingAnalytics.INSTANCE.trackAdEventDetailed(
                    StringDecoder.decode("", ""), codeId, AdType.inter, info.getEcpm(), info.getSdkName(), info.getSlotId(), info.getRequestId(), pageTag);
            //上报值
            ReportEcpmDto dto = new ReportEcpmDto();
            // An empty eCPM is reported as zero; otherwise the string is parsed as a decimal, e.g.
            // "12.5" becomes 12.5, and a non-numeric value makes the BigDecimal constructor throw.
            dto.setEcpm(TextUtils.isEmpty(info.getEcpm()) ? new BigDecimal(0) : new BigDecimal(info.getEcpm()));
            dto.setCodeLoc(info.getSlotId());
            // The outcome of the report is ignored, because all three callback methods are empty.
            ConnectAppUser.reportEcpm(dto, new Callback<Void>() {
                @Override
                public void ok(Void data) {
                }

                @Override
                public void error(Integer code, String message) {
                }

                @Override
                public void warn(Integer code, String message) {
                }
            });
            // The caller hears show only after tracking and the report request have been started.
            if (callback != null) {
                callback.show();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            LogStub.logInfo(StringDecoder.decode("", ""));
            ThinkingAnalytics.INSTANCE.trackSimpleAdEvent(StringDecoder.decode("", ""), getCodeId(), AdType.inter);
        }

        @Override
        public void onAdClose() {
            LogStub.logInfo(StringDecoder.decode("", ""));
            MediationAdEcpmInfo info = getEcpmInfo(ad);
            if (info != null) {
                ThinkingAnalytics.INSTANCE.trackAdEventDetailed(
                        StringDecoder.decode("", ""), codeId, AdType.inter, info.getEcpm(), info.getSdkName(), info.getSlotId(), info.getRequestId(), pageTag);
            }
            // The shown ad's mediation resources are destroyed after its close is tracked, so the
            // ad cannot be reused after this.
            if (null != ad.getMediationManager()) {
                ad.getMediationManager().destroy();
            }
            // close reaches the caller last, after cleanup.
            if (callback != null) {
                callback.close();
            }
        }

        //视频播放完成回调
        @Override
        public void onVideoComplete() {
            LogStub.logInfo(StringDecoder.decode("", ""));
        }

        @Override
        public void onSkippedVideo() {
            LogStub.logInfo(StringDecoder.decode("", ""));
        }
    }

    /**
     * Caller hooks: error when no ad could be loaded for a live activity, show when the ad
     * appears, close when it is dismissed.
     */
    public interface AdActionCallback {
        void error();
        void show();
        void close();
    }
}
