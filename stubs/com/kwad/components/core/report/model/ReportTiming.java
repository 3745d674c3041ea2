/* Stand-in for com.kwad.components.core.report.model.ReportTiming of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.report.model;

public class ReportTiming extends com.kwad.sdk.core.response.base.ResponseModel {
    public long costTime;
    public long endTime;
    public java.lang.String eventName;
    public java.lang.String extra;
    public long startTime;
}
