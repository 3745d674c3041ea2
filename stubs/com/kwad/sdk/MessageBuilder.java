/* Stand-in for com.kwad.sdk.MessageBuilder of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk;

public class MessageBuilder {
    public static com.kwad.sdk.export.proxy.AdHttpProxy getHttpProxy() { return null; }
}
