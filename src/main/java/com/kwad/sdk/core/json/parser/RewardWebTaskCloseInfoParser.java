/*
 * Maps an AdMatrixInfo.RewardWebTaskCloseInfo's templateId string and webConfirmCardType integer
 * to and from a JSONObject, using keys from StringDecoder.decode. parseJson and toJson cast the
 * model and delegate to static helpers that share no state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class RewardWebTaskCloseInfoParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel parser, JSONObject result) {
		readFields((AdMatrixInfo.RewardWebTaskCloseInfo)parser, result);
	}

	@Override
	public final JSONObject toJson(JsonModel data, JSONObject result) {
		return writeFields((AdMatrixInfo.RewardWebTaskCloseInfo)data, result);
	}

	private static void readFields(AdMatrixInfo.RewardWebTaskCloseInfo rewardwebtaskinfo, JSONObject object) {
		// Null input leaves templateId and webConfirmCardType unchanged.
		if (object == null) {
			return;
		}
		rewardwebtaskinfo.templateId = object.optString(StringDecoder.decode("", ""));
		// a JSON null comes back as the text "null"
		if (JSONObject.NULL.toString().equals(rewardwebtaskinfo.templateId)) {
			rewardwebtaskinfo.templateId = "";
		}

		// A missing or non-numeric value reads as 0, which writeFields then treats as unset and
		// omits.
		rewardwebtaskinfo.webConfirmCardType = object.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject writeFields(AdMatrixInfo.RewardWebTaskCloseInfo rewardwebtaskinfo, JSONObject object) {
		if (object == null) {
			object = new JSONObject();
		}

		// An empty templateId is not written, so a "null" that was read in and blanked above never
		// reappears in the output.
		if (rewardwebtaskinfo.templateId != null && !rewardwebtaskinfo.templateId.equals("")) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), rewardwebtaskinfo.templateId);
		}

		if (rewardwebtaskinfo.webConfirmCardType != 0) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), rewardwebtaskinfo.webConfirmCardType);
		}

		return object;
	}
}
