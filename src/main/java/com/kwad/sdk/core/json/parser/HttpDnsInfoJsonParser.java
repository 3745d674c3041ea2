/*
 * Converts the three lists of HttpDnsInfo.IpInfo in an HttpDnsInfo to and from JSON arrays, each
 * under a key from StringDecoder.decode. The JsonParser entry points cast the model and delegate
 * to private helpers, and each IpInfo reads its own array element through its parseJson. Given a
 * non-null JSONObject, parsing replaces every list with a new ArrayList, so none is null
 * afterwards even when its array is absent.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

public final class HttpDnsInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((HttpDnsInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((HttpDnsInfo)model, json);
    }

    private static void parseJson(HttpDnsInfo info, JSONObject json) {
        if (json != null) {
            // Reset before the lookup so entries from an earlier parse never mix with new ones; a
            // missing array leaves the list empty.
            info.recommendList = new ArrayList();
            JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
            int i;
            if (array != null) {
                i = 0;

                while(i < array.length()) {
                    HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                    // optJSONObject yields null for an element that is not an object, yet an
                    // IpInfo is still created and added, so each list's length equals its array's
                    // length.
                    ipInfo.parseJson(array.optJSONObject(i));
                    info.recommendList.add(ipInfo);
                    ++i;
                }
            }

            info.backUpList = new ArrayList();
            array = json.optJSONArray(StringDecoder.decode("", ""));
            if (array != null) {
                i = 0;

                while(i < array.length()) {
                    HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                    ipInfo.parseJson(array.optJSONObject(i));
                    info.backUpList.add(ipInfo);
                    ++i;
                }
            }

            info.otherList = new ArrayList();
            array = json.optJSONArray(StringDecoder.decode("", ""));
            if (array != null) {
                for(i = 0; i < array.length(); ++i) {
                    HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                    ipInfo.parseJson(array.optJSONObject(i));
                    info.otherList.add(ipInfo);
                }

            }
        }
    }

    private static JSONObject toJson(HttpDnsInfo info, JSONObject json) {
        // A supplied JSONObject is filled in place and returned; a null one is replaced by a new
        // object.
        if (json == null) {
            json = new JSONObject();
        }

        // Unlike the scalar parsers, each list goes to JsonUtils.putValue without a null or empty
        // check.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), info.recommendList);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), info.backUpList);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), info.otherList);
        return json;
    }
}
