/*
 * Reads and writes the package description used by AppInfoHandler as a flat JSON object: names,
 * version, size, md5, url, icon and developer. parseJson casts the generic model and copies nine
 * fields in a fixed order. toJson writes each field back only when it holds a non-default value,
 * into the caller's object or a new one. Nothing here checks values; a string such as md5 is
 * stored as given.
 */
package com.kwad.sdk.core.json.parser;

public final class AppPackageInfoParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.components.core.webview.jshandler.AppInfoHandler.AppPackageInfo) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.components.core.webview.jshandler.AppInfoHandler.AppPackageInfo) jsonModel, json);
    }

    /**
     * With a null object the model keeps all its previous values. With a missing key each string
     * becomes empty and each number becomes zero.
     */
    private static void parseFields(com.kwad.components.core.webview.jshandler.AppInfoHandler.AppPackageInfo info, org.json.JSONObject json) {
        if (json != null) {
            // A JSON null arrives from optString as the text null, and each string field below
            // replaces that text with an empty string.
            info.appName = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(info.appName)) {
                info.appName = "";
            }
            info.pkgName = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(info.pkgName)) {
                info.pkgName = "";
            }
            info.version = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(info.version)) {
                info.version = "";
            }
            // optInt and optLong return 0 for a missing or non-numeric value, so a versionCode or
            // fileSize of 0 cannot be told apart from an absent one.
            info.versionCode = json.optInt(util2.StringDecoder.decode("", ""));
            info.fileSize = json.optLong(util2.StringDecoder.decode("", ""));
            info.md5 = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(info.md5)) {
                info.md5 = "";
            }
            info.url = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(info.url)) {
                info.url = "";
            }
            info.icon = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(info.icon)) {
                info.icon = "";
            }
            info.developer = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(info.developer)) {
                info.developer = "";
            }
        }
    }

    /**
     * Fields equal to their parse default are omitted. For example, an info with versionCode 0 and
     * fileSize 2048 produces only the fileSize key among the numbers, and parsing that output
     * restores versionCode as 0.
     */
    private static org.json.JSONObject writeFields(com.kwad.components.core.webview.jshandler.AppInfoHandler.AppPackageInfo info, org.json.JSONObject json) {
        // Passing an existing object merges these keys into it and returns that same instance.
        if (json == null) {
            json = new org.json.JSONObject();
        }
        java.lang.String appName = info.appName;
        if (appName != null && !appName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.appName);
        }
        java.lang.String pkgName = info.pkgName;
        if (pkgName != null && !pkgName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.pkgName);
        }
        java.lang.String version = info.version;
        if (version != null && !version.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.version);
        }
        if (info.versionCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.versionCode);
        }
        if (info.fileSize != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.fileSize);
        }
        java.lang.String md5 = info.md5;
        if (md5 != null && !md5.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.md5);
        }
        java.lang.String url = info.url;
        if (url != null && !url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.url);
        }
        java.lang.String icon = info.icon;
        if (icon != null && !icon.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.icon);
        }
        java.lang.String developer = info.developer;
        if (developer != null && !developer.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.developer);
        }
        return json;
    }
}
