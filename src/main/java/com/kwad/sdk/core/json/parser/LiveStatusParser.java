/*
 * Carries two int settings, live status and live style, between JSON and the live status handler's
 * model. Both are read with optInt, so missing or non-numeric entries become 0, and each is
 * written only when non-zero. The public methods cast the model to the live status type before
 * delegating.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.LiveStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class LiveStatusParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((LiveStatusHandler.LiveStatus) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toFields((LiveStatusHandler.LiveStatus) model, json);
    }

    private static void parseFields(LiveStatusHandler.LiveStatus holder, JSONObject object) {
        if (object == null) {
            return;
        }
        // Both fields are assigned on every parse of a non-null object, resetting any earlier
        // values to the parsed ones or to 0.
        holder.showLiveStatus = object.optInt(StringDecoder.decode("", ""));
        holder.showLiveStyle = object.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toFields(LiveStatusHandler.LiveStatus holder, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // For example, status 1 with style 0 serialises to a single entry, and parsing that back
        // restores style as 0.
        if (holder.showLiveStatus != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), holder.showLiveStatus);
        }
        if (holder.showLiveStyle != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), holder.showLiveStyle);
        }
        return object;
    }
}
