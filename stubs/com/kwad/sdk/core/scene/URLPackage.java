/* Stand-in for com.kwad.sdk.core.scene.URLPackage of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.scene;

public class URLPackage extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String identity;
    public int page;
}
