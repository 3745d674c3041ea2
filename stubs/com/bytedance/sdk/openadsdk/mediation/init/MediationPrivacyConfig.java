// Stand-in for the Pangle (CSJ) mediation layer's privacy settings, which the app overrides: not the SDK.
package com.bytedance.sdk.openadsdk.mediation.init;

public abstract class MediationPrivacyConfig {
    public boolean isLimitPersonalAds() {
        return false;
    }

    public boolean isProgrammaticRecommend() {
        return true;
    }
}
