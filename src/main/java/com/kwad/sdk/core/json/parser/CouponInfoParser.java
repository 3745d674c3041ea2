/*
 * Copies the seven display strings of a CouponInfo between the model and a JSONObject under
 * decoded keys, with each JsonParser method casting the model and passing it to a private static
 * helper. Parsing turns a missing key or a JSON null into an empty string. Writing skips empty and
 * null fields, so a parse followed by a write drops those keys instead of storing empty text.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class CouponInfoParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		parseCouponInfo((CouponInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return toCouponInfoJson((CouponInfo) model, json);
	}

	/**
	 * A null object returns without touching target.
	 */
	private static void parseCouponInfo(CouponInfo target, JSONObject json) {
		if (json == null) {
			return;
		}
		// optString yields the text "null" for JSON null values
		target.displayName = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(target.displayName)) {
			target.displayName = "";
		}
		// Each of the remaining six strings gets the same read and the same JSON-null-to-empty
		// conversion as displayName, so after a non-null parse none of the seven fields is null.
		target.displayTitle = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(target.displayTitle)) {
			target.displayTitle = "";
		}
		target.displayValue = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(target.displayValue)) {
			target.displayValue = "";
		}
		target.displayBase = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(target.displayBase)) {
			target.displayBase = "";
		}
		target.displayType = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(target.displayType)) {
			target.displayType = "";
		}
		target.displayActionWords = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(target.displayActionWords)) {
			target.displayActionWords = "";
		}
		target.displayDiscount = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(target.displayDiscount)) {
			target.displayDiscount = "";
		}
	}


	/**
	 * A null argument gets a new JSONObject; otherwise keys are added to the caller's object, and
	 * that object is returned.
	 */
	private static JSONObject toCouponInfoJson(CouponInfo target, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// For example, {"displayName": null} parses to "", and this check then skips the key, so
		// the written object has no displayName at all, and that reads back as "" again.
		if (target.displayName != null && !target.displayName.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), target.displayName);
		}
		if (target.displayTitle != null && !target.displayTitle.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), target.displayTitle);
		}
		if (target.displayValue != null && !target.displayValue.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), target.displayValue);
		}
		if (target.displayBase != null && !target.displayBase.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), target.displayBase);
		}
		if (target.displayType != null && !target.displayType.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), target.displayType);
		}
		if (target.displayActionWords != null && !target.displayActionWords.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), target.displayActionWords);
		}
		// The same null-or-empty test applies to every one of the seven fields.
		if (target.displayDiscount != null && !target.displayDiscount.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), target.displayDiscount);
		}
		return json;
	}
}
