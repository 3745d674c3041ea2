/* Stand-in for com.kwad.sdk.core.response.helper.AdInfoHelper of the Kuaishou ad SDK (outside code that cannot be had): an ad's material (video) url, the one its template downloader caches. */
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;

public class AdInfoHelper {
    public static String getDownloadUrl(AdInfo adInfo) {
        if (adInfo == null || adInfo.adMaterialInfo == null || adInfo.adMaterialInfo.materialFeatureList == null
                || adInfo.adMaterialInfo.materialFeatureList.isEmpty()) {
            return null;
        }
        return adInfo.adMaterialInfo.materialFeatureList.get(0).materialUrl;
    }
}
