/* Stand-in for com.kwad.components.core.page.AdWebViewActivityProxy of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.page;

public class AdWebViewActivityProxy {
    public static void launch(android.content.Context p0, com.kwad.sdk.core.response.model.AdTemplate p1) { }
}
