/*
 * Copies the fields of a CommercialStatusParam between the model and a JSONObject in both
 * directions: two int fields and three string fields. parseJson and toJson cast the model and hand
 * it to a private static helper, so the parser itself holds no state. Reading turns a JSON null,
 * which comes back as the text "null", into an empty string. Writing leaves out zero ints and null
 * or empty strings, so a value that was left out reads back as the same default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialStatusParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;
import util2.StringDecoder;

/**
 * Reads and writes {@link CommercialStatusParam} fields; a JSON "null" string is read as empty,
 * and empty or default values are not written.
 */
public final class CommercialStatusJsonParser implements JsonParser {
  /**
   * The cast throws ClassCastException if any other JsonModel subtype is passed in.
   */
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    parse((CommercialStatusParam) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return buildJson((CommercialStatusParam) jsonModel, jsonObject);
  }

  private static void parse(CommercialStatusParam instance, JSONObject json) {
    // With no JSON, every field keeps its current value and is not reset to a default.
    if (json == null) {
      return;
    }

    // optInt returns 0 when the key is absent or the value is not numeric, which is the same value
    // buildJson leaves out.
    instance.status = json.optInt(StringDecoder.decode("", ""));
    instance.statusCode = json.optInt(StringDecoder.decode("", ""));
    instance.url = json.optString(StringDecoder.decode("", ""));
    // optString returns a JSON null value as the text "null", so that text is stored as empty
    // here. A real string "null" is also emptied.
    if (JSONObject.NULL.toString().equals(instance.url)) {
      instance.url = "";
    }

    instance.downloadUrl = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.downloadUrl)) {
      instance.downloadUrl = "";
    }

    instance.packageName = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(instance.packageName)) {
      instance.packageName = "";
    }
  }

  private static JSONObject buildJson(CommercialStatusParam instance, JSONObject jsonObject) {
    // A non-null argument is filled in place and returned, so the caller's object gains these
    // keys.
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }

    // Leaving out 0 loses nothing, because parse reads a missing key back as 0.
    if (instance.status != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.status);
    }
    if (instance.statusCode != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.statusCode);
    }
    // Null and empty strings are both left out. Either one reads back as empty.
    if (instance.url != null && !instance.url.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.url);
    }
    if (instance.downloadUrl != null && !instance.downloadUrl.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.downloadUrl);
    }
    if (instance.packageName != null && !instance.packageName.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), instance.packageName);
    }
    return jsonObject;
  }
}
