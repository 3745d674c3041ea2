/*
 * Reads and writes the eight fields of a RewardWebViewInfo against a JSONObject, each under a key
 * from StringDecoder.decode. These are five strings, the ints status and timeType, and the long
 * durationMs. parseJson and toJson cast the model and pass it to static helpers that hold no
 * state. writeFields mirrors readFields field by field and skips any zero number or empty string,
 * so a default-valued field round-trips as a missing key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class RewardWebViewInfoParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel parser, JSONObject result) {
		readFields((RewardWebViewInfo)parser, result);
	}

	@Override
	public final JSONObject toJson(JsonModel data, JSONObject result) {
		return writeFields((RewardWebViewInfo)data, result);
	}

	private static void readFields(RewardWebViewInfo rewardwebviewinfo, JSONObject object) {
		// A null source returns at once and keeps whatever values the model already had.
		if (object == null) {
			return;
		}
		rewardwebviewinfo.event = object.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(rewardwebviewinfo.event)) {
			rewardwebviewinfo.event = "";
		}

		// status is read directly with optInt, so a missing key gives 0 and numbers need no
		// blanking step.
		rewardwebviewinfo.status = object.optInt(StringDecoder.decode("", ""));
		rewardwebviewinfo.url = object.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(rewardwebviewinfo.url)) {
			rewardwebviewinfo.url = "";
		}

		rewardwebviewinfo.source = object.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(rewardwebviewinfo.source)) {
			rewardwebviewinfo.source = "";
		}

		rewardwebviewinfo.sceneId = object.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(rewardwebviewinfo.sceneId)) {
			rewardwebviewinfo.sceneId = "";
		}

		rewardwebviewinfo.pageType = object.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(rewardwebviewinfo.pageType)) {
			rewardwebviewinfo.pageType = "";
		}

		// durationMs uses optLong, so a value past the int range, such as 3000000000 ms, is kept
		// intact.
		rewardwebviewinfo.durationMs = object.optLong(StringDecoder.decode("", ""));
		rewardwebviewinfo.timeType = object.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject writeFields(RewardWebViewInfo rewardwebviewinfo, JSONObject object) {
		// Given null, a new object is created; otherwise keys are merged into the caller's object,
		// which is then returned.
		if (object == null) {
			object = new JSONObject();
		}

		if (rewardwebviewinfo.event != null && !rewardwebviewinfo.event.equals("")) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), rewardwebviewinfo.event);
		}

		if (rewardwebviewinfo.status != 0) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), rewardwebviewinfo.status);
		}

		if (rewardwebviewinfo.url != null && !rewardwebviewinfo.url.equals("")) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), rewardwebviewinfo.url);
		}

		if (rewardwebviewinfo.source != null && !rewardwebviewinfo.source.equals("")) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), rewardwebviewinfo.source);
		}

		if (rewardwebviewinfo.sceneId != null && !rewardwebviewinfo.sceneId.equals("")) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), rewardwebviewinfo.sceneId);
		}

		if (rewardwebviewinfo.pageType != null && !rewardwebviewinfo.pageType.equals("")) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), rewardwebviewinfo.pageType);
		}

		// The 0L test skips a zero duration, so a duration of exactly 0 ms cannot be told apart
		// from one that was never set.
		if (rewardwebviewinfo.durationMs != 0L) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), rewardwebviewinfo.durationMs);
		}

		if (rewardwebviewinfo.timeType != 0) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), rewardwebviewinfo.timeType);
		}

		return object;
	}
}
