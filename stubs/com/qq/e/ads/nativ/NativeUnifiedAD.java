/* Stand-in for com.qq.e.ads.nativ.NativeUnifiedAD of the GDT ad SDK (outside code that cannot be had): the members this project calls. */
package com.qq.e.ads.nativ;

public class NativeUnifiedAD {
    public void loadData(java.lang.Object p0) { }
    public void setMaxVideoDuration(int p0) { }
    public void setMinVideoDuration(int p0) { }
    public NativeUnifiedAD(android.content.Context p0, java.lang.Object p1, com.qq.e.ads.nativ.NativeADUnifiedListener p2) { }
    public NativeUnifiedAD(android.content.Context p0, java.lang.Object p1, com.qq.e.ads.nativ.NativeADUnifiedListener p2, java.lang.Object p3) { }
}
