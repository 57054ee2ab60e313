// Stand-in for the Umeng push vendor channel: a host that is not rebuilt here; lets the app's code run.
package org.android.agoo.vivo;

import android.content.Context;

/** Registration does nothing: no vendor push service exists here. */
public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
