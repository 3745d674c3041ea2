/* Stand-in for com.kwad.sdk.service.ServiceProvider of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.service;

public class ServiceProvider {
    public static com.kwad.sdk.service.api.ProxyConfig get(java.lang.Class<com.kwad.sdk.service.api.ProxyConfig> p0) { return null; }
    public static java.lang.String getAppId() { return null; }
    public static android.content.Context getContext() { return null; }
    public static void reportSdkCaughtException(java.lang.Throwable p0) { }
}
