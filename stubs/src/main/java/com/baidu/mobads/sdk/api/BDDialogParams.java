// Stand-in for the Baidu Mobads SDK: a host that is not rebuilt here; lets the app's code run.
package com.baidu.mobads.sdk.api;

/**
 * Style of the SDK's download confirmation dialog, which the stand-in never shows.
 */
public class BDDialogParams {
    public static class Builder {
        public Builder setDlDialogType(int type) {
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            return this;
        }

        public BDDialogParams build() {
            return new BDDialogParams();
        }
    }
}
