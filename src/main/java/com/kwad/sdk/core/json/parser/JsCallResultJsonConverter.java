/*
 * Converts a JsCallHandler.JsCallResult's error code, extra code, elapsed time and success flag to
 * and from a JSONObject under keys from StringDecoder.decode. The interface methods cast the model
 * and delegate to a private reader and writer. Zero numbers and a false flag are never written,
 * and a missing key reads back as zero or false. A default result therefore serializes to an empty
 * object and parses back unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsCallHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class JsCallResultJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsCallResult, JSONObject jSONObject) {
    readCallResult((JsCallHandler.JsCallResult) jsCallResult, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsCallResult, JSONObject jSONObject) {
    return writeCallResult((JsCallHandler.JsCallResult) jsCallResult, jSONObject);
  }

  private static void readCallResult(JsCallHandler.JsCallResult jsCallResult, JSONObject jSONObject) {
    // With no source object the existing field values are left as they are.
    if (jSONObject == null) {
      return;
    }
    jsCallResult.errorCode = jSONObject.optInt(StringDecoder.decode("", ""));
    jsCallResult.extraCode = jSONObject.optInt(StringDecoder.decode("", ""));
    // optLong reads the elapsed time as a 64-bit value, so durations beyond the int range are kept
    // intact.
    jsCallResult.elapsedTime = jSONObject.optLong(StringDecoder.decode("", ""));
    jsCallResult.succeeded = jSONObject.optBoolean(StringDecoder.decode("", ""));
  }

  private static JSONObject writeCallResult(JsCallHandler.JsCallResult jsCallResult, JSONObject jSONObject) {
    // The caller's object is filled in place when given. Otherwise a new one is created, and that
    // object is what gets returned.
    JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
    if (jsCallResult.errorCode != 0) {
      JsonUtils.putValue(
          jSONObject2, StringDecoder.decode("", ""), jsCallResult.errorCode);
    }
    if (jsCallResult.extraCode != 0) {
      JsonUtils.putValue(
          jSONObject2, StringDecoder.decode("", ""), jsCallResult.extraCode);
    }
    if (jsCallResult.elapsedTime != 0) {
      JsonUtils.putValue(
          jSONObject2, StringDecoder.decode("", ""), jsCallResult.elapsedTime);
    }
    // Only a true flag is emitted, so a reader of the JSON sees the key's absence as false.
    if (jsCallResult.succeeded) {
      JsonUtils.putValue(
          jSONObject2, StringDecoder.decode("", ""), jsCallResult.succeeded);
    }
    return jSONObject2;
  }
}
