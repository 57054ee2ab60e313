/*
 * Immutable holder for nine code ID strings, one per vendor name plus an ads variant for each
 * vendor except huawei.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class or its fields.
 */
@Keep
data class GrowMoreChannel(
    val codeId_gm_huawei: String,
    val codeId_gm_oppo: String,
    val codeId_gm_oppo_ads: String,
    val codeId_gm_vivo: String,
    val codeId_gm_vivo_ads: String,
    val codeId_gm_xiaomi: String,
    val codeId_gm_xiaomi_ads: String,
    val codeId_gm_honor: String,
    val codeId_gm_honor_ads: String
)
