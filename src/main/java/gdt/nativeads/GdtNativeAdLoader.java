/*
 * Loads native ads from the GDT SDK on behalf of the mediation layer and reports each outcome back
 * through the GdtNativeLoader it was built with. loadAd may defer the work to a posted Runnable
 * for client-bidding slots, then loadBySlotType stores the slot and picks template-rendered
 * (express) or self-rendered (unified) loading. Express results are wrapped and kept in the static
 * adViewMap keyed by view, so later render, click, exposure and close callbacks can find their
 * wrapper; a close removes the entry and destroys the view. Unified results are wrapped with logo
 * and video options read from the slot that loadBySlotType stored, so that call must come before
 * those callbacks.
 */
package gdt.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util2.StringDecoder;

public class GdtNativeAdLoader {
    /**
     * Static, so every loader instance shares one map; entries are added on express load and
     * removed only when onADClosed fires for that view.
     */
    public static Map<NativeExpressADView, GdtExpressAdWrapper> adViewMap = new HashMap<>();
    public final GdtNativeLoader gdtLoader;
    /**
     * Set on each loadAd call and passed to every wrapper built afterwards, so a later load on
     * this instance changes the flag that later wrappers receive.
     */
    public boolean biddingEnabled;
    /**
     * Remembered by loadBySlotType because the unified onADLoaded callback has no slot argument
     * and reads logo params and video options from here.
     */
    public MediationAdSlotValueSet slotValueSet;

    public GdtNativeAdLoader(GdtNativeLoader gdtNativeLoader) {
        this.gdtLoader = gdtNativeLoader;
    }

    public Map<NativeExpressADView, GdtExpressAdWrapper> getExpressAdViews() {
        return adViewMap;
    }

