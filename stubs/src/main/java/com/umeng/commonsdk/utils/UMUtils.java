// Stand-in for the Umeng SDK: a host that is not rebuilt here; lets the app's code run.
package com.umeng.commonsdk.utils;

import android.app.Application;
import android.content.Context;

public final class UMUtils {
    private UMUtils() {
    }

    /**
     * True when the current process is the app's main process (its name is the package name).
     */
    public static boolean isMainProgress(Context context) {
        return context != null && context.getPackageName().equals(Application.getProcessName());
    }
}
