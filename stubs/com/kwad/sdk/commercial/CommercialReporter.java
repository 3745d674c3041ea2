/* Stand-in for com.kwad.sdk.commercial.CommercialReporter of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial;

public class CommercialReporter {
    public static void report(java.lang.Object p0) { }
}
