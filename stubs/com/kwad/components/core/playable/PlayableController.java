/* Stand-in for com.kwad.components.core.playable.PlayableController of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.playable;

public class PlayableController {
    public void addListener(com.kwad.components.ad.reward.jshandler.PlayableJsHandler p0) { }
    public void removeListener(com.kwad.components.ad.reward.jshandler.PlayableJsHandler p0) { }
}
