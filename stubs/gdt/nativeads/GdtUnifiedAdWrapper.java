/* Stand-in for gdt.nativeads.GdtUnifiedAdWrapper of an outside SDK (outside code that cannot be had): the members this project calls. */
package gdt.nativeads;

public class GdtUnifiedAdWrapper {
    public GdtUnifiedAdWrapper(com.bytedance.msdk.adapter.gdt.GdtNativeLoader p0, com.bykv.vk.openvk.api.proto.Bridge p1, com.qq.e.ads.nativ.NativeUnifiedADData p2, android.widget.FrameLayout.LayoutParams p3, com.qq.e.ads.cfg.VideoOption p4, boolean p5) { }
}
