/* Stand-in for com.kwad.components.core.webview.jshandler.AppInfoHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class AppInfoHandler {
    public static class AppInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String appId;
        public java.lang.String appKey;
        public java.lang.String appName;
        public java.lang.String desc;
        public java.lang.String developer;
        public java.lang.String icon;
        public java.lang.String md5;
        public java.lang.String pkgName;
        public boolean primaryFlag;
        public boolean secondaryFlag;
        public int source;
        public boolean tertiaryFlag;
        public int type;
        public java.lang.String url;
        public java.lang.String version;
        public int versionCode;
    }
    public static class AppPackageInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String appName;
        public java.lang.String developer;
        public long fileSize;
        public java.lang.String icon;
        public java.lang.String md5;
        public java.lang.String pkgName;
        public java.lang.String url;
        public java.lang.String version;
        public int versionCode;
    }
    public static class ScoreInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public double score;
        public int status;
    }
}
