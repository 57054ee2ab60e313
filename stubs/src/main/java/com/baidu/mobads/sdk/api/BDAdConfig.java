// Stand-in for the Baidu Mobads SDK: a host that is not rebuilt here; lets the app's code run.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's global configuration; init only keeps it.
 */
public class BDAdConfig {
    private static BDAdConfig current;

    private final Context context;
    private final String appsid;
    private final BDDialogParams dialogParams;
    private final Map<String, String> extraParams;

    private BDAdConfig(Builder b, Context context) {
        this.context = context;
        this.appsid = b.appsid;
        this.dialogParams = b.dialogParams;
        this.extraParams = new HashMap<>(b.extraParams);
    }

    public void init() {
        current = this;
    }

    public static class Builder {
        private String appsid;
        private BDDialogParams dialogParams;
        private final Map<String, String> extraParams = new HashMap<>();

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            this.dialogParams = params;
            return this;
        }

        public Builder putExtraParam(String key, String value) {
            extraParams.put(key, value);
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this, context);
        }
    }
}
