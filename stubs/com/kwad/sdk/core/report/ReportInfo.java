/* Stand-in for com.kwad.sdk.core.report.ReportInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.report;

public class ReportInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String value;
}
