/* Stand-in for com.kwad.components.ad.style.config.model.AdStyle of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.style.config.model;

public class AdStyle {
    public static class AdStyleConfig extends com.kwad.sdk.core.response.base.ResponseModel {
        public int styleType;
        public int subStyleType;
    }
}
