/* Stand-in for com.kwad.sdk.commercial.error.CommercialEventInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.error;

public class CommercialEventInfo extends com.kwad.sdk.commercial.params.CommercialLogInfo {
    public int costTime;
    public java.lang.String message;
    public java.lang.String requestUrl;
    public java.lang.String responseUrl;
    public int status;
    public java.lang.String url;
    public static com.kwad.sdk.commercial.error.CommercialEventInfo create() { return new CommercialEventInfo(); }
    public int code;
    public com.kwad.sdk.commercial.error.CommercialEventInfo setCode(int p0) { this.code = p0; return this; }
    public com.kwad.sdk.commercial.error.CommercialEventInfo setErrorCode(int p0) { this.errorCode = p0; return this; }
    public java.lang.String key;
    public com.kwad.sdk.commercial.error.CommercialEventInfo setKey(java.lang.String p0) { this.key = p0; return this; }
    public int target;
    public com.kwad.sdk.commercial.error.CommercialEventInfo setTarget(int p0) { this.target = p0; return this; }
    public int type;
    public com.kwad.sdk.commercial.error.CommercialEventInfo setType(int p0) { this.type = p0; return this; }
    public java.lang.String value;
    public com.kwad.sdk.commercial.error.CommercialEventInfo setValue(java.lang.String p0) { this.value = p0; return this; }
    public com.kwad.sdk.commercial.error.CommercialEventInfo setErrorMsg(java.lang.String p0) { this.errorMsg = p0; return this; }
}
