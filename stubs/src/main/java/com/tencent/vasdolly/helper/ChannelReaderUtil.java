// Replacement for the VasDolly helper (not served here): only the members the app calls.
package com.tencent.vasdolly.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * VasDolly's packer writes the channel into the APK's signing block. No such APK is built here,
 * so the channel is read from the manifest instead: the application's
 * &lt;meta-data android:name="channel" android:value="..."/&gt;.
 */
public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    /**
     * @return the channel, or null when the manifest declares none
     */
    public static String getChannel(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get("channel");
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
