/* Stand-in for com.kwad.sdk.commercial.params.CommercialLogInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.params;

public class CommercialLogInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int adOperationType;
    public int campaignType;
    public long creativeId;
    public int errorCode;
    public java.lang.String errorMsg;
    public int industryFirstLevelId;
    public long llsid;
    public int ocpcActionType;
    public long posId;
    public java.lang.String templateId;
    public java.lang.String templateVersion;
    public int tkPublishType;
    public int webUriSourceType;
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate p0) {
        if (p0 != null) {
            llsid = p0.llsid;
            if (p0.mAdScene != null) {
                posId = p0.mAdScene.posId;
            }
        }
    }
}
