/* Stand-in for com.velbeno.kuaishou.addfp.ResponseDfpCallback of the Kuaishou device-fingerprint SDK (outside code that cannot be had): the members this project calls. */
package com.velbeno.kuaishou.addfp;

public class ResponseDfpCallback {
    public void onFailed(int p0, java.lang.Object p1) { }
}
