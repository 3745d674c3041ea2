/* Stand-in for com.kwad.sdk.monitor.ReportConfig of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.monitor;

public class ReportConfig extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.util.List<com.kwad.sdk.monitor.ReportConfig.ActivityRule> activityRules;
    public long byteCount;
    public long funcSwitch;
    public java.util.List<com.kwad.sdk.monitor.material.MaterialInfo> materialInfos;
    public java.util.List reportUrls;
    public double sampleRate;
    public static class ActivityRule extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String ruleKey;
        public java.lang.String ruleValue;
    }
}