    /**
     * Bidding slots whose loader reports client bidding are loaded inside a Runnable handed to
     * ThreadUtils.post and return at once; every other case loads directly on the calling thread.
     */
    public void loadAd(final Context context, final MediationAdSlotValueSet mediationAdSlotValueSet) {
        biddingEnabled = AdSlotUtils.isBiddingSlot(mediationAdSlotValueSet);
        if (biddingEnabled) {
            if (gdtLoader.isClientBidding()) {
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        GdtNativeAdLoader.this.loadBySlotType(context, mediationAdSlotValueSet);
                        // Runs after the load is started, inside the same posted Runnable, passing
                        // the name of the anonymous Runnable class.
                        ThreadUtils.trace(getClass().getName(), context);
                    }
                });
                return;
            }
        }
        loadBySlotType(context, mediationAdSlotValueSet);
    }

    public final void loadBySlotType(Context context, MediationAdSlotValueSet mediationAdSlotValueSet) {
        this.slotValueSet = mediationAdSlotValueSet;
        boolean isExpress = mediationAdSlotValueSet.isExpress();
        // Both ad types are built with the application context rather than the caller's context.
        Context appContext = context.getApplicationContext();
        if (isExpress) {
            loadExpressAd(appContext, mediationAdSlotValueSet);
        } else {
            loadUnifiedAd(appContext, mediationAdSlotValueSet);
        }
    }

    public final void loadExpressAd(Context context, MediationAdSlotValueSet mediationAdSlotValueSet) {
        // Under server bidding the loader's adm value is passed as an extra constructor argument;
        // otherwise only size, slot id and listener are given.
        NativeExpressAD expressAD = gdtLoader.isServerBidding() ? new NativeExpressAD(context, buildAdSize(mediationAdSlotValueSet), mediationAdSlotValueSet.getADNId(), expressListener, gdtLoader.getAdm()) : new NativeExpressAD(context, buildAdSize(mediationAdSlotValueSet), mediationAdSlotValueSet.getADNId(), expressListener);
        int maxVideoDuration = mediationAdSlotValueSet.getGdtMaxVideoDuration();
        int minVideoDuration = mediationAdSlotValueSet.getGdtMinVideoDuration();
        // A duration of zero or below leaves that limit unset on the SDK object; for example min 5
        // and max 0 sets only the minimum.
        if (minVideoDuration > 0) {
            expressAD.setMinVideoDuration(minVideoDuration);
        }
        if (maxVideoDuration > 0) {
            expressAD.setMaxVideoDuration(maxVideoDuration);
        }
        Object mediationVideoOption = mediationAdSlotValueSet.getGdtVideoOption();
        // Falls back to a default-built VideoOption when the slot holds no VideoOption, including
        // when it holds null or some other type.
        expressAD.setVideoOption(
                mediationVideoOption instanceof VideoOption ? (VideoOption) mediationVideoOption : new VideoOption.Builder().build());
        expressAD.loadAD(mediationAdSlotValueSet.getAdCount());
    }

    public final void loadUnifiedAd(Context context, MediationAdSlotValueSet mediationAdSlotValueSet) {
        // Unlike the express path, the slot id here comes from gdtLoader.getAdnId() and not from
        // the slot value set.
        NativeUnifiedAD nativeUnifiedAD = gdtLoader.isServerBidding()
                ? new NativeUnifiedAD(context, gdtLoader.getAdnId(), unifiedListener, gdtLoader.getAdm())
                : new NativeUnifiedAD(context, gdtLoader.getAdnId(), unifiedListener);
        int maxVideoDuration = mediationAdSlotValueSet.getGdtMaxVideoDuration();
        int minVideoDuration = mediationAdSlotValueSet.getGdtMinVideoDuration();
        if (minVideoDuration > 0) {
            nativeUnifiedAD.setMinVideoDuration(minVideoDuration);
        }
        if (maxVideoDuration > 0) {
            nativeUnifiedAD.setMaxVideoDuration(maxVideoDuration);
        }
        nativeUnifiedAD.loadData(mediationAdSlotValueSet.getAdCount());
    }

    // 模版渲染广告
    public final NativeExpressAD.NativeExpressADListener expressListener = new NativeExpressAD.NativeExpressADListener() {

        /**
         * 广告加载成功后回调
         */
        @Override
        public void onADLoaded(List<NativeExpressADView> adList) {
            // A null or empty result is reported as failure code 80001 instead of success.
            if (adList == null || adList.size() == 0) {
                gdtLoader.notifyAdFailed(80001,
                        StringDecoder.decode("", ""));
                return;
            }
            List<Bridge> list = new ArrayList<>();
            for (NativeExpressADView view : adList) {
                // Views with no bound data are skipped, so the success list can be shorter than
                // adList, or even empty while still reported as success.
                if (view == null || view.getBoundData() == null) {
                    continue;
                }
                // A fresh bridge is fetched per ad; the list handed to notifyAdSuccess holds these
                // bridges, not the wrappers.
                Bridge gmBridge = gdtLoader.getGMBridge();
                GdtExpressAdWrapper nativeAd = new GdtExpressAdWrapper(GdtNativeAdLoader.this, gdtLoader, gmBridge, view, biddingEnabled);
                // Keyed by the SDK view so the render, click, exposure and close callbacks, which
                // only receive the view, can look the wrapper up.
                adViewMap.put(view, nativeAd);
                list.add(gmBridge);
            }
            gdtLoader.notifyAdSuccess(list);
        }

        /**
         * 渲染失败时回调
         */
        @Override
        public void onRenderFail(NativeExpressADView adView) {
            if (adViewMap == null) {
                return;
            }
            // Views that were skipped at load, or already closed and removed, find no wrapper and
            // are silently ignored here and in the other view callbacks.
            MediationNativeAd ad = adViewMap.get(adView);
            if (ad != null) {
                ad.notifyRenderFail(adView, 80003, StringDecoder.decode("", ""));
            }
        }

        /**
         * 渲染成功后回调，接入方拿到adView向客户端展示
         */
        @Override
        public void onRenderSuccess(NativeExpressADView adView) {
            if (adViewMap == null) {
                return;
            }
            MediationNativeAd ad = adViewMap.get(adView);
            if (ad != null) {
                ad.notifyRenderSuccess(-1.0F, -2.0F);
            }
        }

        /**
         * 用户离开了当前代码段
         *
         */
        @Override
        public void onADLeftApplication(NativeExpressADView adView) {
        }

        /**
         * 用户关闭了广告
         */
        @Override
        public void onADClosed(NativeExpressADView adView) {
            if (adViewMap != null) {
                GdtExpressAdWrapper ad = adViewMap.get(adView);
                if (ad != null) {
                    ad.onAdClosed();
                }
                // Removed after onAdClosed runs, so the wrapper is still reachable from the map
                // during its own close handling.
                adViewMap.remove(adView);
            }
            if (adView != null) {
                // The view is destroyed even when no wrapper was found for it.
                adView.destroy();
            }
        }

        /**
         * 加载广告失败后回调的方法中可以获知具体的失败原因
         */
        @Override
        public void onNoAD(AdError adError) {
            if (adError == null) {
                gdtLoader.notifyAdFailed(80001,
                        StringDecoder.decode("", ""));

                return;
            }
            // SDK errors are forwarded unchanged; only a null error is turned into code 80001.
            gdtLoader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        }

        /**
         * 广告点击后调用
         */
        @Override
        public void onADClicked(NativeExpressADView adView) {
            if (adViewMap == null) {
                return;
            }
            MediationNativeAd ad = adViewMap.get(adView);
            if (ad != null) {
                ad.notifyOnClickAd();
            }
        }

        /**
         * 广告曝光时调用
         */
        @Override
        public void onADExposure(NativeExpressADView adView) {
            if (adViewMap == null) {
                return;
            }
            MediationNativeAd ad = adViewMap.get(adView);
            if (ad != null) {
                ad.notifyOnShowAd();
            }
        }
    };

    /**
     * 原生信息流广告
     */
    public final NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {
        // Self-rendered counterpart of the express listener; it keeps no map, so each wrapper is
        // only referenced through what its constructor sets up.
        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            if (list == null || list.size() <= 0) {
                gdtLoader.notifyAdFailed(80001,
                        StringDecoder.decode("", ""));
                return;
            }
            List<Bridge> bridgeList = new ArrayList<>();
            for (NativeUnifiedADData adData : list) {
                if (adData == null) {
                    continue;
                }

                Bridge gmBridge = gdtLoader.getGMBridge();
                FrameLayout.LayoutParams gdtNativeLogoParams = null;
                // Defaults used when slotValueSet is null or holds values of another type: no logo
                // layout params and a default-built VideoOption.
                VideoOption gdtVideoOption = new VideoOption.Builder().build();

                if (slotValueSet != null) {
                    Object mediationAdSlotParams = slotValueSet.getGdtNativeLogoParams();
                    if (mediationAdSlotParams instanceof FrameLayout.LayoutParams) {
                        gdtNativeLogoParams = (FrameLayout.LayoutParams) mediationAdSlotParams;
                    }

                    Object mediationVideoOption = slotValueSet.getGdtVideoOption();
                    if (mediationVideoOption instanceof VideoOption) {
                        gdtVideoOption = (VideoOption) mediationVideoOption;
                    }
                }

                // The wrapper is not stored in this class; anything it needs later must be held
                // through the objects passed to its constructor.
                new GdtUnifiedAdWrapper(gdtLoader, gmBridge, adData, gdtNativeLogoParams, gdtVideoOption, biddingEnabled);
                bridgeList.add(gmBridge);
            }
            // As in the express path, success is reported even if every entry was null and the
            // list is empty.
            gdtLoader.notifyAdSuccess(bridgeList);
        }

        @Override
        public void onNoAD(AdError adError) {
            if (adError == null) {
                gdtLoader.notifyAdFailed(80001,
                        StringDecoder.decode("", ""));

                return;
            }
            gdtLoader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        }
    };

    // -------------------------------- 广告尺寸 --------------------------------

    public final ADSize buildAdSize(MediationAdSlotValueSet mediationAdSlotValueSet) {
        // Starts from (-1, -2); a positive express width replaces only the width, truncated to
        // int, so 320.7 becomes (320, -2), while a width of 0 or below keeps (-1, -2).
        ADSize adSize = new ADSize(-1, -2);
        float expressWidth = mediationAdSlotValueSet.getExpressWidth();
        if (expressWidth > 0) {
            adSize = new ADSize((int) expressWidth, -2);
        }
        return adSize;
    }
}
