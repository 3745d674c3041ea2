/* Stand-in for com.kwad.sdk.core.response.model.AdResultData of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.response.model;

public class AdResultData {
    public java.util.List<com.kwad.sdk.core.response.model.AdTemplate> adTemplateList;

    public void setAdTemplateList(java.util.List<com.kwad.sdk.core.response.model.AdTemplate> p0) { adTemplateList = p0; }
}
