// Stand-in for ByteDance AppLog: a host that is not rebuilt here; lets the app's code run.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

/**
 * Accepts the configuration, the listeners and the events and sends nothing. No listener is
 * called, since no attribution data or ids arrive here.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig, Activity activity) {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void setALinkListener(IALinkListener listener) {
    }

    public static void addDataObserver(IDataObserver observer) {
    }

    public static void setHeaderInfo(String key, Object value) {
    }

    public static void onEventV3(String event) {
    }
}
