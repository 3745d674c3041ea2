/* Stand-in for com.velbeno.kuaishou.addfp.android.Orange of the Kuaishou device-fingerprint SDK (outside code that cannot be had): the members this project calls.
   Its native readings cannot be had (null); its native wrapper has no cipher, so it hands the payload back unchanged. */
package com.velbeno.kuaishou.addfp.android;

public class Orange {
    public java.lang.String gKpsd() { return null; }
    public java.lang.String gManu(android.content.Context p0, java.lang.String p1) { return null; }
    public java.lang.String gProps() { return null; }
    public java.lang.String gRdi() { return null; }
    public String gSer() { return null; }
    public static com.velbeno.kuaishou.addfp.android.Orange getInstance() { return new Orange(); }
    public byte[] getMagicWrapper(android.content.Context p0, byte[] p1, int p2) { return p1; }
    public java.lang.String sted(Object p0, boolean p1) { return null; }
}
