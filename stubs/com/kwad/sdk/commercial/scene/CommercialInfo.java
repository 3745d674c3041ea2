/* Stand-in for com.kwad.sdk.commercial.scene.CommercialInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.scene;

public class CommercialInfo extends com.kwad.sdk.commercial.params.CommercialLogInfo {
    public int adNum;
    public java.lang.String adSource;
    public boolean checked;
    public boolean enabled;
    public java.lang.String extra;
    public java.lang.String text;
    public static com.kwad.sdk.commercial.scene.CommercialInfo create() { return new CommercialInfo(); }
    public com.kwad.sdk.commercial.scene.CommercialInfo setAdNum(int p0) { this.adNum = p0; return this; }
    public java.lang.String appId;
    public com.kwad.sdk.commercial.scene.CommercialInfo setAppId(java.lang.String p0) { this.appId = p0; return this; }
    public com.kwad.sdk.commercial.scene.CommercialInfo setErrorCode(int p0) { this.errorCode = p0; return this; }
    public com.kwad.sdk.commercial.scene.CommercialInfo setErrorMsg(java.lang.String p0) { this.errorMsg = p0; return this; }
    public boolean flag;
    public com.kwad.sdk.commercial.scene.CommercialInfo setFlag(boolean p0) { this.flag = p0; return this; }
    public java.lang.String id;
    public com.kwad.sdk.commercial.scene.CommercialInfo setId(java.lang.String p0) { this.id = p0; return this; }
    public com.kwad.sdk.commercial.scene.CommercialInfo setPosId(long p0) { this.posId = p0; return this; }
    public java.lang.String subEvent;
    public com.kwad.sdk.commercial.scene.CommercialInfo setSubEvent(java.lang.String p0) { this.subEvent = p0; return this; }
}
