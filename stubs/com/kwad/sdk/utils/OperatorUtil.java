/* Stand-in for com.kwad.sdk.utils.OperatorUtil of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.utils;

public class OperatorUtil {
    public static String getOperator(android.content.Context p0) { return null; }
}
