/*
 * Wraps one express ad view for the mediation layer. render() asks the view to render itself, and
 * onAdClosed() reports the close upward through the inherited notifyOnDismiss. The bridge goes to
 * the superclass, which owns the notify calls.
 */
package gdt.nativeads;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

/** An express GDT ad as the mediation sees it: render and close go to its view and back through the bridge. */
public class GdtExpressAdWrapper extends MediationNativeAd {
    private final NativeExpressADView adView;

    public GdtExpressAdWrapper(GdtNativeAdLoader adLoader, GdtNativeLoader gdtLoader, Bridge bridge,
                               NativeExpressADView adView, boolean bidding) {
        super(bridge);
        this.adView = adView;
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
