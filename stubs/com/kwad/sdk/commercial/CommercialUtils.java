/* Stand-in for the Kuaishou ad SDK's commercial helpers (outside code): the business type of an ad or ad style and the error code of a failure reason. */
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.response.model.AdTemplate;

public class CommercialUtils {
    public static int bizTypeOf(AdTemplate adTemplate) {
        return adTemplate == null ? 0 : bizTypeOfStyle(adTemplate.adStyle);
    }

    public static int bizTypeOfStyle(int adStyle) {
        return adStyle;
    }

    public static int toErrorCode(int reason) {
        return reason;
    }
}
