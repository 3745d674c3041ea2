/* Stand-in for com.qq.e.ads.nativ.NativeADUnifiedListener of the GDT ad SDK (outside code that cannot be had): the members this project calls. */
package com.qq.e.ads.nativ;

public class NativeADUnifiedListener {
    public void onADLoaded(java.util.List<com.qq.e.ads.nativ.NativeUnifiedADData> p0) { }
    public void onNoAD(com.qq.e.comm.util.AdError p0) { }
}
