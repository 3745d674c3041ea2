/*
 * Reads and writes a SdkConfigData.CouponActiveConfig as JSON under decoded keys, with parseJson
 * and toJson each casting the model and passing it to a private static helper. Parsing sets three
 * ints and three strings, then builds two TemplateConfig objects and an ActivityInfo from nested
 * objects. Writing puts back only the scalars that differ from what reading a missing key would
 * give, and it hands the three nested models to JsonUtils.putModel on every call.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class CouponActiveConfigParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		parseCouponActiveConfig((SdkConfigData.CouponActiveConfig) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return toCouponActiveConfigJson((SdkConfigData.CouponActiveConfig) model, json);
	}

	/**
	 * With a null object nothing is set, so the three nested models are not created and keep
	 * whatever they held before.
	 */
	private static void parseCouponActiveConfig(SdkConfigData.CouponActiveConfig target, JSONObject json) {
		if (json == null) {
			return;
		}
		// optInt gives 0 for a missing or non-numeric value, and that 0 is what toJson later
		// leaves out.
		target.popUpShowTimeSeconds = json.optInt(StringDecoder.decode("", ""));
		// optString yields the text "null" for JSON null values
		target.title = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(target.title)) {
			target.title = "";
		}
		// secondTitle and bottomTitle get the same JSON-null-to-empty conversion as title.
		target.secondTitle = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(target.secondTitle)) {
			target.secondTitle = "";
		}
		target.bottomTitle = json.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(target.bottomTitle)) {
			target.bottomTitle = "";
		}
		target.videoThreshold = json.optInt(StringDecoder.decode("", ""));
		target.videoSeconds = json.optInt(StringDecoder.decode("", ""));
		// Each of the three nested models is rebuilt on every parse, so no value from an earlier
		// parse survives in them.
		target.couponOpenConfig = new TemplateConfig();
		target.couponOpenConfig.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
		target.couponInfoConfig = new TemplateConfig();
		target.couponInfoConfig.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
		target.activityInfo = new ActivityInfo();
		target.activityInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
	}


	/**
	 * A null argument gets a new JSONObject; otherwise keys are added to the caller's object, and
	 * that object is returned.
	 */
	private static JSONObject toCouponActiveConfigJson(SdkConfigData.CouponActiveConfig target, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// A zero for popUpShowTimeSeconds, videoThreshold or videoSeconds is not written, since
		// parsing a missing key gives 0 anyway.
		if (target.popUpShowTimeSeconds != 0) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), target.popUpShowTimeSeconds);
		}
		// Null and empty titles are both left out.
		if (target.title != null && !target.title.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), target.title);
		}
		if (target.secondTitle != null && !target.secondTitle.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), target.secondTitle);
		}
		if (target.bottomTitle != null && !target.bottomTitle.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), target.bottomTitle);
		}
		if (target.videoThreshold != 0) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), target.videoThreshold);
		}
		if (target.videoSeconds != 0) {
			JsonUtils.putValue(json, StringDecoder.decode("", ""), target.videoSeconds);
		}
		// The nested models are passed on without a null or default check.
		JsonUtils.putModel(json, StringDecoder.decode("", ""), target.couponOpenConfig);
		JsonUtils.putModel(json, StringDecoder.decode("", ""), target.couponInfoConfig);
		JsonUtils.putModel(json, StringDecoder.decode("", ""), target.activityInfo);
		return json;
	}
}
