/*
 * Copies an ad interaction model to and from a JSONObject, through the two JsonParser entry points
 * that cast the generic model and delegate to static helpers. Reading fills the scalar fields,
 * using fallbacks for absent keys, and builds four nested info objects that each parse their own
 * sub-object. Writing puts the values back under the same decoded keys, skipping some fields that
 * hold their defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class AdInteractionInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if a model of any other type is passed in.
        fromJson((AdMatrixInfo.AdInteractionInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.AdInteractionInfo) jsonModel, json);
    }

    private static void fromJson(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject json) {
        // A null source leaves every field of the model as it was, including the nested objects.
        if (json == null) {
            return;
        }
        adInteractionInfo.interactiveStyle = json.optInt(StringDecoder.decode("", ""));
        // An absent or non-numeric key yields a fallback that is parsed from a decoded string on
        // every call, and a non-numeric fallback string would throw NumberFormatException; the
        // same holds for the two long fields.
        adInteractionInfo.interactivityDefaultStyle = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adInteractionInfo.isMediaDisable = json.optBoolean(StringDecoder.decode("", ""));
        adInteractionInfo.switchDefaultTime = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        // Each nested object is replaced by a fresh instance even when its key is missing, so no
        // nested object from an earlier parse survives; optJSONObject hands the nested parser null
        // when the key is absent or not an object.
        AdMatrixInfo.ShakeInfo shakeInfo = new AdMatrixInfo.ShakeInfo();
        adInteractionInfo.shakeInfo = shakeInfo;
        shakeInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        AdMatrixInfo.RotateInfo rotateInfo = new AdMatrixInfo.RotateInfo();
        adInteractionInfo.rotateInfo = rotateInfo;
        rotateInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        AdMatrixInfo.SplashSlideInfo splashSlideInfo = new AdMatrixInfo.SplashSlideInfo();
        adInteractionInfo.slideInfo = splashSlideInfo;
        splashSlideInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        AdMatrixInfo.SplashActionBarInfo splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo();
        adInteractionInfo.splashActionBarInfo = splashActionBarInfo;
        splashActionBarInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        adInteractionInfo.tkDefaultTimeout = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
    }

    private static JSONObject toJson(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject json) {
        // Writes into the caller's object when one is given and returns that same instance, so
        // keys under other names are kept.
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        // A zero style and a false flag are omitted, and reading them back gives 0 and false from
        // optInt and optBoolean, so the round trip holds.
        if (adInteractionInfo.interactiveStyle != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adInteractionInfo.interactiveStyle);
        }
        // The default style, switchDefaultTime and tkDefaultTimeout are written even when zero,
        // unlike interactiveStyle.
        JsonUtils.putValue(result, StringDecoder.decode("", ""), adInteractionInfo.interactivityDefaultStyle);
        if (adInteractionInfo.isMediaDisable) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adInteractionInfo.isMediaDisable);
        }
        JsonUtils.putValue(result, StringDecoder.decode("", ""), adInteractionInfo.switchDefaultTime);
        // The nested models are handed to putModel as they are, with no null check here.
        JsonUtils.putModel(result, StringDecoder.decode("", ""), adInteractionInfo.shakeInfo);
        JsonUtils.putModel(result, StringDecoder.decode("", ""), adInteractionInfo.rotateInfo);
        JsonUtils.putModel(result, StringDecoder.decode("", ""), adInteractionInfo.slideInfo);
        JsonUtils.putModel(result, StringDecoder.decode("", ""), adInteractionInfo.splashActionBarInfo);
        JsonUtils.putValue(result, StringDecoder.decode("", ""), adInteractionInfo.tkDefaultTimeout);
        return result;
    }
}
