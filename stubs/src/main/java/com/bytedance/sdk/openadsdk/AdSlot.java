// Stand-in for the Pangle/GroMore ad SDK: a host that is not rebuilt here; lets the app's code run.
package com.bytedance.sdk.openadsdk;

/**
 * Describes one ad request: the ad unit and the accepted sizes. The stand-in answers every request with "no ad" and reads none of them.
 */
public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
