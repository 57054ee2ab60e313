package com.bravivex.app.tools.kw.news.infostream.business.helper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formats the feed items' play counts and dates for their bottom line.
 */
object FeedParseHelper {

    /** 1234 → "1234次播放", 12345 → "1.2万次播放". */
    fun getFormatPlayCounts(playCounts: Int): String {
        return if (playCounts >= 10000) {
            String.format(Locale.CHINA, "%.1f万次播放", playCounts / 10000f)
        } else {
            "${playCounts}次播放"
        }
    }

    /**
     * The SDK's "yyyy-MM-dd HH:mm:ss" as "刚刚", "n分钟前", "n小时前", "n天前", or "MM-dd" past a
     * week; a text in another form is shown as it is.
     */
    fun getTransformedDateString(updateTime: String?): String {
        if (updateTime.isNullOrEmpty()) return ""
        val time = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(updateTime)?.time
        } catch (e: ParseException) {
            null
        } ?: return updateTime
        val minutes = (System.currentTimeMillis() - time) / 60000
        return when {
            minutes < 1 -> "刚刚"
            minutes < 60 -> "${minutes}分钟前"
            minutes < 24 * 60 -> "${minutes / 60}小时前"
            minutes < 7 * 24 * 60 -> "${minutes / (24 * 60)}天前"
            else -> SimpleDateFormat("MM-dd", Locale.CHINA).format(time)
        }
    }
}
