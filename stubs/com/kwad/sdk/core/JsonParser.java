/* Stand-in for the Kuaishou ad SDK's JSON parser type (outside code): one interface for every parser in the registry. */
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonParser {
    void parseJson(JsonModel model, JSONObject json);

    JSONObject toJson(JsonModel model, JSONObject json);
}
