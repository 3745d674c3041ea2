/* Stand-in for com.kwad.sdk.crash.online.monitor.model.MonitorInfo2 of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.crash.online.monitor.model;

public class MonitorInfo2 extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String appId;
    public java.lang.String content;
    public java.lang.String data;
    public java.lang.String extra;
    public java.lang.String key;
    public java.lang.String name;
    public java.lang.String type;
}
