// Stand-in for the Baidu Mobads SDK: a host that is not rebuilt here; lets the app's code run.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters of the content page a CpuAdView shows; only kept.
 */
public class CPUWebAdRequestParam {
    private final String customUserId;
    private final String subChannelId;
    private final CpuLpFontSize lpFontSize;
    private final boolean lpDarkMode;
    private final Map<String, String> extras;

    private CPUWebAdRequestParam(Builder b) {
        this.customUserId = b.customUserId;
        this.subChannelId = b.subChannelId;
        this.lpFontSize = b.lpFontSize;
        this.lpDarkMode = b.lpDarkMode;
        this.extras = new HashMap<>(b.extras);
    }

    public static class Builder {
        private String customUserId;
        private String subChannelId;
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private boolean lpDarkMode;
        private final Map<String, String> extras = new HashMap<>();

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public Builder setSubChannelId(String subChannelId) {
            this.subChannelId = subChannelId;
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            this.lpFontSize = size;
            return this;
        }

        public Builder setLpDarkMode(boolean darkMode) {
            this.lpDarkMode = darkMode;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam(this);
        }
    }
}
