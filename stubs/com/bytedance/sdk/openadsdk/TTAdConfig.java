// Stand-in for the Pangle (CSJ) ad SDK's init config: not the SDK.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private String appId;
    private TTCustomController customController;
    private boolean useMediation;
    private boolean supportMultiProcess;

    public String getAppId() {
        return appId;
    }

    public TTCustomController getCustomController() {
        return customController;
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

        public Builder customController(TTCustomController controller) {
            config.customController = controller;
            return this;
        }

        public Builder useMediation(boolean use) {
            config.useMediation = use;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            config.supportMultiProcess = support;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
