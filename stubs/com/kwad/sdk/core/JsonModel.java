/* Stand-in for the Kuaishou ad SDK's JSON model type (outside code): one interface for every model the parsers read and write. */
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonModel {
    void parseJson(JSONObject json);

    JSONObject toJson();
}
