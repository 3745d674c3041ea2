/*
 * Converts a DownloadParams model to and from an org.json JSONObject, one field at a time.
 * parseJson and toJson are the JsonParser entry points. Each casts the generic JsonModel and
 * passes it to a private static helper that does the work. Reading falls back to an empty string,
 * 0 or false for absent keys, and writing skips any field still at those defaults. A model read
 * from JSON and written back therefore leaves out keys that were missing, empty or null. Neither
 * direction keeps state between calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class DownloadParamsJsonParser implements JsonParser {
    /**
     * Fills the passed model in place. The cast throws ClassCastException if the model is not a
     * DownloadParams, so this parser must be paired with that type.
     */
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((DownloadParams) jsonmodel, jsonobject);
    }

    /**
     * Returns the JSONObject that was written to, which is the caller's own object when one is
     * given. The same cast rule as parseJson applies.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((DownloadParams) jsonmodel, jsonobject);
    }

    /**
     * A null source returns at once and leaves every field as it was. Otherwise every listed field
     * is overwritten, absent keys included: optString gives "" and optInt/optLong give 0 when the
     * key is missing or its value cannot be converted.
     */
    private static void readFields(DownloadParams downloadParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A JSON null comes back from optString as "null"; such values are stored as empty strings.
        downloadParams.mDownloadid = jSONObject.optString(StringDecoder.decode("", ""));
        // The check compares text, so a genuine string value of "null" is also turned into an
        // empty string.
        if (JSONObject.NULL.toString().equals(downloadParams.mDownloadid)) {
            downloadParams.mDownloadid = "";
        }
        downloadParams.mAppName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mAppName)) {
            downloadParams.mAppName = "";
        }
        downloadParams.mPkgname = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mPkgname)) {
            downloadParams.mPkgname = "";
        }
        downloadParams.mVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mVersion)) {
            downloadParams.mVersion = "";
        }
        downloadParams.mVersionCode = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mVersionCode)) {
            downloadParams.mVersionCode = "";
        }
        // mAppSize is read with optLong, so sizes beyond the int range are kept. A value that
        // cannot be read as a number gives 0.
        downloadParams.mAppSize = jSONObject.optLong(StringDecoder.decode("", ""));
        downloadParams.mFileMd5 = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mFileMd5)) {
            downloadParams.mFileMd5 = "";
        }
        downloadParams.mFileUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mFileUrl)) {
            downloadParams.mFileUrl = "";
        }
        downloadParams.mAppIcon = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mAppIcon)) {
            downloadParams.mAppIcon = "";
        }
        downloadParams.mShortDesc = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.mShortDesc)) {
            downloadParams.mShortDesc = "";
        }
        downloadParams.mTaskId = jSONObject.optInt(StringDecoder.decode("", ""));
        downloadParams.filePath = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(downloadParams.filePath)) {
            downloadParams.filePath = "";
        }
        // optBoolean yields false when the key is absent or the value is neither a boolean nor the
        // text "true" or "false".
        downloadParams.requestInstallPermission = jSONObject.optBoolean(StringDecoder.decode("", ""));
        downloadParams.downloadEnablePause = jSONObject.optBoolean(StringDecoder.decode("", ""));
        downloadParams.downloadPlace = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    /**
     * Builds a fresh JSONObject when given null; otherwise it adds into the caller's object and
     * returns that same instance. A field is emitted only when it differs from the reader's
     * default: strings that are non-null and non-empty, numbers that are non-zero, and booleans
     * that are true.
     */
    private static JSONObject writeFields(DownloadParams downloadParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (downloadParams.mDownloadid != null && !downloadParams.mDownloadid.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadParams.mDownloadid);
        }
        if (downloadParams.mAppName != null && !downloadParams.mAppName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadParams.mAppName);
        }
        if (downloadParams.mPkgname != null && !downloadParams.mPkgname.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadParams.mPkgname);
        }
        if (downloadParams.mVersion != null && !downloadParams.mVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadParams.mVersion);
        }
        if (downloadParams.mVersionCode != null && !downloadParams.mVersionCode.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadParams.mVersionCode);
        }
        // A size of 0 cannot be told apart from unset, so it is left out. A reader then gets 0
        // back through optLong, so the round trip still holds.
        if (downloadParams.mAppSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadParams.mAppSize);
        }
        if (downloadParams.mFileMd5 != null && !downloadParams.mFileMd5.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadParams.mFileMd5);
        }
        if (downloadParams.mFileUrl != null && !downloadParams.mFileUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadParams.mFileUrl);
        }
        if (downloadParams.mAppIcon != null && !downloadParams.mAppIcon.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadParams.mAppIcon);
        }
        if (downloadParams.mShortDesc != null && !downloadParams.mShortDesc.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadParams.mShortDesc);
        }
        // The same zero rule applies: an mTaskId or downloadPlace of 0 is omitted, while negative
        // values are still written.
        if (downloadParams.mTaskId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadParams.mTaskId);
        }
        if (downloadParams.filePath != null && !downloadParams.filePath.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadParams.filePath);
        }
        // Only true is written. False is left out because optBoolean already returns false for a
        // missing key.
        if (downloadParams.requestInstallPermission) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadParams.requestInstallPermission);
        }
        if (downloadParams.downloadEnablePause) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadParams.downloadEnablePause);
        }
        if (downloadParams.downloadPlace != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadParams.downloadPlace);
        }
        return jSONObject;
    }
}
