/* Stand-in for com.kwad.sdk.commercial.EventBuilder of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial;

public class EventBuilder {
    public static com.kwad.sdk.commercial.EventBuilder create() { return null; }
    public com.kwad.sdk.commercial.EventBuilder setBizType(java.lang.Object p0) { return null; }
    public com.kwad.sdk.commercial.EventBuilder setCategory(Object p0) { return null; }
    public com.kwad.sdk.commercial.EventBuilder setCategory(java.lang.String p0) { return null; }
    public com.kwad.sdk.commercial.EventBuilder setEventNames(java.lang.String p0, java.lang.String p1) { return null; }
    public Object setLogInfo(com.kwad.sdk.commercial.params.CommercialLogInfo p0) { return null; }
    public Object setLogInfo(java.lang.Object p0) { return null; }
    public com.kwad.sdk.commercial.EventBuilder setSampleRate(double p0) { return null; }
}
