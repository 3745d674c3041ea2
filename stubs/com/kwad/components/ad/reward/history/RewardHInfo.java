/* Stand-in for com.kwad.components.ad.reward.history.RewardHInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.reward.history;

public class RewardHInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int count;
    public long lastTime;
}
