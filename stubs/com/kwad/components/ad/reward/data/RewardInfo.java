/* Stand-in for com.kwad.components.ad.reward.data.RewardInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.reward.data;

public class RewardInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int baseValue;
    public int extraValue;
}
