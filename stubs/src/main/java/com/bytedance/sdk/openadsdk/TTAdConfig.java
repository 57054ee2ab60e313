// Stand-in for the Pangle/GroMore ad SDK: a host that is not rebuilt here; lets the app's code run.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

/**
 * The SDK configuration the app builds; the stand-in needs none of it.
 */
public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder setMediationConfig(MediationConfig mediationConfig) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
