/* Stand-in for com.kwad.sdk.commercial.smallApp.SmallAppInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.smallApp;

public class SmallAppInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String appId;
    public java.lang.String appName;
    public java.lang.String extraData;
    public java.lang.String iconUrl;
    public java.lang.String pagePath;
    public int status;
    public java.lang.String url;
}
