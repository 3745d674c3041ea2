/* Stand-in for com.kwad.sdk.core.response.model.ABParams of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.response.model;

public class ABParams extends com.kwad.sdk.core.response.base.ResponseModel {
}
