/*
 * Holds interstitial ad code IDs as plain strings, two per handset brand: one field ending in _ads
 * and one without.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

import androidx.annotation.Keep

@Keep
data class InterstitialChannel(
    val codeId_interstitial_huawei_ads: String,
    val codeId_interstitial_huawei: String,
    val codeId_interstitial_xiaomi_ads: String,
    val codeId_interstitial_xiaomi: String,
    val codeId_interstitial_vivo_ads: String,
    val codeId_interstitial_vivo: String,
    val codeId_interstitial_oppo_ads: String,
    val codeId_interstitial_oppo: String,
    val codeId_interstitial_honor_ads: String,
    val codeId_interstitial_honor: String
)
