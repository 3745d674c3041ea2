/* Stand-in for com.kwad.sdk.info.model.ExtraInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.info.model;

public class ExtraInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String extra1;
    public java.lang.String extra2;
    public java.lang.String extra3;
    public java.lang.String name;
    public int type;
    public java.lang.String value;
}
