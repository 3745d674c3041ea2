/*
 * Maps an AdJsHandlerParams to and from a JSONObject under decoded keys, each JsonParser method
 * casting the model and passing it to a private static helper. Reading fills a boolean, a string,
 * an int and a nested WebViewExtraInfo. Writing leaves out each scalar still at the value a
 * missing key reads back as.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AdJsHandler.AdJsHandlerParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.data.model.WebViewExtraInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class AdJsHandlerParamsParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		parseHandlerParams((AdJsHandlerParams) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return toHandlerParamsJson((AdJsHandlerParams) model, json);
	}

	/**
	 * A null object returns at once and leaves every field of target as it was, including
	 * extraInfo.
	 */
	private static void parseHandlerParams(AdJsHandlerParams target, JSONObject json) {
		if (json == null) {
			return;
		}
		target.enabled = json.optBoolean(StringDecoder.decode("", ""));
		// optString yields the text "null" for JSON null values
		target.message = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(target.message)) {
			target.message = "";
		}
		target.type = json.optInt(StringDecoder.decode("", ""));
		// A new WebViewExtraInfo replaces any earlier one on every parse and is given whatever
		// optJSONObject returns, which is null when the key is absent or holds no object.
		target.extraInfo = new WebViewExtraInfo();
		target.extraInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
	}


	/**
	 * When a JSONObject is passed in, keys already in it stay, and the same object is returned.
	 */
	private static JSONObject toHandlerParamsJson(AdJsHandlerParams target, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// false, empty text and 0 are skipped because optBoolean, optString and optInt give
		// exactly those for a missing key, so omitting them loses nothing on the next parse.
		if (target.enabled) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), target.enabled);
		}
		if (target.message != null && !target.message.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), target.message);
		}
		if (target.type != 0) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), target.type);
		}
		JsonUtils.putModel(json, StringDecoder.decode("", ""), target.extraInfo);
		return json;
	}
}
