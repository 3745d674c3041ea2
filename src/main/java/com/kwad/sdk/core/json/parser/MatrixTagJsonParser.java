/*
 * Reads and writes a matrix tag's style id, type string and hide flag. The interface methods cast
 * the model and delegate to static helpers that share no state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.AdMatrixInfo;

public final class MatrixTagJsonParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((AdMatrixInfo.MatrixTag) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((AdMatrixInfo.MatrixTag) jsonModel, json);
    }

    private static void parseFields(AdMatrixInfo.MatrixTag matrixTag, org.json.JSONObject json) {
        if (json == null) {
            return;
        }
        matrixTag.styleId = json.optInt(util2.StringDecoder.decode("", ""));
        matrixTag.type = json.optString(util2.StringDecoder.decode("", ""));
        // The text "null" that optString returns for a JSON null becomes an empty string.
        if (org.json.JSONObject.NULL.toString().equals(matrixTag.type)) {
            matrixTag.type = "";
        }
        // optBoolean yields false when the key is missing, which is the same value the writer
        // leaves out.
        matrixTag.isHide = json.optBoolean(util2.StringDecoder.decode("", ""));
    }

    private static org.json.JSONObject writeFields(AdMatrixInfo.MatrixTag matrixTag, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        if (matrixTag.styleId != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), matrixTag.styleId);
        }
        String type = matrixTag.type;
        if (type != null && !type.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), matrixTag.type);
        }
        // Only a true flag is written, so false and absent cannot be told apart in the output.
        // styleId 0 and an empty type are likewise skipped above.
        boolean isHide = matrixTag.isHide;
        if (isHide) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), isHide);
        }
        return json;
    }
}
