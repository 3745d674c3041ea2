/*
 * Loads and shows one splash ad through the ad SDK and reports its ecpm. loadSplash requests the
 * ad for the slot's code id and forwards load outcomes to the SplashCallback; once the SDK has
 * rendered the splash, showSplash installs show, click and close handlers and puts the splash view
 * into the container. Show and close events are tracked with the sourceTag stored by the most
 * recent loadSplash call, and on close the mediation manager is destroyed after the callback and
 * tracking have run.
 */
package app.ads2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.zenberia.rmon.thinkevent.AdType;

import analytics.ThinkingAnalytics;
import app.ui.AdConfig;
import app.util.LogStub;
import util2.StringDecoder;

import java.math.BigDecimal;

public class SplashAdManager {

    public static SplashAdManager instance;

    public static SplashAdManager getInstance() {
        if (instance == null) {
            instance = new SplashAdManager();
        }
        return instance;
    }

    /**
     * Written by each loadSplash and read later by the show and close handlers, so a new load
     * before the earlier splash closes changes the tag those events carry.
     */
    public String sourceTag;

    public void loadSplash(Activity activity,
                           AdConfig.AdEnvironment slot,
                           int expressViewAcceptedWidth,
                           int expressViewAcceptedHeight,
                           ViewGroup container,
                           final SplashCallback callback,
                           String sourceTag) {

        this.sourceTag = sourceTag;
        // Captured once so every listener of this load tracks events under the same code id.
        final String codeId = AdConfig.INSTANCE.getCodeIdFor(slot);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(expressViewAcceptedWidth, expressViewAcceptedHeight)
                .build();
        ThinkingAnalytics.INSTANCE
                .trackSimpleAdEvent(StringDecoder.decode("", ""), codeId, AdType.splash);
        // The trailing 3500 argument is the load timeout handed to the SDK.
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                LogStub.logInfo(StringDecoder.decode("", ""));
                if (callback != null) {
                    callback.onLoadSuccess();
                }
                ThinkingAnalytics.INSTANCE
                        .trackSimpleAdEvent(StringDecoder.decode("", ""), codeId, AdType.splash);
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                LogStub.logInfo(StringDecoder.decode("", "")
                        + csjAdError.getMsg() + StringDecoder.decode("", "") + csjAdError.getCode());
                if (callback != null) {
                    callback.onLoadFail();
                }
                ThinkingAnalytics.INSTANCE
                        .trackAdError(StringDecoder.decode("", ""), codeId, slot.getTag(),
                                AdType.splash, csjAdError.getMsg(), csjAdError.getCode());
            }

            // Display waits for render success, not load success; with a null container the
            // rendered splash is never shown and the callback gets no further call.
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                LogStub.logInfo(StringDecoder.decode("", ""));
                if (container != null) {
                    showSplash(codeId, csjSplashAd, container, callback);
                }
            }

            // A render failure also reports onLoadFail, so one load can produce onLoadSuccess
            // followed by onLoadFail.
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                LogStub.logInfo(StringDecoder.decode("", "") + csjAdError.getMsg());
                if (callback != null) {
                    callback.onLoadFail();
                }
            }
        }, 3500);
    }

    public MediationAdEcpmInfo splashEcpm;

    /**
     * Returns null when a manager exists but has no show ecpm, and an empty info only when there
     * is no manager, so callers must still check for null.
     */
    public static MediationAdEcpmInfo getEcpmInfo(CSJSplashAd splashAd) {
        MediationBaseManager manager = splashAd.getMediationManager();
        return manager != null ? manager.getShowEcpm() : new MediationAdEcpmInfo();
    }

    public void destroyMediation(CSJSplashAd splashAd) {
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
    }

    public void showSplash(final String codeId, CSJSplashAd csjSplashAd, ViewGroup container, final SplashCallback callback) {
        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                LogStub.logInfo(StringDecoder.decode("", ""));
                splashEcpm = getEcpmInfo(csjSplashAd);
                // Replacing a null result with an empty info lets the getters below be read
                // without further checks.
                if (splashEcpm == null) {
                    splashEcpm = new MediationAdEcpmInfo();
                }
                ThinkingAnalytics.INSTANCE.trackAdEventDetailed(StringDecoder.decode("", ""), codeId, AdType.splash,
                    splashEcpm.getEcpm(), splashEcpm.getSdkName(), splashEcpm.getSlotId(),  splashEcpm.getRequestId(), sourceTag);
                ReportEcpmDto reportEcpmDto = new ReportEcpmDto();
                // A null or empty ecpm string is reported as zero.
                reportEcpmDto.setEcpm(TextUtils.isEmpty(splashEcpm.getEcpm()) ? new BigDecimal(0) : new BigDecimal(splashEcpm.getEcpm()));
                reportEcpmDto.setCodeLoc(splashEcpm.getSlotId());
                // The report outcome is ignored, as all three callback methods are empty.
                ConnectAppUser.reportEcpm(reportEcpmDto, new Callback<Void>() {
                    @Override
                    public void ok(Void aVoid) {

                    }

                    @Override
                    public void warn(Integer integer, String s) {

                    }

                    @Override
                    public void error(Integer integer, String s) {

                    }
                });
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                LogStub.logInfo(StringDecoder.decode("", ""));
                ThinkingAnalytics.INSTANCE
                        .trackSimpleAdEvent(StringDecoder.decode("", ""), codeId, AdType.splash);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                LogStub.logInfo(StringDecoder.decode("", ""));
                if (callback != null) {
                    callback.close();
                }

                // The ecpm is read again after the close callback, and destroying the mediation
                // manager is kept as the final step, after this last read.
                splashEcpm = getEcpmInfo(csjSplashAd);
                if (splashEcpm != null) {
                    ThinkingAnalytics.INSTANCE.trackAdEventDetailed(StringDecoder.decode("", ""), codeId, AdType.splash,
                        splashEcpm.getEcpm(), splashEcpm.getSdkName(), splashEcpm.getSlotId(), splashEcpm.getRequestId(), sourceTag);
                }
                destroyMediation(csjSplashAd);
            }
        });
        View splashView = csjSplashAd.getSplashView();
        // A splash view still attached to another parent is detached first, because addView
        // rejects a child that already has a parent.
        if (splashView != null) {
            ViewParent parent = splashView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(splashView);
            }
        }
        // Clearing the container makes the splash view its only child.
        container.removeAllViews();
        container.addView(splashView);
    }

    public interface SplashCallback {
        void onLoadSuccess();

        void onLoadFail();

        void close();
    }

}
