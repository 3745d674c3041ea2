/* Stand-in for com.velbeno.kuaishou.addfp.android.util.DeviceProperties of the Kuaishou device-fingerprint SDK (outside code that cannot be had): the members this project calls. */
package com.velbeno.kuaishou.addfp.android.util;

public class DeviceProperties {
    public static java.lang.String getAsyncIdentifier(boolean p0) { return null; }
    public static java.lang.String getBuildInfo(boolean p0) { return null; }
    public static java.lang.String getHardwareInfo(boolean p0) { return null; }
    public static java.lang.String getRuntimeInfo(boolean p0) { return null; }
    public static java.lang.String getSystemInfo(boolean p0) { return null; }
}
