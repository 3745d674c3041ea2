/*
 * Serializes a DownloadStatusInfo to and from a flat JSON object; the record holds a download's
 * status, url, file name, id, path, md5, byte counts, time and error codes. parseJson copies
 * eleven fields. toJson writes each field back only when it is non-zero or non-empty, into the
 * caller's object or a new one created when that is null. Each field's read key and write key must
 * match for a round trip to keep it.
 */
package com.kwad.sdk.core.json.parser;

public final class DownloadStatusParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.sdk.commercial.action.DownloadStatusInfo) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.sdk.commercial.action.DownloadStatusInfo) jsonModel, json);
    }

    /**
     * The model is only written to when the object is non-null, so a null object leaves an earlier
     * status in place.
     */
    private static void parseFields(com.kwad.sdk.commercial.action.DownloadStatusInfo info, org.json.JSONObject json) {
        if (json != null) {
            info.status = json.optInt(util2.StringDecoder.decode("", ""));
            info.url = json.optString(util2.StringDecoder.decode("", ""));
            // optString returns the text null for a JSON null, and each string field swaps that
            // text for an empty string, the same value a missing key yields.
            if (org.json.JSONObject.NULL.toString().equals(info.url)) {
                info.url = "";
            }
            info.fileName = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(info.fileName)) {
                info.fileName = "";
            }
            info.downloadId = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(info.downloadId)) {
                info.downloadId = "";
            }
            info.filePath = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(info.filePath)) {
                info.filePath = "";
            }
            info.md5 = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(info.md5)) {
                info.md5 = "";
            }
            // The byte and time counters use optLong and so keep 64-bit values; a missing or
            // non-numeric entry reads as 0.
            info.totalBytes = json.optLong(util2.StringDecoder.decode("", ""));
            info.downloadTime = json.optLong(util2.StringDecoder.decode("", ""));
            info.downloadedBytes = json.optLong(util2.StringDecoder.decode("", ""));
            // errorCode and errorType read as 0 when absent, which is also the value toJson omits.
            info.errorCode = json.optInt(util2.StringDecoder.decode("", ""));
            info.errorType = json.optInt(util2.StringDecoder.decode("", ""));
        }
    }

    /**
     * Omitting defaults keeps output small. An info with status 2, a url and everything else at
     * default yields only those two keys.
     */
    private static org.json.JSONObject writeFields(com.kwad.sdk.commercial.action.DownloadStatusInfo info, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        // A status of 0 is skipped here, so a parser reading this output sees it as missing and
        // again gets 0 from optInt.
        if (info.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.status);
        }
        java.lang.String url = info.url;
        if (url != null && !url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.url);
        }
        java.lang.String fileName = info.fileName;
        if (fileName != null && !fileName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.fileName);
        }
        java.lang.String downloadId = info.downloadId;
        if (downloadId != null && !downloadId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.downloadId);
        }
        java.lang.String filePath = info.filePath;
        if (filePath != null && !filePath.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.filePath);
        }
        java.lang.String md5 = info.md5;
        if (md5 != null && !md5.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.md5);
        }
        if (info.totalBytes != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.totalBytes);
        }
        if (info.downloadTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.downloadTime);
        }
        if (info.downloadedBytes != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.downloadedBytes);
        }
        if (info.errorCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.errorCode);
        }
        if (info.errorType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.errorType);
        }
        return json;
    }
}
