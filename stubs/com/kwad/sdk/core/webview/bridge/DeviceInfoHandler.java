/* Stand-in for com.kwad.sdk.core.webview.bridge.DeviceInfoHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.webview.bridge;

public class DeviceInfoHandler {
    public static class DeviceInfoParam extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String appId;
        public java.lang.String appName;
        public java.lang.String appVersion;
        public int batteryLevel;
        public java.lang.String brand;
        public java.lang.String buildVersion;
        public java.lang.String carrier;
        public java.lang.String cpuAbi;
        public int cpuCount;
        public java.lang.String cpuModel;
        public java.lang.String deviceId;
        public java.lang.String imei;
        public java.lang.String ipAddress;
        public java.lang.String kernelVersion;
        public java.lang.String language;
        public java.lang.String locale;
        public java.lang.String manufacturer;
        public java.lang.String model;
        public java.lang.String networkType;
        public int osApi;
        public java.lang.String osVersion;
        public int platform;
        public boolean rooted;
        public int screenDpi;
        public java.lang.String screenHeight;
        public java.lang.String screenSize;
        public int screenWidth;
        public int sdkType;
        public java.lang.String sdkVersion;
        public java.lang.String timezone;
        public int totalMemory;
        public int totalStorage;
    }
}
