/* Stand-in for com.kwad.sdk.crash.model.message.AnrReason of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.crash.model.message;

public class AnrReason extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String mLongMsg;
    public java.lang.String mShortMsg;
    public java.lang.String mTag;
}
