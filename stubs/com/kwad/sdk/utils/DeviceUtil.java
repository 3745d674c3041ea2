/* Stand-in for com.kwad.sdk.utils.DeviceUtil of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.utils;

public class DeviceUtil {
    public static java.lang.String getDeviceId() { return null; }
    public static java.lang.String getOsVersion() { return null; }
}
