/* Stand-in for com.kwad.components.core.webview.jshandler.DeviceInfoHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class DeviceInfoHandler {
    public static class DeviceInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String androidId;
        public int androidIdType;
        public java.lang.String appId;
        public java.lang.String appName;
        public java.lang.String appVersion;
        public java.lang.String brand;
        public java.lang.String deviceId;
        public int deviceIdType;
        public java.lang.String ipAddress;
        public java.lang.String language;
        public java.lang.String locale;
        public java.lang.String manufacturer;
        public java.lang.String model;
        public int networkType;
        public int orientation;
        public int osType;
        public java.lang.String osVersion;
        public int screenHeight;
        public int screenWidth;
        public int sdkType;
        public int totalMemory;
    }
}
