/* Stand-in for com.kwad.sdk.core.response.model.TemplateConfig of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.response.model;

public class TemplateConfig extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String h5Checksum;
    public java.lang.String h5Url;
    public java.lang.String h5Version;
}
