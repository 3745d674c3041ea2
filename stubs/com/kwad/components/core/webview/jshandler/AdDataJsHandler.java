/* Stand-in for com.kwad.components.core.webview.jshandler.AdDataJsHandler of the Kuaishou ad SDK (outside code that cannot be had): the ad data pushed to the page, its ad list written under its field's name. */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import java.util.List;

public class AdDataJsHandler {
    public static class AdDataResult extends com.kwad.sdk.core.response.base.ResponseModel {
        private final List<AdTemplate> adTemplateList;

        public AdDataResult(AdResultData adResultData) {
            adTemplateList = adResultData.adTemplateList;
        }

        @Override
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            JsonUtils.putValue(json, "adTemplateList", adTemplateList);
            return json;
        }
    }
}
