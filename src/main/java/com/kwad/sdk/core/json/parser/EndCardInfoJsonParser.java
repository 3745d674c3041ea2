/*
 * Converts an EndCardInfo's two int fields, cardShowPlayCount and cardType, to and from a
 * JSONObject. parseJson and toJson cast the model and delegate to readFields or writeFields. Each
 * field uses its own key from StringDecoder, so a change to a key must be made in both helpers.
 */
package com.kwad.sdk.core.json.parser;

import util2.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class EndCardInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdMatrixInfo.EndCardInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdMatrixInfo.EndCardInfo) jsonModel, json);
    }

    private static void readFields(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject json) {
        if (json != null) {
            endCardInfo.cardShowPlayCount = json.optInt(StringDecoder.decode("", ""));
            endCardInfo.cardType = json.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int cardShowPlayCount = endCardInfo.cardShowPlayCount;
        // Zero is the skip value for both ints. For example, cardType 0 writes no entry and reads
        // back as 0 through optInt's default, while cardType 3 is written and read back as 3.
        if (cardShowPlayCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), cardShowPlayCount);
        }
        int cardType = endCardInfo.cardType;
        if (cardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), cardType);
        }
        return json;
    }
}
