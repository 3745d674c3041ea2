/* Stand-in for com.qq.e.ads.nativ.ADSize of the GDT ad SDK (outside code that cannot be had): the members this project calls. */
package com.qq.e.ads.nativ;

public class ADSize {
    public ADSize(int p0, int p1) { }
}
