// Stand-in for the Pangle (CSJ) mediation layer's eCPM record of a shown ad: not the SDK.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.Map;

public class MediationAdEcpmInfo {
    private String ecpm;
    private String sdkName;
    private String slotId;
    private String requestId;

    public MediationAdEcpmInfo() {}

    public MediationAdEcpmInfo(String ecpm, String sdkName, String slotId, String requestId) {
        this.ecpm = ecpm;
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.requestId = requestId;
    }

    public String getEcpm() { return ecpm; }
    public String getSdkName() { return sdkName; }
    public String getCustomSdkName() { return sdkName; }
    public String getSlotId() { return slotId; }
    /**
     * These give fixed values (0, null or an empty map) in this stub, whereas the SDK fills them
     * from the shown ad.
     */
    public int getReqBiddingType() { return 0; }
    public String getErrorMsg() { return null; }
    public String getRequestId() { return requestId; }
    public String getRitType() { return null; }
    public String getAbTestId() { return null; }
    public String getScenarioId() { return null; }
    public String getSegmentId() { return null; }
    public String getChannel() { return null; }
    public String getSubChannel() { return null; }
    public Map<String, String> getCustomData() { return Collections.emptyMap(); }
}
