/* Stand-in for com.kwad.sdk.components.DevelopMangerComponents of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.components;

public class DevelopMangerComponents {
}
