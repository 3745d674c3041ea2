/* Stand-in for com.kwad.sdk.core.adlog.holder.AdLogHolder of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.adlog.holder;

public class AdLogHolder extends com.kwad.sdk.core.response.base.ResponseModel {
}
