package com.bravivex.app.tools.kw.news.infostream.util

import android.content.Context

/**
 * The installed app's own package facts.
 */
object AppSettingConfigUtils {
    /**
     * The versionName of the installed package, or "" when the package manager has none.
     */
    fun getCurrentApkVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getCurrentApkPackageName(context: Context): String {
        return context.packageName
    }
}
