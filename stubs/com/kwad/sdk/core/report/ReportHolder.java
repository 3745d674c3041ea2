/* Stand-in for com.kwad.sdk.core.report.ReportHolder of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.report;

public class ReportHolder extends com.kwad.sdk.core.response.base.ResponseModel {
    public long creativeId;
    public long llsid;
    public int position;
    public int score;
    public java.lang.String source;
}
