/* Stand-in for com.kwad.components.ad.reward.data.RewardData of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.reward.data;

public class RewardData {
    public static class RewardInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String value;
    }
}
