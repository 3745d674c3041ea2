/* Stand-in for com.kwad.sdk.service.api.ProxyConfig of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.service.api;

public class ProxyConfig {
    public boolean isEnabled() { return false; }
}
