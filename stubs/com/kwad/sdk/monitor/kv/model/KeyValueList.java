/* Stand-in for com.kwad.sdk.monitor.kv.model.KeyValueList of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.monitor.kv.model;

public class KeyValueList extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.util.List<com.kwad.sdk.misc.model.kv.KeyValuePair> pairs;
    public int type;
}
