/*
 * Converts an SdkInfo's integer sdkType and its strings sdkVersion and sdkName to and from a
 * JSONObject under keys from StringDecoder.decode. parseJson and toJson cast the model and hand
 * off to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.info.model.SdkInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class SdkInfoParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel parser, JSONObject result) {
		readFields((SdkInfo)parser, result);
	}

	@Override
	public final JSONObject toJson(JsonModel data, JSONObject result) {
		return writeFields((SdkInfo)data, result);
	}

	private static void readFields(SdkInfo sdkinfo, JSONObject object) {
		if (object == null) {
			return;
		}
		sdkinfo.sdkType = object.optInt(StringDecoder.decode("", ""));
		sdkinfo.sdkVersion = object.optString(StringDecoder.decode("", ""));
		// A JSON null or the text "null" becomes an empty string, which writeFields then omits.
		if (JSONObject.NULL.toString().equals(sdkinfo.sdkVersion)) {
			sdkinfo.sdkVersion = "";
		}

		sdkinfo.sdkName = object.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(sdkinfo.sdkName)) {
			sdkinfo.sdkName = "";
		}
	}

	private static JSONObject writeFields(SdkInfo sdkinfo, JSONObject object) {
		if (object == null) {
			object = new JSONObject();
		}

		// An sdkType of 0 is omitted, and a missing key reads back as 0, so 0 survives a round
		// trip as an absent key.
		if (sdkinfo.sdkType != 0) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), sdkinfo.sdkType);
		}

		if (sdkinfo.sdkVersion != null && !sdkinfo.sdkVersion.equals("")) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), sdkinfo.sdkVersion);
		}

		if (sdkinfo.sdkName != null && !sdkinfo.sdkName.equals("")) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), sdkinfo.sdkName);
		}

		return object;
	}
}
