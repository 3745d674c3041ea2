/* Stand-in for com.kwad.components.ad.reward.util.RewardClickReporter of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.reward.util;

public class RewardClickReporter {
    public static void report(boolean p0, com.kwad.sdk.core.response.model.AdTemplate p1, Object p2, com.kwad.sdk.core.adlog.model.AdLogParams p3) { }
}
