/* Stand-in for com.kwad.sdk.commercial.CommercialUtils of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial;

public class CommercialUtils {
    public static Object bizTypeOf(com.kwad.sdk.core.response.model.AdTemplate p0) { return null; }
    public static Object bizTypeOfStyle(int p0) { return null; }
    public static Object toErrorCode(int p0) { return null; }
}
