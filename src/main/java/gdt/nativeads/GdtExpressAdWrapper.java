package gdt.nativeads;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

/** An express GDT ad as the mediation sees it: render and close go to its view and back through the bridge. */
public class GdtExpressAdWrapper extends MediationNativeAd {
    private final GdtNativeAdLoader adLoader;
    private final GdtNativeLoader gdtLoader;
    private final NativeExpressADView adView;
    private final boolean bidding;

    public GdtExpressAdWrapper(GdtNativeAdLoader adLoader, GdtNativeLoader gdtLoader, Bridge bridge,
                               NativeExpressADView adView, boolean bidding) {
        super(bridge);
        this.adLoader = adLoader;
        this.gdtLoader = gdtLoader;
        this.adView = adView;
        this.bidding = bidding;
    }

    public NativeExpressADView getAdView() {
        return adView;
    }

    public void render() {
        adView.render();
    }

    public void onAdClosed() {
        notifyOnDismiss();
    }
}
