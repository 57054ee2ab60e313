// Stand-in for the Pangle/GroMore ad SDK: a host that is not rebuilt here; lets the app's code run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
