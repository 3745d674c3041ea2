/* Stand-in for com.kwad.sdk.container.ItemModels of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.container;

public class ItemModels {
}
