/*
 * Converts a network request's timing and outcome record between a NetworkStats model and a
 * JSONObject. parseJson and toJson cast the model and hand off to the two private methods, which
 * go through the same fields in the same order, each under a key built by StringDecoder.decode.
 * Reading sets every field and uses 0 or an empty string when a key is missing, so the writer can
 * drop those values without changing the model after a round trip. A new field has to be added to
 * both methods with matching decode calls, or it will be written but never read back, or read but
 * never written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.network.NetworkStats;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link NetworkStats} as JSON; zero and empty values are left out when writing.
 */
public final class NetworkStatsJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Passing any JsonModel that is not a NetworkStats fails here with ClassCastException.
        fillNetworkStats((NetworkStats) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return putNetworkStats((NetworkStats) jsonModel, jsonObject);
    }

    private static void fillNetworkStats(NetworkStats networkStats, JSONObject jsonObject) {
        // With no source object the model keeps its earlier values; no field is zeroed.
        if (jsonObject == null) {
            return;
        }
        // optLong returns 0 both for a missing key and for a value that cannot be read as a
        // number, so a malformed timestamp looks the same as an absent one.
        networkStats.startTimestamp = jsonObject.optLong(StringDecoder.decode("", ""));
        networkStats.dnsStartTime = jsonObject.optLong(StringDecoder.decode("", ""));
        networkStats.dnsCostTime = jsonObject.optLong(StringDecoder.decode("", ""));
        // The DNS result is read as an int, unlike the long timing values around it; optInt
        // truncates a fractional number toward zero.
        networkStats.dnsResult = jsonObject.optInt(StringDecoder.decode("", ""));
        networkStats.connectStartTime = jsonObject.optLong(StringDecoder.decode("", ""));
        networkStats.connectCostTime = jsonObject.optLong(StringDecoder.decode("", ""));
        networkStats.tlsStartTime = jsonObject.optLong(StringDecoder.decode("", ""));
        networkStats.tlsCostTime = jsonObject.optLong(StringDecoder.decode("", ""));
        networkStats.requestStartTime = jsonObject.optLong(StringDecoder.decode("", ""));
        networkStats.requestCostTime = jsonObject.optLong(StringDecoder.decode("", ""));
        // Body sizes are longs like the times, so a size above the int range keeps its value on
        // read.
        networkStats.requestBodySize = jsonObject.optLong(StringDecoder.decode("", ""));
        networkStats.responseStartTime = jsonObject.optLong(StringDecoder.decode("", ""));
        networkStats.responseCostTime = jsonObject.optLong(StringDecoder.decode("", ""));
        networkStats.responseBodySize = jsonObject.optLong(StringDecoder.decode("", ""));
        networkStats.waitingTime = jsonObject.optLong(StringDecoder.decode("", ""));
        networkStats.totalCostTime = jsonObject.optLong(StringDecoder.decode("", ""));
        networkStats.endTimestamp = jsonObject.optLong(StringDecoder.decode("", ""));
        // A missing status code reads as 0, the same value putNetworkStats treats as unset and
        // leaves out.
        networkStats.httpCode = jsonObject.optInt(StringDecoder.decode("", ""));
        networkStats.errorMessage = jsonObject.optString(StringDecoder.decode("", ""));
        // optString yields "null" for a JSON null; treat it as empty
        if (JSONObject.NULL.toString().equals(networkStats.errorMessage)) {
            networkStats.errorMessage = "";
        }
        networkStats.networkType = jsonObject.optInt(StringDecoder.decode("", ""));
        networkStats.result = jsonObject.optInt(StringDecoder.decode("", ""));
        // downloadSize is read as a long, like the body sizes.
        networkStats.downloadSize = jsonObject.optLong(StringDecoder.decode("", ""));
        networkStats.host = jsonObject.optString(StringDecoder.decode("", ""));
        // This also clears a host whose actual text is null, because the comparison cannot tell
        // that text apart from a JSON null.
        if (JSONObject.NULL.toString().equals(networkStats.host)) {
            networkStats.host = "";
        }
        // The last four values are ints that read as 0 when absent, so a counter or flag that was
        // never written cannot be told apart from one written as 0.
        networkStats.retryCount = jsonObject.optInt(StringDecoder.decode("", ""));
        networkStats.connectionReused = jsonObject.optInt(StringDecoder.decode("", ""));
        networkStats.proxyUsed = jsonObject.optInt(StringDecoder.decode("", ""));
        networkStats.sampleRate = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject putNetworkStats(NetworkStats networkStats, JSONObject jsonObject) {
        if (jsonObject == null) {
            // When no target is given a new object is created; otherwise the keys go into the
            // caller's object, and that object is returned.
            jsonObject = new JSONObject();
        }
        // Each numeric field is written only when non-zero; for example, a startTimestamp of 0
        // produces no key, and optLong turns the missing key back into 0 on read.
        if (networkStats.startTimestamp != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.startTimestamp);
        }
        if (networkStats.dnsStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.dnsStartTime);
        }
        if (networkStats.dnsCostTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.dnsCostTime);
        }
        if (networkStats.dnsResult != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.dnsResult);
        }
        if (networkStats.connectStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.connectStartTime);
        }
        if (networkStats.connectCostTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.connectCostTime);
        }
        if (networkStats.tlsStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.tlsStartTime);
        }
        if (networkStats.tlsCostTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.tlsCostTime);
        }
        if (networkStats.requestStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.requestStartTime);
        }
        if (networkStats.requestCostTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.requestCostTime);
        }
        if (networkStats.requestBodySize != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.requestBodySize);
        }
        if (networkStats.responseStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.responseStartTime);
        }
        if (networkStats.responseCostTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.responseCostTime);
        }
        if (networkStats.responseBodySize != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.responseBodySize);
        }
        if (networkStats.waitingTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.waitingTime);
        }
        if (networkStats.totalCostTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.totalCostTime);
        }
        if (networkStats.endTimestamp != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.endTimestamp);
        }
        if (networkStats.httpCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.httpCode);
        }
        String errorMessage = networkStats.errorMessage;
        // Null and empty messages are both left out, so a JSON null that parsing turned into an
        // empty string is not written again, and no null text appears in the output.
        if (errorMessage != null && !errorMessage.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.errorMessage);
        }
        if (networkStats.networkType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.networkType);
        }
        if (networkStats.result != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.result);
        }
        if (networkStats.downloadSize != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.downloadSize);
        }
        String host = networkStats.host;
        // The host follows the same rule, so a null host is omitted on write and, since optString
        // gives an empty string for a missing key, it reads back as an empty string.
        if (host != null && !host.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.host);
        }
        if (networkStats.retryCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.retryCount);
        }
        if (networkStats.connectionReused != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.connectionReused);
        }
        if (networkStats.proxyUsed != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.proxyUsed);
        }
        // A sample rate of 0 is dropped and a missing key reads back as 0, so this last field also
        // keeps its value after a round trip.
        if (networkStats.sampleRate != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), networkStats.sampleRate);
        }
        return jsonObject;
    }
}
