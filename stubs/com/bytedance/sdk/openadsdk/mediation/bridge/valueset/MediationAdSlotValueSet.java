/* Stand-in for the ad mediation SDK's slot values handed to an adapter (outside code): the network's slot id, the
   count, express or not, the express width, bidding and the GDT options. */
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public class MediationAdSlotValueSet {
    private final String adnId;
    private final int adCount;
    private final boolean express;
    private final float expressWidth;
    private int biddingType;
    private int gdtMinVideoDuration;
    private int gdtMaxVideoDuration;
    private Object gdtVideoOption;
    private Object gdtNativeLogoParams;

    public MediationAdSlotValueSet(String adnId, int adCount, boolean express, float expressWidth) {
        this.adnId = adnId;
        this.adCount = adCount;
        this.express = express;
        this.expressWidth = expressWidth;
    }

    public String getADNId() {
        return adnId;
    }

    public int getAdCount() {
        return adCount;
    }

    public boolean isExpress() {
        return express;
    }

    public float getExpressWidth() {
        return expressWidth;
    }

    /** 0 = no bidding, 1 = client bidding, 2 = server bidding */
    public int getBiddingType() {
        return biddingType;
    }

    public void setBiddingType(int biddingType) {
        this.biddingType = biddingType;
    }

    public int getGdtMinVideoDuration() {
        return gdtMinVideoDuration;
    }

    public int getGdtMaxVideoDuration() {
        return gdtMaxVideoDuration;
    }

    public void setGdtVideoDurations(int min, int max) {
        this.gdtMinVideoDuration = min;
        this.gdtMaxVideoDuration = max;
    }

    public Object getGdtVideoOption() {
        return gdtVideoOption;
    }

    public void setGdtVideoOption(Object gdtVideoOption) {
        this.gdtVideoOption = gdtVideoOption;
    }

    public Object getGdtNativeLogoParams() {
        return gdtNativeLogoParams;
    }

    public void setGdtNativeLogoParams(Object gdtNativeLogoParams) {
        this.gdtNativeLogoParams = gdtNativeLogoParams;
    }
}
