/* Stand-in for com.kwad.sdk.commercial.report.CommercialReportInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.report;

public class CommercialReportInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String detail;
    public java.lang.String extra;
    public int status;
    public java.lang.String url;
}
