/*
 * Maps a matrix template's URL, version string, numeric version code and MD5 text between a model
 * and JSON. parseJson fills all four fields from the input object, and toJson writes back only
 * those that are set. As a result, keys with empty or zero values never appear in the output.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.AdMatrixInfo;

public final class MatrixTemplateJsonParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((AdMatrixInfo.MatrixTemplate) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((AdMatrixInfo.MatrixTemplate) jsonModel, json);
    }

    private static void parseFields(AdMatrixInfo.MatrixTemplate matrixTemplate, org.json.JSONObject json) {
        if (json == null) {
            return;
        }
        matrixTemplate.templateUrl = json.optString(util2.StringDecoder.decode("", ""));
        // optString returns "null" for a JSON null, and that text is replaced here. Each string
        // field therefore holds either real text or an empty string, which the writer then omits.
        if (org.json.JSONObject.NULL.toString().equals(matrixTemplate.templateUrl)) {
            matrixTemplate.templateUrl = "";
        }
        matrixTemplate.templateVersion = json.optString(util2.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(matrixTemplate.templateVersion)) {
            matrixTemplate.templateVersion = "";
        }
        // The version code is a long read with optLong, giving 0 when the key is absent.
        matrixTemplate.templateVersionCode = json.optLong(util2.StringDecoder.decode("", ""));
        matrixTemplate.templateMd5 = json.optString(util2.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(matrixTemplate.templateMd5)) {
            matrixTemplate.templateMd5 = "";
        }
    }

    /**
     * Adds keys into the given object, or into a new one when it is null, and returns the object
     * written to.
     */
    private static org.json.JSONObject writeFields(AdMatrixInfo.MatrixTemplate matrixTemplate, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        String templateUrl = matrixTemplate.templateUrl;
        if (templateUrl != null && !templateUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), matrixTemplate.templateUrl);
        }
        String templateVersion = matrixTemplate.templateVersion;
        if (templateVersion != null && !templateVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), matrixTemplate.templateVersion);
        }
        // A version code of 0 is skipped, so once written it cannot be told apart from a template
        // that has no code at all.
        if (matrixTemplate.templateVersionCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), matrixTemplate.templateVersionCode);
        }
        String templateMd5 = matrixTemplate.templateMd5;
        if (templateMd5 != null && !templateMd5.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), matrixTemplate.templateMd5);
        }
        return json;
    }
}
