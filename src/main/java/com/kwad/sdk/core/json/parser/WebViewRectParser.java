/*
 * Converts a web view rectangle between WebViewPageExtra and a JSONObject: x and y are doubles,
 * and width and height are ints. The reader uses optDouble and optInt, and the writer skips each
 * field that equals 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.bridge.model.WebViewPageExtra;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewRectParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    parseWebViewPageExtra((WebViewPageExtra) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return toWebViewPageExtra((WebViewPageExtra) model, jsonObject);
  }

  private static void parseWebViewPageExtra(WebViewPageExtra webViewPageExtra, JSONObject jsonObject) {
    // On null input the model keeps its coordinates and size.
    if (jsonObject == null) {
      return;
    }
    // optDouble returns NaN, not 0, when the key is missing or not a number, so an absent x or y
    // reads as NaN.
    webViewPageExtra.x = jsonObject.optDouble(r3.a_2.a("", ""));
    webViewPageExtra.y = jsonObject.optDouble(r3.a_2.a("", ""));
    webViewPageExtra.width = jsonObject.optInt(r3.a_2.a("", ""));
    webViewPageExtra.height = jsonObject.optInt(r3.a_2.a("", ""));
  }

  private static JSONObject toWebViewPageExtra(WebViewPageExtra webViewPageExtra, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // The comparison is numeric, so -0.0 also equals 0 and is skipped.
    if (webViewPageExtra.x != 0) {
      JsonUtils.putValue(jsonObject, r3.a_2.a("", ""), webViewPageExtra.x);
    }
    if (webViewPageExtra.y != 0) {
      JsonUtils.putValue(jsonObject, r3.a_2.a("", ""), webViewPageExtra.y);
    }
    if (webViewPageExtra.width != 0) {
      JsonUtils.putValue(jsonObject, r3.a_2.a("", ""), webViewPageExtra.width);
    }
    if (webViewPageExtra.height != 0) {
      JsonUtils.putValue(jsonObject, r3.a_2.a("", ""), webViewPageExtra.height);
    }
    return jsonObject;
  }
}
