/* Stand-in for com.kwad.sdk.core.response.helper.AdTemplateHelper of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.response.helper;

public class AdTemplateHelper {
    public static Object getAdInfo(com.kwad.sdk.core.response.model.AdTemplate p0) { return null; }
}
