/* Stand-in for com.kwad.components.ad.reward.model.RewardInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.reward.model;

public class RewardInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int playDuration;
    public long timestamp;
}
