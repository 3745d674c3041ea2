/* Stand-in for the Kuaishou ad SDK's media-supplied download proxy (outside code): no media supplies one here, so it downloads like the default. */
package com.kwad.sdk.core.network.proxy;

public class CustomHttpProxy extends DefaultHttpProxy {
}
