/* Stand-in for com.kwad.sdk.commercial.event.CommercialEventGroup of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.event;

public class CommercialEventGroup {
}
