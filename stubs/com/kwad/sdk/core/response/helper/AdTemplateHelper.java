/* Stand-in for com.kwad.sdk.core.response.helper.AdTemplateHelper of the Kuaishou ad SDK (outside code that cannot be had): a template's first ad info. */
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdTemplateHelper {
    public static AdInfo getAdInfo(AdTemplate adTemplate) {
        return adTemplate.adInfoList == null || adTemplate.adInfoList.isEmpty() ? null : adTemplate.adInfoList.get(0);
    }
}
