/*
 * Holds ten immutable strings for a splash configuration, two per device vendor: one field ending
 * in _ads and one without.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

import androidx.annotation.Keep

@Keep
data class Splash(
    val codeId_huawei_ads: String,
    val codeId_huawei: String,
    val codeId_xiaomi_ads: String,
    val codeId_xiaomi: String,
    val codeId_vivo_ads: String,
    val codeId_vivo: String,
    val codeId_oppo_ads: String,
    val codeId_oppo: String,
    val codeId_honor_ads: String,
    val codeId_honor: String
)
