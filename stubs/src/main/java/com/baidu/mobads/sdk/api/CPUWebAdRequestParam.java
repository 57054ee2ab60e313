// Stand-in for the Baidu Mobads SDK: a host that is not rebuilt here; lets the app's code run.
package com.baidu.mobads.sdk.api;

/**
 * Parameters of the content page a CpuAdView shows; the stand-in, which has no content, needs none of them.
 */
public class CPUWebAdRequestParam {
    public static class Builder {
        public Builder setCustomUserId(String customUserId) {
            return this;
        }

        public Builder setSubChannelId(String subChannelId) {
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public Builder setLpDarkMode(boolean darkMode) {
            return this;
        }

        public Builder addExtra(String key, String value) {
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam();
        }
    }
}
