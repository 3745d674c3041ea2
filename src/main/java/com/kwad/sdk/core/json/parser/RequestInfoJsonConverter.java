/*
 * Converts a RequestInfo's name, value, type and count to and from a JSONObject under keys from
 * StringDecoder.decode. parseJson and toJson cast the model and forward it to a private reader and
 * writer. The writer omits null or empty strings and zero integers. The reader turns missing keys
 * into an empty string or 0, so a null name comes back as "" after a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.RequestInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class RequestInfoJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel requestInfo, JSONObject jSONObject) {
    readRequestFields((RequestInfo) requestInfo, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel requestInfo, JSONObject jSONObject) {
    return writeRequestFields((RequestInfo) requestInfo, jSONObject);
  }

  private static void readRequestFields(RequestInfo requestInfo, JSONObject jSONObject) {
    // A null source leaves all four fields as they were.
    if (jSONObject == null) {
      return;
    }
    requestInfo.name = jSONObject.optString(StringDecoder.decode("", ""));
    // optString returns the text "null" for a JSON null value, so that text is replaced by an
    // empty string. A real string "null" is cleared as well.
    if (JSONObject.NULL.toString().equals(requestInfo.name)) {
      requestInfo.name = "";
    }
    requestInfo.value = jSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(requestInfo.value)) {
      requestInfo.value = "";
    }
    // type and count fall back to 0 when absent or non-numeric, matching the values the writer
    // skips.
    requestInfo.type = jSONObject.optInt(StringDecoder.decode("", ""));
    requestInfo.count = jSONObject.optInt(StringDecoder.decode("", ""));
  }

  private static JSONObject writeRequestFields(RequestInfo requestInfo, JSONObject jSONObject) {
    // Fills the caller's object when supplied, otherwise a new one, and returns it.
    JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
    // Both null and empty strings are left out of the output.
    if (requestInfo.name != null && !requestInfo.name.equals("")) {
      JsonUtils.putValue(
          jSONObject2, StringDecoder.decode("", ""), requestInfo.name);
    }
    if (requestInfo.value != null && !requestInfo.value.equals("")) {
      JsonUtils.putValue(
          jSONObject2, StringDecoder.decode("", ""), requestInfo.value);
    }
    if (requestInfo.type != 0) {
      JsonUtils.putValue(
          jSONObject2, StringDecoder.decode("", ""), requestInfo.type);
    }
    if (requestInfo.count != 0) {
      JsonUtils.putValue(
          jSONObject2, StringDecoder.decode("", ""), requestInfo.count);
    }
    return jSONObject2;
  }
}
