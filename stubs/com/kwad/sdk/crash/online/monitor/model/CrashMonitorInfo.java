/* Stand-in for com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.crash.online.monitor.model;

public class CrashMonitorInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public com.kwad.sdk.crash.online.monitor.model.MonitorInfo monitorInfo;
}
