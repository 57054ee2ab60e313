package com.bravivex.app.tools.kw.news.protocal.util

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import com.bravivex.app.tools.kw.news.infostream.app.config.ContextHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 青少年模式: the password, whether the mode is on, and today's usage time, kept in the app's
 * preferences file "children_mode". While the mode is on the app may be used from 6:00 to 22:00,
 * at most 40 minutes a day.
 */
class ChildrenModeUtils private constructor() {

    /** elapsedRealtime when a child-mode screen last came to the front; 0 when none did. */
    private var startTime = 0L

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun isChildrenMode(context: Context): Boolean {
        return prefs(context).getBoolean(KEY_OPEN, false)
    }

    fun openChildrenMode(context: Context, pwd: String) {
        prefs(context).edit().putString(KEY_PWD, pwd).putBoolean(KEY_OPEN, true).commit()
    }

    fun isPwdCorrect(context: Context, pwd: String): Boolean {
        return pwd == prefs(context).getString(KEY_PWD, null)
    }

    /** Turns the mode off if pwd is the stored password; returns whether it did. */
    fun closeChildrenMode(context: Context, pwd: String): Boolean {
        if (!isPwdCorrect(context, pwd)) {
            return false
        }
        closeChildrenMode(context)
        return true
    }

    /** Turns the mode off without the password and forgets the password and the usage time. */
    fun closeChildrenMode(context: Context) {
        prefs(context).edit().clear().commit()
    }

    fun setStartTime(time: Long) {
        startTime = time
    }

    /** Adds the time since [setStartTime] (or the last update) to today's usage. */
    fun updateUsingTime() {
        if (startTime == 0L) {
            return
        }
        val now = SystemClock.elapsedRealtime()
        val prefs = prefs(ContextHolder.getContext())
        prefs.edit().putString(KEY_DAY, today()).putLong(KEY_USED, usedToday(prefs) + now - startTime).commit()
        startTime = now
    }

    /** Whether now lies in the allowed hours and today's usage is under the daily limit. */
    fun inUsingTime(context: Context): Boolean {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        if (hour < START_HOUR || hour >= END_HOUR) {
            return false
        }
        return usedToday(prefs(context)) < DAILY_LIMIT_MILLIS
    }

    private fun usedToday(prefs: SharedPreferences): Long {
        return if (prefs.getString(KEY_DAY, null) == today()) prefs.getLong(KEY_USED, 0L) else 0L
    }

    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    companion object {
        const val PREFS_NAME = "children_mode"
        const val KEY_PWD = "children_mode_pwd"
        const val KEY_OPEN = "children_mode_open"
        const val KEY_DAY = "children_mode_day"
        const val KEY_USED = "children_mode_used_time"
        private const val START_HOUR = 6
        private const val END_HOUR = 22
        const val DAILY_LIMIT_MILLIS = 40 * 60 * 1000L

        private val instance = ChildrenModeUtils()

        @JvmStatic
        fun getInstance(): ChildrenModeUtils = instance
    }
}
