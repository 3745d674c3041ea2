/*
 * Converts an HttpRequestInfo's url, host, HTTP code, error message and error code to and from a
 * JSONObject, each under a key obtained from StringDecoder.decode. parseJson and toJson cast the
 * generic JsonModel to HttpRequestInfo and pass it to a private static reader or writer. The
 * writer omits every field still at its default (null or empty string, zero). The reader turns a
 * missing key back into an empty string or zero, so values round-trip, except that a null string
 * comes back as "".
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.network.HttpRequestInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class HttpRequestInfoJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel httpRequestInfo, JSONObject jSONObject) {
    // The cast throws ClassCastException if a model of any other type is passed in, and toJson has
    // the same requirement.
    readNetworkFields((HttpRequestInfo) httpRequestInfo, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel httpRequestInfo, JSONObject jSONObject) {
    return writeNetworkFields((HttpRequestInfo) httpRequestInfo, jSONObject);
  }

  private static void readNetworkFields(HttpRequestInfo httpRequestInfo, JSONObject jSONObject) {
    // A null source returns before any assignment, so every field keeps its previous value instead
    // of being reset.
    if (jSONObject == null) {
      return;
    }
    httpRequestInfo.url = jSONObject.optString(StringDecoder.decode("", ""));
    // For a key holding JSON null, optString returns the text "null", so that text is mapped to an
    // empty string. A genuine string value "null" is cleared the same way.
    if (JSONObject.NULL.toString().equals(httpRequestInfo.url)) {
      httpRequestInfo.url = "";
    }
    httpRequestInfo.host = jSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(httpRequestInfo.host)) {
      httpRequestInfo.host = "";
    }
    // optInt gives 0 for a missing or non-numeric value, which is the same value the writer skips.
    httpRequestInfo.httpCode = jSONObject.optInt(StringDecoder.decode("", ""));
    httpRequestInfo.errorMsg = jSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(httpRequestInfo.errorMsg)) {
      httpRequestInfo.errorMsg = "";
    }
    httpRequestInfo.errorCode = jSONObject.optInt(StringDecoder.decode("", ""));
  }

  private static JSONObject writeNetworkFields(
      HttpRequestInfo httpRequestInfo, JSONObject jSONObject) {
    // Fields are merged into the caller's object when one is supplied. Only a null argument causes
    // a new object, and whichever object was used is returned.
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    if (httpRequestInfo.url != null && !httpRequestInfo.url.equals("")) {
      JsonUtils.putValue(
          jSONObject, StringDecoder.decode("", ""), httpRequestInfo.url);
    }
    if (httpRequestInfo.host != null && !httpRequestInfo.host.equals("")) {
      JsonUtils.putValue(
          jSONObject, StringDecoder.decode("", ""), httpRequestInfo.host);
    }
    // A genuine HTTP code of 0 is indistinguishable from "not set" and is never written.
    if (httpRequestInfo.httpCode != 0) {
      JsonUtils.putValue(
          jSONObject, StringDecoder.decode("", ""), httpRequestInfo.httpCode);
    }
    if (httpRequestInfo.errorMsg != null && !httpRequestInfo.errorMsg.equals("")) {
      JsonUtils.putValue(
          jSONObject, StringDecoder.decode("", ""), httpRequestInfo.errorMsg);
    }
    if (httpRequestInfo.errorCode != 0) {
      JsonUtils.putValue(
          jSONObject, StringDecoder.decode("", ""), httpRequestInfo.errorCode);
    }
    return jSONObject;
  }
}
