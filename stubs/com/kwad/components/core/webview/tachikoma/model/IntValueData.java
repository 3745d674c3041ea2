/* Stand-in for the Kuaishou ad SDK's int answer model (outside code): the value a handler hands back to the page, written under its field's name. */
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public class IntValueData extends com.kwad.sdk.core.response.base.ResponseModel {
    public int value;

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, "value", value);
        return json;
    }
}
