/* Stand-in for com.kwad.sdk.monitor.report.model.NameValueListInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.monitor.report.model;

public class NameValueListInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.util.List<com.kwad.sdk.monitor.report.model.NameValueInfo> items;
}
