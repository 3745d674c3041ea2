/*
 * Requests a splash ad for a chosen ad environment and puts it into the caller's container once
 * the SDK has rendered it. The flow is loadSplashAd, then render success, then showSplashAd, which
 * attaches listeners and the view, then show, click and close events, and finally destroyAd on
 * close. The single instance shares placement and lastEcpm across loads, so each new load replaces
 * the placement that an ad already on screen will report. On show, the eCPM is sent both to
 * analytics and to the server.
 */
package app.ads;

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

import java.math.BigDecimal;

import analytics.ThinkingAnalytics;
import app.ui.AdConfig;
import util2.StringDecoder;

public class SplashAdManager {

    /**
     * Overwritten at each show and each close; it keeps the eCPM of the last splash ad that
     * produced either event.
     */
    private MediationAdEcpmInfo lastEcpm;
    /**
     * Shared manager, created lazily by getInstance.
     */
    private static SplashAdManager instance;

    public static SplashAdManager getInstance() {
        if (instance == null) {
            instance = new SplashAdManager();
        }
        return instance;
    }

    /**
     * Same lookup as in the full-screen manager: the shown eCPM, or an empty info object when the
     * ad has no mediation manager.
     */
    public static MediationAdEcpmInfo getEcpmInfo(CSJSplashAd mediationAdEcpmInfo) {
        MediationBaseManager mediationManager = mediationAdEcpmInfo.getMediationManager();
        if (mediationManager != null) {
            return mediationManager.getShowEcpm();
        }
        return new MediationAdEcpmInfo();
    }

    /**
     * Set at every load and read only when an ad is shown or closed, so it always holds the most
     * recent load's value.
     */
    private String placement;

    public void loadSplashAd(Activity mActivity,
                             AdConfig.AdEnvironment adSlotType,
                             int adWidth,
                             int adHeight,
                             ViewGroup container,
                             SplashCallback splashCallback,
                             String placement) {

        this.placement = placement;
        // The code id is worked out on each call from the given environment, not from any stored
        // state.
        String codeId = AdConfig.INSTANCE.getCodeIdFor(adSlotType);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);

        // The requested image size is passed through to the SDK as given; no scaling happens here.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(adWidth, adHeight)
                .build();

        // Tracks the request before sending it. The load call after this passes 3500, the SDK
        // timeout in milliseconds.
        ThinkingAnalytics.INSTANCE.trackSimpleAdEvent(StringDecoder.decode("", ""), codeId, AdType.splash);

        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // With a null container the rendered ad is never attached, and splashCallback gets
                // no further call after onLoaded.
                if (container != null) {
                    //把SplashView 添加到ViewGroup中
                    showSplashAd(codeId, csjSplashAd, container, splashCallback);
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // A load failure tells the caller first and then records the SDK's error message
                // and code.
                if (splashCallback != null) {
                    splashCallback.onFailed();
                }

                ThinkingAnalytics.INSTANCE.trackAdError(StringDecoder.decode("", ""), codeId, adSlotType.getTag(), AdType.splash, csjAdError.getMsg(), csjAdError.getCode());
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // A render failure notifies the caller but sends no analytics event.
                if (splashCallback != null) {
                    splashCallback.onFailed();
                }
            }


