/*
 * Converts ReportConfig to and from JSON: a long funcSwitch, a list of report URL strings, a list
 * of ActivityRule objects, a long byteCount, a double sampleRate and a list of monitor
 * MaterialInfo objects. parseJson and toJson cast the model and forward to readFromJson and
 * writeToJson. Reading replaces all three lists with fresh ones, so absent arrays give empty lists
 * rather than stale entries. Writing leaves out zero numbers and always puts the three lists.
 */
package com.kwad.sdk.core.json.parser;

import java.util.ArrayList;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.monitor.ReportConfig;
import com.kwad.sdk.monitor.material.MaterialInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportConfigParser
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    readFromJson((ReportConfig)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeToJson((ReportConfig)paramJsonModel, paramJSONObject);
  }

  private static void readFromJson(ReportConfig paramReportConfig, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    paramReportConfig.funcSwitch = paramJSONObject.optLong(r3.a_2.a("", ""));
    paramReportConfig.reportUrls = new ArrayList();
    JSONArray localUrlArray = paramJSONObject.optJSONArray(r3.a_2.a("", ""));
    if (localUrlArray != null)
    {
      int i = 0;
      while (i < localUrlArray.length())
      {
        // Each element is cast straight to String. A number or a JSON null in the array makes the
        // cast throw ClassCastException, which stops parsing and leaves the later fields unset.
        paramReportConfig.reportUrls.add((String)localUrlArray.opt(i));
        i += 1;
      }
    }
    paramReportConfig.activityRules = new ArrayList();
    JSONArray localRuleArray = paramJSONObject.optJSONArray(r3.a_2.a("", ""));
    if (localRuleArray != null)
    {
      int i = 0;
      while (i < localRuleArray.length())
      {
        ReportConfig.ActivityRule localActivityRule = new ReportConfig.ActivityRule();
        // A non-object element hands parseJson a null, yet the rule is still added, so the list
        // always matches the array's length.
        localActivityRule.parseJson(localRuleArray.optJSONObject(i));
        paramReportConfig.activityRules.add(localActivityRule);
        i += 1;
      }
    }
    paramReportConfig.byteCount = paramJSONObject.optLong(r3.a_2.a("", ""));
    paramReportConfig.sampleRate = paramJSONObject.optDouble(r3.a_2.a("", ""));
    paramReportConfig.materialInfos = new ArrayList();
    JSONArray localMaterialArray = paramJSONObject.optJSONArray(r3.a_2.a("", ""));
    if (localMaterialArray != null)
    {
      int i = 0;
      while (i < localMaterialArray.length())
      {
        MaterialInfo localMaterialInfo = new MaterialInfo();
        // MaterialInfo here is the monitor material model imported above, and its entries are
        // built the same way as the rules.
        localMaterialInfo.parseJson(localMaterialArray.optJSONObject(i));
        paramReportConfig.materialInfos.add(localMaterialInfo);
        i += 1;
      }
    }
  }
  
  private static JSONObject writeToJson(ReportConfig paramReportConfig, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    long l = paramReportConfig.funcSwitch;
    // funcSwitch and byteCount are written only when non-zero. optLong returns 0 for a missing
    // key, so, for example, a funcSwitch of 0 is omitted and still reads back as 0.
    if (l != 0L) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), l);
    }
    JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), paramReportConfig.reportUrls);
    JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), paramReportConfig.activityRules);
    l = paramReportConfig.byteCount;
    if (l != 0L) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), l);
    }
    double d = paramReportConfig.sampleRate;
    if (d != 0.0D) {
      JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), d);
    }
    JsonUtils.putValue(localJSONObject, r3.a_2.a("", ""), paramReportConfig.materialInfos);
    return localJSONObject;
  }
}
