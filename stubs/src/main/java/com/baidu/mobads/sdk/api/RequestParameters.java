// Stand-in for the Baidu Mobads SDK: a host that is not rebuilt here; lets the app's code run.
package com.baidu.mobads.sdk.api;

/**
 * Options of an ad request; the stand-in, which serves no ads, needs none of them.
 */
public class RequestParameters {
    public static class Builder {
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
