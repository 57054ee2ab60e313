package com.bravivex.app.tools.kw.browser.utils

import android.os.Build

/**
 * Checks on the phone the browser runs on.
 */
object CollectionUtils {
    /** Whether the phone is a Xiaomi one, which runs MIUI. */
    @JvmStatic
    fun isMIUI(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
}
