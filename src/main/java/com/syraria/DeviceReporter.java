/*
 * One static switch, false until some other code sets it.
 */
package com.syraria;

/**
 * Telemetry switches: whether the network log carries the Wi-Fi's SSID and BSSID.
 */
public class DeviceReporter {
    public static boolean usesDeviceCache;
}
