/* Stand-in for gdt.nativeads.GdtExpressAdWrapper of an outside SDK (outside code that cannot be had): the members this project calls. */
package gdt.nativeads;

public class GdtExpressAdWrapper extends com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd {
    public void onAdClosed() { }
    public GdtExpressAdWrapper(gdt.nativeads.GdtNativeAdLoader p0, com.bytedance.msdk.adapter.gdt.GdtNativeLoader p1, com.bykv.vk.openvk.api.proto.Bridge p2, com.qq.e.ads.nativ.NativeExpressADView p3, boolean p4) { }
}
