/* Stand-in for com.kwad.sdk.extra.base.data.ExtraModel of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.extra.base.data;

public class ExtraModel extends com.kwad.sdk.core.response.base.ResponseModel {
}
