/*
 * Keeps a cache of native feed ads for one shared code id and refills it from the ad SDK. Callers
 * use takeAd, which pops the oldest cached ad and calls requestAds whenever the cache is or
 * becomes empty. requestAds starts at most one load at a time, guarded by the loading flag, and
 * the listener from newFeedAdListener clears that flag and appends any delivered ads. The code id
 * is static state derived from slotType and recomputed on each getInstance call.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.zenberia.rmon.thinkevent.AdType;

import analytics.ThinkingAnalytics;
import app.ui.AdConfig;
import app.util.LogStub;
import app.util.ScreenUtils;
import util2.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class FeedAdLoader {

    /**
     * Raised when a load starts and cleared by either listener callback; while raised, requestAds
     * does nothing, so repeated takeAd calls do not stack requests.
     */
    public boolean loading;
    /**
     * FIFO cache: loads append with addAll and takeAd removes index 0, so the oldest ad is handed
     * out first.
     */
    public final List<TTFeedAd> feedAds = new ArrayList<>();

    public static String getCodeId() {
        return codeId;
    }

    public static AdConfig.AdEnvironment getSlotType() {
        return slotType;
    }

    @SuppressLint("StaticFieldLeak")
    public static FeedAdLoader instance;

    /**
     * Lazily creates the single instance and, on every call, recomputes codeId, so a changed
     * slotType takes effect at the next getInstance call.
     */
    public static FeedAdLoader getInstance() {
        if (instance == null) {
            instance = new FeedAdLoader();
        }
        codeId = AdConfig.INSTANCE.getCodeIdFor(slotType);
        return instance;
    }

    public static AdConfig.AdEnvironment slotType = AdConfig.AdEnvironment.NATIVE_FEED;
    /**
     * Static fields initialize in textual order, so slotType must stay declared above this line or
     * codeId would be computed from a null slotType.
     */
    public static String codeId = AdConfig.INSTANCE.getCodeIdFor(slotType);

    public String getCurrentCodeId() {
        return codeId;
    }

    /**
     * Joins alternating decoded labels and ecpm fields, from SDK name through custom data, into
     * one line written by a single logInfo call.
     */
    public static void logEcpmInfo(MediationAdEcpmInfo ecpm) {
        String log = StringDecoder.decode("", "") + ecpm.getSdkName()
            + StringDecoder.decode("", "") + ecpm.getCustomSdkName()
            + StringDecoder.decode("", "") + ecpm.getSlotId()
            + StringDecoder.decode("", "") + ecpm.getEcpm()
            + StringDecoder.decode("", "") + ecpm.getReqBiddingType()
            + StringDecoder.decode("", "") + ecpm.getErrorMsg()
            + StringDecoder.decode("", "") + ecpm.getRequestId()
            + StringDecoder.decode("", "") + ecpm.getRitType()
            + StringDecoder.decode("", "") + ecpm.getAbTestId()
            + StringDecoder.decode("", "") + ecpm.getScenarioId()
            + StringDecoder.decode("", "") + ecpm.getSegmentId()
            + StringDecoder.decode("", "") + ecpm.getChannel()
            + StringDecoder.decode("", "") + ecpm.getSubChannel()
            + StringDecoder.decode("", "") + ecpm.getCustomData();
        LogStub.logInfo(log);
    }

    public static void logShowEcpm(TTFeedAd feedAd) {
        MediationBaseManager manager = feedAd.getMediationManager();
        if (manager != null) {
            MediationAdEcpmInfo info = manager.getShowEcpm();
            if (info != null) {
                logEcpmInfo(info);
            }
        }
    }

    // Takes the oldest cached ad and starts a new request once the cache is empty.
    @Nullable
    public TTFeedAd takeAd(Activity activity) {
        // If this removal empties the cache, a refill starts at once; with an already empty cache
        // the method requests and returns null, so the caller must retry later.
        if (hasAds()) {
            TTFeedAd ad = feedAds.remove(0);
            if (!hasAds()) {
                requestAds(activity);
            }
            return ad;
        }
        requestAds(activity);
        return null;
    }

    public void requestAds(Activity activity) {
        if (!hasAds() && !loading) {
            // The image height is 0.321 of screen height truncated by the int cast; for example a
            // 1080 by 2000 screen gives 1080 by 642.
            float aspectRatio = 0.321F;
            // Up to three ads are asked for per load, so one request can serve several takeAd
            // calls.
            AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(),
                    (int) (ScreenUtils.getScreenHeight() * aspectRatio))
                .setAdCount(3).build();
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
            loading = true;
            ThinkingAnalytics.INSTANCE
                .trackSimpleAdEvent(StringDecoder.decode("", ""), codeId, AdType.nativeAd);
            adNative.loadFeedAd(adSlot, newFeedAdListener());
        }
    }

    public final TTAdNative.FeedAdListener newFeedAdListener() {
        return new TTAdNative.FeedAdListener() {
            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                loading = false;
                // A null or empty list adds nothing; since loading was cleared above, the next
                // takeAd retries.
                if (list != null && !list.isEmpty()) {
                    LogStub.logInfo(StringDecoder.decode("", ""));
                    ThinkingAnalytics.INSTANCE
                        .trackSimpleAdEvent(StringDecoder.decode("", ""), codeId,
                            AdType.nativeAd);
                    feedAds.addAll(list);
                } else {
                    LogStub.logInfo(StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Clearing the flag here is what lets a later requestAds try again after a
                // failure.
                loading = false;
                LogStub.logInfo(StringDecoder.decode("", "") + code
                    + StringDecoder.decode("", "") + msg);
                ThinkingAnalytics.INSTANCE
                    .trackAdError(StringDecoder.decode("", ""), codeId, slotType.getTag(),
                        AdType.nativeAd, msg, code);
            }
        };
    }

    public boolean hasAds() {
        return !feedAds.isEmpty();
    }

}
