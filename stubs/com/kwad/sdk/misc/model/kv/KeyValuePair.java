/* Stand-in for com.kwad.sdk.misc.model.kv.KeyValuePair of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.misc.model.kv;

public class KeyValuePair extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String key;
    public int value;
}
