package com.bravivex.app.tools.kw.news.infostream.util

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Reads the device IMEI.
 */
object ImeiUtils {
    /**
     * The IMEI, or null when the device has none or the app may not read it (the phone-state
     * permission, which recent Android versions no longer grant to ordinary apps).
     */
    fun getImei(context: Context): String? {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            tm?.imei
        } catch (t: Throwable) {
            null
        }
    }
}
