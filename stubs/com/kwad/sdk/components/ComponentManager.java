/* Stand-in for com.kwad.sdk.components.ComponentManager of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.components;

public class ComponentManager {
    public static void getComponent(java.lang.Class<com.kwad.sdk.components.DevelopMangerComponents> p0) { }
}
