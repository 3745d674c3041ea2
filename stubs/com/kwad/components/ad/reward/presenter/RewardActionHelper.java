/* Stand-in for com.kwad.components.ad.reward.presenter.RewardActionHelper of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.reward.presenter;

public class RewardActionHelper {
    public static void handleOpen(com.kwad.components.ad.reward.RewardContext p0) { }
}
