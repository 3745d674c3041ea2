/*
 * Renders express-mode native feed ads into a container view and releases them later. renderAd
 * attaches a render listener and calls render; on render success the ad view replaces the
 * container's children, the container is made visible and the ad is stored as a tag keyed by the
 * container's own id. destroyAd reads that same tag back to destroy the ad and optionally hide the
 * container. On show, the ecpm is fetched, tracked and reported to the server.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.zenberia.rmon.thinkevent.AdType;

import analytics.ThinkingAnalytics;
import app.ads.EcpmReportCallback;
import app.util.ViewUtils;
import app.util.LogStub;
import util2.StringDecoder;

import java.math.BigDecimal;

public class FeedAdRenderer {

    /**
     * Ecpm of the most recently shown ad; the shared instance overwrites it on every show.
     */
    public MediationAdEcpmInfo showEcpm;

    @SuppressLint("StaticFieldLeak")
    public static FeedAdRenderer instance;

    public static FeedAdRenderer getInstance() {
        if (instance == null) {
            instance = new FeedAdRenderer();
        }
        return instance;
    }

    public void destroyAndHide(ViewGroup adContainer) {
        destroyAd(adContainer, true);
    }

    /**
     * Works only on containers filled by onRenderSuccess, because the ad is found through that
     * tag; a container without the tag is left untouched and keeps its visibility.
     */
    public void destroyAd(ViewGroup adContainer, boolean hide) {
        TTFeedAd tag = (TTFeedAd) adContainer.getTag(adContainer.getId());
        if (tag != null) {
            tag.destroy();
            if (hide) {
                adContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Falls back to an empty MediationAdEcpmInfo when there is no manager or no show ecpm, so
     * callers read its getters without null checks.
     */
    public static MediationAdEcpmInfo fetchShowEcpm(TTFeedAd feedAd) {
        MediationBaseManager manager = feedAd.getMediationManager();
        return manager != null && manager.getShowEcpm() != null ? manager.getShowEcpm() : new MediationAdEcpmInfo();
    }

    public interface ValueCallback2 {
        void accept(float t);
    }

    public void renderAd(String codeId, Activity activity, ViewGroup adContainer, TTFeedAd ttFeedAd) {
        if (activity == null) {
            return;
        }
        if (adContainer == null) {
            return;
        }
        if (ttFeedAd == null) {
            return;
        }
        MediationNativeManager mediationManager = ttFeedAd.getMediationManager();
        // Only express-rendered mediated ads are handled; any other ad returns without rendering
        // and without any listener callback.
        if (mediationManager == null || !mediationManager.isExpress()) {
            return;
        }
        ttFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                LogStub.logInfo(StringDecoder.decode("", ""));
                ThinkingAnalytics.INSTANCE.trackSimpleAdEvent(StringDecoder.decode("", ""), codeId, AdType.inter);
            }

            @Override
            public void onAdShow() {
                LogStub.logInfo(StringDecoder.decode("", ""));
                showEcpm = fetchShowEcpm(ttFeedAd);
                ThinkingAnalytics.INSTANCE.trackAdEventDetailed(StringDecoder.decode("", ""), codeId,
                    AdType.nativeAd, showEcpm.getEcpm(), showEcpm.getSdkName(),
                    showEcpm.getSlotId(), showEcpm.getRequestId(), "");
                ReportEcpmDto reportEcpmDto = new ReportEcpmDto();
                // A null or empty ecpm string is reported as zero; otherwise the string is
                // converted to BigDecimal as given.
                reportEcpmDto.setEcpm(TextUtils.isEmpty(showEcpm.getEcpm()) ? new BigDecimal(0) : new BigDecimal(showEcpm.getEcpm()));
                reportEcpmDto.setCodeLoc(showEcpm.getSlotId());
                ConnectAppUser.reportEcpm(reportEcpmDto, EcpmReportCallback.INSTANCE);
                parseEcpm(ttFeedAd);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                LogStub.logInfo(StringDecoder.decode("", ""));
                View adView = ttFeedAd.getAdView();
                ViewUtils.prepareView(adView);
                // Clearing first keeps exactly one ad view in a reused container.
                adContainer.removeAllViews();
                adContainer.addView(adView);
                adContainer.setVisibility(View.VISIBLE);
                // setTag with an int key requires an application resource id, so the container
                // needs an id from resources; destroyAd depends on this tag.
                adContainer.setTag(adContainer.getId(), ttFeedAd);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogStub.logInfo(StringDecoder.decode("", "") + code
                    + StringDecoder.decode("", "") + msg);
            }
        });
        ttFeedAd.render();
    }

    /**
     * Divides the show ecpm string by 100, for example "1234" gives 12.34; a missing manager,
     * missing ecpm info or empty string gives 0.
     */
    public final float parseEcpm(TTFeedAd ttFeedAd) {
        MediationBaseManager manager = ttFeedAd.getMediationManager();
        if (manager != null) {
            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
            if (showEcpm != null) {
                String ecpm = showEcpm.getEcpm();
                if (!TextUtils.isEmpty(ecpm)) {
                    return Float.parseFloat(ecpm) / 100;
                }
            }
        }
        return 0F;
    }

}
