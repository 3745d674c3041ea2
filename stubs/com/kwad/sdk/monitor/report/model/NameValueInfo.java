/* Stand-in for com.kwad.sdk.monitor.report.model.NameValueInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.monitor.report.model;

public class NameValueInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String name;
    public java.lang.String value;
}
