/*
 * Maps an SDKInitMsg to and from a JSONObject under keys from StringDecoder.decode. It holds two
 * long timings, an int status, an error text and five int counters. parseJson and toJson cast the
 * model and delegate to static helpers that share no state. initStatus stands apart: it is read
 * with an explicit default and always written. Every other field falls back to 0 or an empty
 * string and is omitted when it holds that value.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class SDKInitMsgParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel parser, JSONObject result) {
		readFields((SDKInitMsg)parser, result);
	}

	@Override
	public final JSONObject toJson(JsonModel data, JSONObject result) {
		return writeFields((SDKInitMsg)data, result);
	}

	private static void readFields(SDKInitMsg sdkinitmsg, JSONObject object) {
		// Null input leaves every field, initStatus included, as it was.
		if (object == null) {
			return;
		}
		// Both timings use optLong, so a missing key gives 0L, which writeFields then omits.
		sdkinitmsg.launchIntervalTime = object.optLong(StringDecoder.decode("", ""));
		sdkinitmsg.totalDurationTime = object.optLong(StringDecoder.decode("", ""));
		// the default status is itself stored as an encoded number string
		sdkinitmsg.initStatus = object.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
		sdkinitmsg.errorReason = object.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(sdkinitmsg.errorReason)) {
			sdkinitmsg.errorReason = "";
		}

		sdkinitmsg.initCount = object.optInt(StringDecoder.decode("", ""));
		sdkinitmsg.initProcess = object.optInt(StringDecoder.decode("", ""));
		sdkinitmsg.initThread = object.optInt(StringDecoder.decode("", ""));
		sdkinitmsg.intDynamicSDK = object.optInt(StringDecoder.decode("", ""));
		sdkinitmsg.intBuildNumber = object.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject writeFields(SDKInitMsg sdkinitmsg, JSONObject object) {
		if (object == null) {
			object = new JSONObject();
		}

		if (sdkinitmsg.launchIntervalTime != 0L) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), sdkinitmsg.launchIntervalTime);
		}

		if (sdkinitmsg.totalDurationTime != 0L) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), sdkinitmsg.totalDurationTime);
		}

		// initStatus is put with no zero check, so its key is present in every object this method
		// returns, even when the status is 0.
		JsonUtils.putValue(object, StringDecoder.decode("", ""), sdkinitmsg.initStatus);
		if (sdkinitmsg.errorReason != null && !sdkinitmsg.errorReason.equals("")) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), sdkinitmsg.errorReason);
		}

		// Each counter below is written only when it is non-zero; for example, an initCount of 0
		// adds no key.
		if (sdkinitmsg.initCount != 0) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), sdkinitmsg.initCount);
		}

		if (sdkinitmsg.initProcess != 0) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), sdkinitmsg.initProcess);
		}

		if (sdkinitmsg.initThread != 0) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), sdkinitmsg.initThread);
		}

		if (sdkinitmsg.intDynamicSDK != 0) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), sdkinitmsg.intDynamicSDK);
		}

		if (sdkinitmsg.intBuildNumber != 0) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), sdkinitmsg.intBuildNumber);
		}

		return object;
	}
}
