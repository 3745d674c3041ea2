// Stand-in for the Pangle (CSJ) ad SDK's ad loader: not the SDK. A request with a code id, once the SDK is ready,
// hands back its ads through the caller's listener on the main thread; one without a code id, or before start, fails.
// With mediation on, a feed slot goes to the GDT native adapter as an express slot, and its ads come back as feed ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import gdt.nativeads.GdtExpressAdWrapper;
import gdt.nativeads.GdtNativeAdLoader;

public final class TTAdNative {
    public static final int ERROR_NOT_READY = 4000;
    public static final int ERROR_NO_CODE_ID = 40006;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private CSJAdError check(AdSlot slot) {
        if (!TTAdSdk.isSdkReady()) {
            return new CSJAdError(ERROR_NOT_READY, "sdk not ready");
        }
        if (slot == null || TextUtils.isEmpty(slot.getCodeId())) {
            return new CSJAdError(ERROR_NO_CODE_ID, "code id is empty");
        }
        return null;
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        CSJAdError error = check(slot);
        TTAdSdk.MAIN.post(() -> {
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
            listener.onFullScreenVideoAdLoad(ad);
            // Both cached callbacks fire right after the load in this stub, whereas the SDK calls
            // them only once the video has been downloaded.
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        CSJAdError error = check(slot);
        if (error == null && TTAdSdk.usesMediation()) {
            loadGdtFeedAd(slot, listener);
            return;
        }
        TTAdSdk.MAIN.post(() -> {
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            // Ads are built locally here, max(1, adCount) of them, so a count of 0 still yields
            // one ad; the SDK fetches its ads from its servers and can return fewer or fail with
            // no fill.
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                ads.add(new TTFeedAd(context, slot));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    private void loadGdtFeedAd(AdSlot slot, FeedAdListener listener) {
        Map<Bridge, TTFeedAd> ads = new LinkedHashMap<>();
        new GdtNativeLoader(new GdtNativeLoader.Callback() {
            @Override
            public void onAdLoaded(List<Bridge> bridges) {
                for (Bridge bridge : bridges) {
                    for (GdtExpressAdWrapper ad : GdtNativeAdLoader.adViewMap.values()) {
                        if (ad.getBridge() == bridge) {
                            ads.put(bridge, new TTFeedAd(context, slot, ad));
                        }
                    }
                }
                TTAdSdk.MAIN.post(() -> listener.onFeedAdLoad(new ArrayList<>(ads.values())));
            }

            @Override
            public void onAdFailed(int code, String msg) {
                TTAdSdk.MAIN.post(() -> listener.onError(code, msg));
            }

            @Override
            public void onAdEvent(Bridge ad, int code, Object[] values) {
                TTFeedAd feedAd = ads.get(ad);
                if (feedAd != null) {
                    feedAd.onAdapterEvent(code, values);
                }
            }
        }, null).load(context, new MediationAdSlotValueSet(slot.getCodeId(), Math.max(1, slot.getAdCount()), true,
                slot.getImgAcceptedWidth()));
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        CSJAdError error = check(slot);
        // The timeout argument is ignored in this stub, which answers at once; the SDK fails the
        // splash load when the timeout runs out first.
        TTAdSdk.MAIN.post(() -> {
            if (error != null) {
                listener.onSplashLoadFail(error);
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, slot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }
}
