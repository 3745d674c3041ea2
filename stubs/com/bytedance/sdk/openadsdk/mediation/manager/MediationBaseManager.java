// Stand-in for the Pangle (CSJ) mediation layer's per-ad manager: not the SDK. The ad is ready until it is shown or
// destroyed; its eCPM info exists once it has been shown.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.UUID;

public class MediationBaseManager {
    /** The price at which the stand-in serves every ad, in cents per thousand shows. */
    public static final String STAND_IN_ECPM = "100";

    private final AdSlot slot;
    private final String requestId = UUID.randomUUID().toString();
    private boolean shown;
    private boolean destroyed;

    public MediationBaseManager(AdSlot slot) {
        this.slot = slot;
    }

    public boolean isReady() {
        return !shown && !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    public void markShown() {
        shown = true;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? new MediationAdEcpmInfo(STAND_IN_ECPM, "pangle", slot.getCodeId(), requestId) : null;
    }
}
