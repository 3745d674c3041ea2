/*
 * Copies three boolean switches of a SplashStyleControl to and from a JSONObject. Only true values
 * are written, and parseJson reads a missing key as false, so the written JSON contains just the
 * flags that are set.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class SplashStyleControlJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSplashStyleControl((StatusInfo.SplashStyleControl) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toSplashStyleControlJson((StatusInfo.SplashStyleControl) jsonModel, json);
    }

    private static void parseSplashStyleControl(StatusInfo.SplashStyleControl splashStyleControl,
                                                JSONObject json) {
        // A null object keeps the current flags instead of clearing them.
        if (json == null) {
            return;
        }
        // optBoolean yields false when the key is absent or unreadable. It also accepts the
        // strings "true" and "false" in any letter case.
        splashStyleControl.disableShake =
                json.optBoolean(StringDecoder.decode("", ""));
        splashStyleControl.disableRotate =
                json.optBoolean(StringDecoder.decode("", ""));
        splashStyleControl.disableSlide =
                json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toSplashStyleControlJson(
            StatusInfo.SplashStyleControl splashStyleControl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Example: with only disableRotate set, the result holds one key. The other two are absent
        // and parse back as false.
        if (splashStyleControl.disableShake) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    splashStyleControl.disableShake);
        }
        if (splashStyleControl.disableRotate) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    splashStyleControl.disableRotate);
        }
        if (splashStyleControl.disableSlide) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    splashStyleControl.disableSlide);
        }
        return json;
    }
}
