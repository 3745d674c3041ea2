/* Stand-in for com.kwad.sdk.commercial.monitor.CommercialMonitorInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.monitor;

public class CommercialMonitorInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String adDescription;
    public java.lang.String adLabel;
    public java.lang.String adLink;
    public java.lang.String adTitle;
}