            @Override
            public void onSplashLoadSuccess(final CSJSplashAd ad) {
                // onLoaded fires on load success, before rendering, so the ad is not yet on screen
                // when the caller hears of it.
                if (splashCallback != null) {
                    splashCallback.onLoaded();
                }
                ThinkingAnalytics.INSTANCE.trackSimpleAdEvent(StringDecoder.decode("", ""), codeId, AdType.splash);
            }
        }, 3500);

    }

    public void showSplashAd(String codeId, CSJSplashAd ad, ViewGroup container, SplashCallback splashCallback) {
        // The listener is set before the view is added, so the show event cannot happen before it
        // is in place.
        ad.setSplashAdListener(
                new CSJSplashAd.SplashAdListener() {

                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        //开屏广告视图展示
                        lastEcpm = getEcpmInfo(csjSplashAd);//存储展示过的广告信息
                        // Covers a null from getShowEcpm, so the tracking and report below always
                        // have an object to read.
                        if (lastEcpm == null) {
                            lastEcpm = new MediationAdEcpmInfo();
                        }

                        ThinkingAnalytics.INSTANCE.trackAdEventDetailed(StringDecoder.decode("", ""), codeId, AdType.splash,
                                lastEcpm.getEcpm(), lastEcpm.getSdkName(),
                                lastEcpm.getSlotId(), lastEcpm.getRequestId(), placement);

                        // 上报
                        ReportEcpmDto reportEcpmDto = new ReportEcpmDto();

                        // An empty eCPM is reported as 0; for example "8.3" is sent as 8.3.
                        reportEcpmDto.setEcpm(TextUtils.isEmpty(lastEcpm.getEcpm()) ? new BigDecimal(0) : new BigDecimal(lastEcpm.getEcpm()));
                        reportEcpmDto.setCodeLoc(lastEcpm.getSlotId());
                        // The server report is fire-and-forget, and its result does not change the
                        // splash flow.
                        ConnectAppUser.reportEcpm(reportEcpmDto, new Callback<Void>() {
                            @Override
                            public void ok(Void data) {
                            }

                            @Override
                            public void error(Integer code, String msg) {
                                // 失败无需处理
                            }

                            @Override
                            public void warn(Integer code, String msg) {
                                // 失败无需处理
                            }
                        });

                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        //开屏广告关闭
                        if (splashCallback != null) {
                            // The caller is told first, so it can move on while the close is still
                            // being tracked.
                            splashCallback.close();
                        }
                        // Read again at close time; this replaces the value stored at show.
                        lastEcpm = getEcpmInfo(csjSplashAd);

                        if (lastEcpm != null) {
                            ThinkingAnalytics.INSTANCE.trackAdEventDetailed(StringDecoder.decode("", ""), codeId, AdType.splash,
                                    lastEcpm.getEcpm(), lastEcpm.getSdkName(),
                                    lastEcpm.getSlotId(), lastEcpm.getRequestId(), placement);
                        }

                        // Releases the ad's mediation resources after tracking, so the eCPM read
                        // above still works.
                        destroyAd(csjSplashAd);
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        //开屏广告点击
                        ThinkingAnalytics.INSTANCE.trackSimpleAdEvent(StringDecoder.decode("", ""), codeId, AdType.splash);
                    }
                });

        // A view can have only one parent, so the splash view is detached from any earlier parent
        // before it is added below.
        View rootView = ad.getSplashView();
        if (rootView != null) {
            ViewParent parent = rootView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(rootView);
            }
        }
        // The container is emptied so the splash view becomes its only child.
        container.removeAllViews();
        //把SplashView 添加到ViewGroup中
        container.addView(rootView);

    }

    // 未被调用：解码若干字符串并休眠约 4.68 秒，返回固定值
    public final int warmUpResources(String unused) {
        int loop = 0;
        for (int k = 0; k < 1; k++) {
            StringDecoder.decode("", "");
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        try { Thread.sleep(4680L); } catch (Exception e) {}
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        long timeCycle = (System.currentTimeMillis() % 32423423L);
        for (; loop < 1; loop++) {
            StringDecoder.decode("", "");
        }
        return 22345;
    }

    public interface SplashCallback {
        /**
         * Called on load success, before the ad has been rendered or attached.
         */
        void onLoaded();

        /**
         * Called when the shown splash ad closes, before the ad is destroyed.
         */
        void close();

        /**
         * Called when either loading or rendering fails.
         */
        void onFailed();
    }

    public void destroyAd(CSJSplashAd ad) {
        // Does nothing for a null ad or an ad with no mediation manager.
        if (ad != null && ad.getMediationManager() != null) {
            ad.getMediationManager().destroy();
        }
    }

}
