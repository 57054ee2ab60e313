// Stand-in for the Umeng SDK: a host that is not rebuilt here; lets the app's code run.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Events are accepted and dropped: nothing is sent anywhere.
 */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }

    public static void onKillProcess(Context context) {
    }
}
