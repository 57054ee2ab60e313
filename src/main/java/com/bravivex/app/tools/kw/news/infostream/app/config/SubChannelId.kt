/*
 * Holds eleven sub-channel ID strings: one for Baidu organic traffic, plus an app-distribution ID
 * and a paid-acquisition ID for each of Huawei, OPPO, vivo, Xiaomi and HONOR.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

import androidx.annotation.Keep

/**
 * Keep tells the shrinker to retain this class and its members under these names; every value is a
 * required non-null string with no default.
 */
@Keep
data class SubChannelId(
    /**
     * 百度自然流量
     */
    val BD_SUB_CHANNEL_ID_BAIDU: String,
    /**
     * 华为渠道app分发数据
     */
    val BD_SUB_CHANNEL_ID_HUAWEI: String,
    /**
     * 华为渠道平台买量
     */
    val BD_SUB_CHANNEL_ID_HUAWEI_ADS: String,
    /**
     * OPPO渠道app分发数据
     */
    val BD_SUB_CHANNEL_ID_OPPO: String,
    /**
     * OPPO渠道平台买量
     */
    val BD_SUB_CHANNEL_ID_OPPO_ADS: String,
    /**
     * VIVO渠道app分发数据
     */
    val BD_SUB_CHANNEL_ID_VIVO: String,
    /**
     * VIVO渠道平台买量
     */
    val BD_SUB_CHANNEL_ID_VIVO_ADS: String,
    /**
     * xiaomi渠道app分发数据
     */
    val BD_SUB_CHANNEL_ID_XIAOMI: String,
    /**
     * xiaomi渠道平台买量
     */
    val BD_SUB_CHANNEL_ID_XIAOMI_ADS: String,
    /**
     * HONOR渠道app分发数据
     */
    val BD_SUB_CHANNEL_ID_HONOR: String,
    /**
     * HONOR渠道平台买量
     */
    val BD_SUB_CHANNEL_ID_HONOR_ADS: String,
)
