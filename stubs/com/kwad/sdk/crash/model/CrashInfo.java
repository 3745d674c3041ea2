/* Stand-in for com.kwad.sdk.crash.model.CrashInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.crash.model;

public class CrashInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String errorMessage;
    public int errorType;
    public java.lang.String exceptionClass;
    public java.lang.String processName;
    public int sdkType;
    public java.lang.String stackTrace;
    public java.lang.String threadName;
    public java.lang.String version;
}
