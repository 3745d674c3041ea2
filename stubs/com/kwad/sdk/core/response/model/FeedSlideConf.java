/* Stand-in for com.kwad.sdk.core.response.model.FeedSlideConf of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.response.model;

public class FeedSlideConf extends com.kwad.sdk.core.response.base.ResponseModel {
    public int maxRange;
    public int minRange;
}
