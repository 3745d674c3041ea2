/* Stand-in for com.kwad.sdk.core.b_2 of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core;

public interface b_2 {
}
