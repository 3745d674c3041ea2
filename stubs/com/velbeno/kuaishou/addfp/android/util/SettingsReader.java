/* Stand-in for com.velbeno.kuaishou.addfp.android.util.SettingsReader of the Kuaishou device-fingerprint SDK (outside code that cannot be had): the members this project calls. */
package com.velbeno.kuaishou.addfp.android.util;

public class SettingsReader {
    public static java.lang.String readSetting(android.content.Context p0, java.lang.String p1, java.lang.String p2) { return null; }
}
