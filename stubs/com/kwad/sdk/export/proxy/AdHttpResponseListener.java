/* Stand-in for com.kwad.sdk.export.proxy.AdHttpResponseListener of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.export.proxy;

public class AdHttpResponseListener {
}
