/* Stand-in for com.kwad.sdk.commercial.scene.CommercialInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.scene;

public class CommercialInfo extends com.kwad.sdk.commercial.params.CommercialLogInfo {
    public int adNum;
    public java.lang.String adSource;
    public boolean checked;
    public boolean enabled;
    public java.lang.String extra;
    public java.lang.String text;
    public static com.kwad.sdk.commercial.scene.CommercialInfo create() { return null; }
    public Object setAdNum(int p0) { return null; }
    public com.kwad.sdk.commercial.scene.CommercialInfo setAdNum(java.lang.Object p0) { return null; }
    public com.kwad.sdk.commercial.scene.CommercialInfo setAppId(java.lang.String p0) { return null; }
    public com.kwad.sdk.commercial.scene.CommercialInfo setErrorCode(java.lang.Object p0) { return null; }
    public Object setErrorMsg(java.lang.String p0) { return null; }
    public Object setFlag(boolean p0) { return null; }
    public com.kwad.sdk.commercial.scene.CommercialInfo setId(java.lang.String p0) { return null; }
    public Object setPosId(java.lang.Object p0) { return null; }
    public com.kwad.sdk.commercial.scene.CommercialInfo setSubEvent(java.lang.String p0) { return null; }
}
