/* Stand-in for com.kwad.sdk.utils.counter.CounterInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.utils.counter;

public class CounterInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int firstCount;
    public int secondCount;
    public int thirdCount;
}
