/* Stand-in for com.kwad.components.core.page.style.PageStyleInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.page.style;

public class PageStyleInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int adStyle;
    public int pageStyle;
}
