/* Stand-in for com.qq.e.ads.nativ.NativeExpressADView of the GDT ad SDK (outside code that cannot be had): the members this project calls. */
package com.qq.e.ads.nativ;

public class NativeExpressADView {
    public void destroy() { }
    public Object getBoundData() { return null; }
}
