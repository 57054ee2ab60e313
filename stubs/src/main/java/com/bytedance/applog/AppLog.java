// Stand-in for ByteDance AppLog: a host that is not rebuilt here; lets the app's code run.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

/**
 * Accepts the configuration and the events and sends nothing. The listeners are kept but never
 * called, since no attribution data or ids arrive here.
 */
public final class AppLog {
    private static InitConfig config;
    private static IALinkListener aLinkListener;
    private static IDataObserver dataObserver;

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig, Activity activity) {
        config = initConfig;
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void setALinkListener(IALinkListener listener) {
        aLinkListener = listener;
    }

    public static void addDataObserver(IDataObserver observer) {
        dataObserver = observer;
    }

    public static void setHeaderInfo(String key, Object value) {
    }

    public static void onEventV3(String event) {
    }
}
