/*
 * Converts a CrashReportInfo to and from a JSONObject, with parseJson and toJson each casting the
 * model and passing it to a private static helper. Parsing fills three string lists from arrays
 * under decoded keys and reads a double ratio whose fallback is itself parsed from a decoded
 * string. Writing puts all four values under their keys with no default check.
 */
package com.kwad.sdk.core.json.parser;

import java.util.ArrayList;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.CrashReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

public final class CrashInfoParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		parseCrashInfo((CrashReportInfo) model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return toCrashInfoJson((CrashReportInfo) model, json);
	}

	/**
	 * A null object returns before any list is replaced, so target keeps its earlier lists and
	 * ratio.
	 */
	private static void parseCrashInfo(CrashReportInfo target, JSONObject json) {
		if (json == null) {
			return;
		}
		// Each list is replaced by a new ArrayList on every parse and stays empty when the key is
		// missing or holds no array.
		target.firstValues = new ArrayList();
		JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				// An element that is not a String, such as a number, makes this cast throw
				// ClassCastException partway through, leaving the list partly filled.
				target.firstValues.add((String) array.opt(i));
			}
		}
		target.secondValues = new ArrayList();
		JSONArray secondArray = json.optJSONArray(StringDecoder.decode("", ""));
		if (secondArray != null) {
			for (int i = 0; i < secondArray.length(); i++) {
				target.secondValues.add((String) secondArray.opt(i));
			}
		}
		target.thirdValues = new ArrayList();
		JSONArray thirdArray = json.optJSONArray(StringDecoder.decode("", ""));
		if (thirdArray != null) {
			for (int i = 0; i < thirdArray.length(); i++) {
				target.thirdValues.add((String) thirdArray.opt(i));
			}
		}
		// the fallback value is itself parsed from a decoded string
		target.ratio = json.optDouble(StringDecoder.decode("", ""),
				new Double(StringDecoder.decode("", "")).doubleValue());
	}


	private static JSONObject toCrashInfoJson(CrashReportInfo target, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// All four values are written even when the lists are empty or the ratio equals its
		// fallback.
		JsonUtils.putValue(json, StringDecoder.decode("", ""), target.firstValues);
		JsonUtils.putValue(json, StringDecoder.decode("", ""), target.secondValues);
		JsonUtils.putValue(json, StringDecoder.decode("", ""), target.thirdValues);
		JsonUtils.putValue(json, StringDecoder.decode("", ""), target.ratio);
		return json;
	}
}
