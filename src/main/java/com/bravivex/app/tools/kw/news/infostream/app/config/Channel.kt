/*
 * Holds ten required, non-null news code id strings, a plain and an "_ads" entry for each of the
 * same five vendor names.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

import androidx.annotation.Keep

@Keep
data class Channel(
    val codeId_news_huawei: String,
    val codeId_news_huawei_ads: String,
    val codeId_news_oppo: String,
    val codeId_news_oppo_ads: String,
    val codeId_news_vivo: String,
    val codeId_news_vivo_ads: String,
    val codeId_news_xiaomi: String,
    val codeId_news_xiaomi_ads: String,
    val codeId_news_honor: String,
    val codeId_news_honor_ads: String,
)
