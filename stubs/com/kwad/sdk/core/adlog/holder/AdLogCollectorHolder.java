/* Stand-in for com.kwad.sdk.core.adlog.holder.AdLogCollectorHolder of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.adlog.holder;

public class AdLogCollectorHolder extends com.kwad.sdk.core.response.base.ResponseModel {
}
