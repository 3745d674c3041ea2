// Stand-in for the Pangle (CSJ) ad SDK's init config: not the SDK. It keeps the app id and the mediation switch.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private String appId;
    private boolean useMediation;

    public String getAppId() {
        return appId;
    }

    public boolean isUseMediation() {
        return useMediation;
    }

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        /**
         * Dropped here, as is the multi-process flag; the Pangle SDK's TTAdConfig keeps both.
         */
        public Builder customController(TTCustomController controller) {
            return this;
        }

        public Builder useMediation(boolean use) {
            config.useMediation = use;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
