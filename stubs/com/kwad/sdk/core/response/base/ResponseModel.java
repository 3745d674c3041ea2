/* Stand-in for the Kuaishou ad SDK's model base class (outside code): a model reads and writes itself through the parser that HolderRegistry holds for its class. */
package com.kwad.sdk.core.response.base;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.json.parser.HolderRegistry;

import org.json.JSONObject;

import java.io.Serializable;

public class ResponseModel implements JsonModel, Serializable {

    @Override
    public void parseJson(JSONObject json) {
        JsonParser parser = HolderRegistry.getHolder(getClass());
        if (json != null && parser != null) {
            parser.parseJson(this, json);
        }
    }

    @Override
    public JSONObject toJson() {
        JsonParser parser = HolderRegistry.getHolder(getClass());
        return parser != null ? parser.toJson(this, new JSONObject()) : new JSONObject();
    }
}
