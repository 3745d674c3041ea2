/* Stand-in for com.kwad.components.core.report.model.ReportInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.report.model;

public class ReportInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public long duration;
    public long endTime;
    public java.lang.String extra;
    public java.lang.String reportKey;
    public long startTime;
}
