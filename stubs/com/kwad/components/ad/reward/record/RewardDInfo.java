/* Stand-in for com.kwad.components.ad.reward.record.RewardDInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.reward.record;

public class RewardDInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public long lastTime;
    public int times;
}
