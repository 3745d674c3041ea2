/*
 * Moves four integer counters of a StreamStatsInfo (stream type, total, success and failure
 * counts) between the model and a JSONObject. The JsonParser entry points cast the model and
 * delegate; reading with a null object does nothing, while writing with a null object builds a new
 * one. Nothing here checks that the success and failure counts add up to the total; values are
 * copied as they stand.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.request.model.StreamStatsReport.StreamStatsInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class StreamStatsJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((StreamStatsInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((StreamStatsInfo) jsonModel, json);
    }

    private static void readFromJson(StreamStatsInfo streamStatsInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Every key that is absent or not numeric reads as 0 through optInt.
        streamStatsInfo.streamType = json.optInt(util2.StringDecoder.decode("", ""));
        streamStatsInfo.totalCount = json.optInt(util2.StringDecoder.decode("", ""));
        streamStatsInfo.successCount = json.optInt(util2.StringDecoder.decode("", ""));
        streamStatsInfo.failCount = json.optInt(util2.StringDecoder.decode("", ""));
    }

    private static JSONObject writeToJson(StreamStatsInfo streamStatsInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero counters are omitted, and since 0 is also the read default they still survive a
        // round trip: a model with totalCount 5, successCount 5 and failCount 0 writes only the
        // two nonzero counts (plus streamType if nonzero), and reading back restores failCount as
        // 0.
        if (streamStatsInfo.streamType != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), streamStatsInfo.streamType);
        }
        if (streamStatsInfo.totalCount != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), streamStatsInfo.totalCount);
        }
        if (streamStatsInfo.successCount != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), streamStatsInfo.successCount);
        }
        if (streamStatsInfo.failCount != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), streamStatsInfo.failCount);
        }
        return json;
    }
}
