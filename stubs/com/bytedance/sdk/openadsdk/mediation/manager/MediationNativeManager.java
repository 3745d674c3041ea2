// Stand-in for the Pangle (CSJ) mediation layer's feed-ad manager: not the SDK. The stand-in serves express ads.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;

public class MediationNativeManager extends MediationBaseManager {
    public MediationNativeManager(AdSlot slot) {
        super(slot);
    }

    public boolean isExpress() {
        return true;
    }
}
