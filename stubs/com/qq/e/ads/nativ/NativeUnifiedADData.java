/* Stand-in for com.qq.e.ads.nativ.NativeUnifiedADData of the GDT ad SDK (outside code that cannot be had): the members this project calls. */
package com.qq.e.ads.nativ;

public class NativeUnifiedADData {
}
