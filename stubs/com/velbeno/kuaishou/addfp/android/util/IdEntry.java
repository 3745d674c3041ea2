/* Stand-in for com.velbeno.kuaishou.addfp.android.util.IdEntry of the Kuaishou device-fingerprint SDK (outside code that cannot be had): the members this project calls. */
package com.velbeno.kuaishou.addfp.android.util;

public class IdEntry {
    public IdEntry(int p0, java.lang.String p1, java.lang.String p2) { }
}
