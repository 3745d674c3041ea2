/*
 * Reads and writes the single height int of a WebViewSize from a JSONObject. It defaults to 0 when
 * the key is missing and is written only when it is not 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.WebViewSize;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewSizeParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    parseWebViewSize((WebViewSize) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return toWebViewSize((WebViewSize) model, jsonObject);
  }

  private static void parseWebViewSize(WebViewSize webViewSize,
                                       JSONObject jsonObject) {
    // Null input leaves the height unchanged.
    if (jsonObject == null) {
      return;
    }
    webViewSize.height =
        jsonObject.optInt(r3.a_2.a("", ""));
  }

  private static JSONObject toWebViewSize(WebViewSize webViewSize,
                                          JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // A height of 0 produces no key, and parsing restores it as 0 through optInt.
    if (webViewSize.height != 0) {
      JsonUtils.putValue(jsonObject, r3.a_2.a("", ""), webViewSize.height);
    }
    return jsonObject;
  }
}
