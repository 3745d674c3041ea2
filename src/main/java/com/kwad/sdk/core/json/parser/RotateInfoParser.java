/*
 * Reads and writes an AdMatrixInfo.RotateInfo, which holds two strings and four nested models: a
 * DownloadTexts and three RotateDegreeInfo values in x, y and z. The nested parts are handled by
 * their own parseJson calls and by JsonUtils.putModel. This class only wires each part to its key
 * from StringDecoder.decode.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class RotateInfoParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel parser, JSONObject result) {
		readFields((AdMatrixInfo.RotateInfo)parser, result);
	}

	@Override
	public final JSONObject toJson(JsonModel data, JSONObject result) {
		return writeFields((AdMatrixInfo.RotateInfo)data, result);
	}

	private static void readFields(AdMatrixInfo.RotateInfo rotateinfo, JSONObject object) {
		if (object == null) {
			return;
		}
		rotateinfo.title = object.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(rotateinfo.title)) {
			rotateinfo.title = "";
		}

		rotateinfo.subTitle = object.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(rotateinfo.subTitle)) {
			rotateinfo.subTitle = "";
		}

		// A new nested instance is made for each part on every read, even when its key is missing,
		// so after this method downloadTexts, x, y and z are all non-null.
		rotateinfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
		rotateinfo.downloadTexts.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
		rotateinfo.x = new AdMatrixInfo.RotateDegreeInfo();
		rotateinfo.x.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
		rotateinfo.y = new AdMatrixInfo.RotateDegreeInfo();
		rotateinfo.y.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
		rotateinfo.z = new AdMatrixInfo.RotateDegreeInfo();
		rotateinfo.z.parseJson(object.optJSONObject(StringDecoder.decode("", "")));
	}

	private static JSONObject writeFields(AdMatrixInfo.RotateInfo rotateinfo, JSONObject object) {
		if (object == null) {
			object = new JSONObject();
		}

		// A null or empty title adds no key, and neither does an empty subTitle below.
		if (rotateinfo.title != null && !rotateinfo.title.equals("")) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), rotateinfo.title);
		}

		if (rotateinfo.subTitle != null && !rotateinfo.subTitle.equals("")) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), rotateinfo.subTitle);
		}

		// Unlike the strings, the nested models go to putModel with no empty or null check here.
		JsonUtils.putModel(object, StringDecoder.decode("", ""), rotateinfo.downloadTexts);
		JsonUtils.putModel(object, StringDecoder.decode("", ""), rotateinfo.x);
		JsonUtils.putModel(object, StringDecoder.decode("", ""), rotateinfo.y);
		JsonUtils.putModel(object, StringDecoder.decode("", ""), rotateinfo.z);
		return object;
	}
}
