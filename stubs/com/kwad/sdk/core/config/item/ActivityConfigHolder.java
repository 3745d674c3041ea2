/* Stand-in for com.kwad.sdk.core.config.item.ActivityConfigHolder of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.config.item;

public class ActivityConfigHolder {
    public static class ActivityConfigItem extends com.kwad.sdk.core.response.base.ResponseModel {
        public int endCount;
        public int startCount;
    }
}
