/*
 * Maps a WebRequest, with three string fields url, method and params, to and from JSON. parseJson
 * and toJson cast the JsonModel and delegate to the private static reader and writer. Each string
 * is read with optString, so a missing key gives "", and the text "null" is also turned into "".
 * On write, only non-empty strings are added.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.handler.WebRequestHandler;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebRequestParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // Passing any other JsonModel type throws ClassCastException at this cast.
    readFromJson((WebRequestHandler.WebRequest)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeToJson((WebRequestHandler.WebRequest)paramJsonModel, paramJSONObject);
  }

  private static void readFromJson(WebRequestHandler.WebRequest paramWebRequest, JSONObject paramJSONObject)
  {
    // A null source returns early, so the request keeps its current url, method and params.
    if (paramJSONObject == null) {
      return;
    }
    paramWebRequest.url = paramJSONObject.optString(r3.a_2.a("", ""));
    // A JSON null url comes back from optString as the text "null", and this step turns it into
    // "".
    if ("null".equals(paramWebRequest.url)) {
      paramWebRequest.url = "";
    }
    paramWebRequest.method = paramJSONObject.optString(r3.a_2.a("", ""));
    if ("null".equals(paramWebRequest.method)) {
      paramWebRequest.method = "";
    }
    // params is kept as text; if the key holds a nested JSON object, optString returns that
    // object's JSON string form.
    paramWebRequest.params = paramJSONObject.optString(r3.a_2.a("", ""));
    if ("null".equals(paramWebRequest.params)) {
      paramWebRequest.params = "";
    }
  }
  
  private static JSONObject writeToJson(WebRequestHandler.WebRequest paramWebRequest, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    // Writes into the given object, or into a new one when none is passed, and returns it.
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    String str = paramWebRequest.url;
    // Null and empty strings add no key; the same check applies to method and params below.
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), paramWebRequest.url);
    }
    str = paramWebRequest.method;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), paramWebRequest.method);
    }
    str = paramWebRequest.params;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), paramWebRequest.params);
    }
    return localJSONObject;
  }
}
