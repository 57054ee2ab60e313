// Stand-in for the Baidu Mobads SDK: a host that is not rebuilt here; lets the app's code run.
package com.baidu.mobads.sdk.api;

/**
 * Which device data the SDK may collect; the stand-in collects none, so the switches change nothing.
 */
public final class MobadsPermissionSettings {
    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
    }

    public static void setPermissionLocation(boolean allowed) {
    }

    public static void setPermissionStorage(boolean allowed) {
    }

    public static void setPermissionAppList(boolean allowed) {
    }

    public static void setLimitPersonalAds(boolean limit) {
    }
}
