/*
 * Copies an ExtraInfo's integer type and its five string fields to and from a JSONObject, each
 * under a key returned by StringDecoder.decode. parseJson and toJson only cast the model and pass
 * it to the private static readFields and writeFields, which keep no state. Absent keys read as 0
 * or an empty string, and zero or empty values are skipped on write, so such a value round-trips
 * as a missing key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.info.model.ExtraInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class ExtraInfoParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel parser, JSONObject result) {
		// The cast throws ClassCastException when the model is not an ExtraInfo.
		readFields((ExtraInfo)parser, result);
	}

	@Override
	public final JSONObject toJson(JsonModel data, JSONObject result) {
		return writeFields((ExtraInfo)data, result);
	}

	private static void readFields(ExtraInfo extrainfo, JSONObject object) {
		// A null source leaves every field of the model as it was rather than resetting it.
		if (object == null) {
			return;
		}
		extrainfo.type = object.optInt(StringDecoder.decode("", ""));
		extrainfo.name = object.optString(StringDecoder.decode("", ""));
		// Both a JSON null and the literal text "null" end up as an empty string here.
		if (JSONObject.NULL.toString().equals(extrainfo.name)) {
			extrainfo.name = "";
		}

		extrainfo.value = object.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(extrainfo.value)) {
			extrainfo.value = "";
		}

		extrainfo.extra1 = object.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(extrainfo.extra1)) {
			extrainfo.extra1 = "";
		}

		extrainfo.extra2 = object.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(extrainfo.extra2)) {
			extrainfo.extra2 = "";
		}

		extrainfo.extra3 = object.optString(StringDecoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(extrainfo.extra3)) {
			extrainfo.extra3 = "";
		}
	}

	private static JSONObject writeFields(ExtraInfo extrainfo, JSONObject object) {
		if (object == null) {
			// With no target a fresh object is built; otherwise keys are added to the caller's
			// object, and that same object is returned.
			object = new JSONObject();
		}

		// Zero counts as unset: type 0 writes no key, and reading that back yields 0 again through
		// optInt's default.
		if (extrainfo.type != 0) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), extrainfo.type);
		}

		if (extrainfo.name != null && !extrainfo.name.equals("")) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), extrainfo.name);
		}

		if (extrainfo.value != null && !extrainfo.value.equals("")) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), extrainfo.value);
		}

		if (extrainfo.extra1 != null && !extrainfo.extra1.equals("")) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), extrainfo.extra1);
		}

		if (extrainfo.extra2 != null && !extrainfo.extra2.equals("")) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), extrainfo.extra2);
		}

		if (extrainfo.extra3 != null && !extrainfo.extra3.equals("")) {
			JsonUtils.putValue(object, StringDecoder.decode("", ""), extrainfo.extra3);
		}

		return object;
	}
}
