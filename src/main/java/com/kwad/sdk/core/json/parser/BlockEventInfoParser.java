/*
 * Reads and writes a BlockEvent.BlockEventInfo's block time, repeat count, anr flag, stack and
 * duration against a JSONObject, using keys from StringDecoder.decode. parseJson and toJson cast
 * the model and delegate to the static helpers. Writing drops zero, false, null and empty values,
 * which the opt readers map back to the same defaults; repeatCount is the only field always
 * written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;

import org.json.JSONObject;

import util2.StringDecoder;

public final class BlockEventInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((BlockEvent.BlockEventInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((BlockEvent.BlockEventInfo) model, json);
    }

    /**
     * Unlike the other fields, a missing repeat count falls back to a decoded number rather than
     * 0. That text is parsed on every call, even when the key is present, and Integer's
     * constructor throws NumberFormatException if it is not an integer.
     */
    private static void parseFields(BlockEvent.BlockEventInfo blockEventInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        blockEventInfo.blockTime = json.optLong(StringDecoder.decode("", ""));
        // The fallback repeat count is itself stored as an encoded string
        blockEventInfo.repeatCount = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        blockEventInfo.anr = json.optBoolean(StringDecoder.decode("", ""));
        blockEventInfo.stack = json.optString(StringDecoder.decode("", ""));
        // A JSON null, read as the text "null", is stored as an empty stack.
        if (json.NULL.toString().equals(blockEventInfo.stack)) {
            blockEventInfo.stack = "";
        }
        blockEventInfo.duration = json.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject toJsonFields(BlockEvent.BlockEventInfo blockEventInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long blockTime = blockEventInfo.blockTime;
        if (blockTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), blockTime);
        }
        // Written even when it is 0, because omitting it would make parsing restore the decoded
        // fallback instead of the stored count.
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), blockEventInfo.repeatCount);
        if (blockEventInfo.anr) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), blockEventInfo.anr);
        }
        String stack = blockEventInfo.stack;
        if (stack != null && !stack.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), blockEventInfo.stack);
        }
        long duration = blockEventInfo.duration;
        if (duration != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), duration);
        }
        return json;
    }
}
