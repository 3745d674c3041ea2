/*
 * Converts an AdMatrixInfo.RotateDegreeInfo's two integers, rotateDegree and direction, to and
 * from a JSONObject using keys from StringDecoder.decode. parseJson and toJson cast the model and
 * delegate to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class RotateDegreeInfoParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel parser, JSONObject result) {
		readFields((AdMatrixInfo.RotateDegreeInfo)parser, result);
	}

	@Override
	public final JSONObject toJson(JsonModel data, JSONObject result) {
		return writeFields((AdMatrixInfo.RotateDegreeInfo)data, result);
	}

	private static void readFields(AdMatrixInfo.RotateDegreeInfo rotatedegreeinfo, JSONObject object) {
		if (object == null) {
			return;
		}
		// Missing or non-numeric values read as 0 through optInt's default.
		rotatedegreeinfo.rotateDegree = object.optInt(StringDecoder.decode("", ""));
		rotatedegreeinfo.direction = object.optInt(StringDecoder.decode("", ""));
	}

	private static JSONObject writeFields(AdMatrixInfo.RotateDegreeInfo rotatedegreeinfo, JSONObject object) {
		if (object == null) {
			object = new JSONObject();
		}

		// Zero is skipped, so a rotateDegree of 0 writes no key and reads back as 0 from the
		// missing key.
		if (rotatedegreeinfo.rotateDegree != 0) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), rotatedegreeinfo.rotateDegree);
		}

		if (rotatedegreeinfo.direction != 0) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), rotatedegreeinfo.direction);
		}

		return object;
	}
}
