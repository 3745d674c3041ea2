/* Stand-in for com.kwad.components.ad.reward.RewardContext of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.reward;

public class RewardContext {
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.core.playable.PlayableController playableController;
    public Object videoPlayModule;
    public void handlePageAction(java.lang.String p0) { }
}
