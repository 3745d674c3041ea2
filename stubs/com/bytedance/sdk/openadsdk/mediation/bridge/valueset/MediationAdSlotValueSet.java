/* Stand-in for the ad mediation SDK's slot values handed to an adapter (outside code): the network's slot id, the
   count, express or not, the express width; the host sets no bidding and no GDT options. */
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public class MediationAdSlotValueSet {
    private final String adnId;
    private final int adCount;
    private final boolean express;
    private final float expressWidth;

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
        return 0;
    }

    public int getGdtMinVideoDuration() {
        return 0;
    }

    public int getGdtMaxVideoDuration() {
        return 0;
    }

    public Object getGdtVideoOption() {
        return null;
    }

    public Object getGdtNativeLogoParams() {
        return null;
    }
}
