/* Stand-in for com.kwad.sdk.BizConstants of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk;

public class BizConstants {
    public static java.lang.String biz;
}
