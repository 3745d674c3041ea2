/* Stand-in for com.kwad.sdk.kgeo.KGeoInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.kgeo;

public class KGeoInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public double latitude;
    public double longitude;
    public int range;
    public int rate;
}
