/*
 * Groups ten non-null banner code ids, a plain and an "_ads" string for each of five vendor names,
 * all required at construction with no defaults.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

import androidx.annotation.Keep

@Keep
data class BannerChannel(
    val codeId_banner_huawei_ads: String,
    val codeId_banner_huawei: String,
    val codeId_banner_xiaomi_ads: String,
    val codeId_banner_xiaomi: String,
    val codeId_banner_vivo_ads: String,
    val codeId_banner_vivo: String,
    val codeId_banner_oppo_ads: String,
    val codeId_banner_oppo: String,
    val codeId_banner_honor_ads: String,
    val codeId_banner_honor: String,
)
