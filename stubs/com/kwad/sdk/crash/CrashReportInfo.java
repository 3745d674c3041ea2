/* Stand-in for com.kwad.sdk.crash.CrashReportInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.crash;

public class CrashReportInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.util.List firstValues;
    public double ratio;
    public java.util.List secondValues;
    public java.util.List thirdValues;
}
