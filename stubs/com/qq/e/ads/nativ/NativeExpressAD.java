/* Stand-in for com.qq.e.ads.nativ.NativeExpressAD of the GDT ad SDK (outside code that cannot be had): the members this project calls. */
package com.qq.e.ads.nativ;

public class NativeExpressAD {
    public void loadAD(java.lang.Object p0) { }
    public void setMaxVideoDuration(int p0) { }
    public void setMinVideoDuration(int p0) { }
    public void setVideoOption(Object p0) { }
    public NativeExpressAD(android.content.Context p0, com.qq.e.ads.nativ.ADSize p1, java.lang.Object p2, com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener p3) { }
    public NativeExpressAD(android.content.Context p0, com.qq.e.ads.nativ.ADSize p1, java.lang.Object p2, com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener p3, java.lang.Object p4) { }
    public static class NativeExpressADListener {
        public void onADClicked(com.qq.e.ads.nativ.NativeExpressADView p0) { }
        public void onADClosed(com.qq.e.ads.nativ.NativeExpressADView p0) { }
        public void onADExposure(com.qq.e.ads.nativ.NativeExpressADView p0) { }
        public void onADLeftApplication(com.qq.e.ads.nativ.NativeExpressADView p0) { }
        public void onADLoaded(java.util.List<com.qq.e.ads.nativ.NativeExpressADView> p0) { }
        public void onNoAD(com.qq.e.comm.util.AdError p0) { }
        public void onRenderFail(com.qq.e.ads.nativ.NativeExpressADView p0) { }
        public void onRenderSuccess(com.qq.e.ads.nativ.NativeExpressADView p0) { }
    }
}
