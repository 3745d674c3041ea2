/*
 * Maps the two int counters of a ReportEvent.ReportCountInfo to and from a JSONObject, reading
 * missing keys as 0 and writing only counters that are not 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ReportEvent;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ReportCountInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    // A model that is not a ReportCountInfo throws ClassCastException.
    parseReportCountInfo((ReportEvent.ReportCountInfo) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return toReportCountInfo((ReportEvent.ReportCountInfo) model, jsonObject);
  }

  private static void parseReportCountInfo(ReportEvent.ReportCountInfo reportCountInfo,
                                           JSONObject jsonObject) {
    // A null source leaves both counters unchanged.
    if (jsonObject == null) {
      return;
    }
    reportCountInfo.primaryCount =
        jsonObject.optInt(r3.a_2.a("", ""));
    reportCountInfo.secondaryCount =
        jsonObject.optInt(r3.a_2.a("", ""));
  }

  private static JSONObject toReportCountInfo(ReportEvent.ReportCountInfo reportCountInfo,
                                              JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // For example, counts of 5 and 0 write a single key; parsing that object sets 5 and 0 again
    // because optInt gives 0 for the missing key.
    if (reportCountInfo.primaryCount != 0) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         reportCountInfo.primaryCount);
    }
    if (reportCountInfo.secondaryCount != 0) {
      JsonUtils.putValue(jsonObject,
                         r3.a_2.a("", ""),
                         reportCountInfo.secondaryCount);
    }
    return jsonObject;
  }
}
