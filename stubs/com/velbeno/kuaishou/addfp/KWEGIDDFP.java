/* Stand-in for com.velbeno.kuaishou.addfp.KWEGIDDFP of the Kuaishou device-fingerprint SDK (outside code that cannot be had): the members this project calls. */
package com.velbeno.kuaishou.addfp;

public class KWEGIDDFP {
    public static Object instance() { return null; }
}
