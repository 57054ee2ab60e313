// Stand-in for the Umeng push vendor channel: a host that is not rebuilt here; lets the app's code run.
package org.android.agoo.xiaomi;

import android.content.Context;

/** Registration does nothing: no vendor push service exists here. */
public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey, boolean checkManifest) {
    }
}
