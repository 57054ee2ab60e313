/*
 * Holds one string code ID per phone vendor, with a plain and an ADS entry for each of Huawei,
 * OPPO, VIVO, Xiaomi and Honor. The class only stores these ten values and has no logic of its
 * own.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

import androidx.annotation.Keep

@Keep
data class TtFeedChannel(
    /**
     * 华为
     */
    val codeId_tt_huawei: String,

    /**
     * 华为ADS
     */
    val codeId_tt_huawei_ads: String,

    /**
     * OPPO
     */
    val codeId_tt_oppo: String,

    /**
     * OPPO ADS
     */
    val codeId_tt_oppo_ads: String,

    /**
     * VIVO
     */
    val codeId_tt_vivo: String,

    /**
     * VIVO ADS
     */
    val codeId_tt_vivo_ads: String,

    /**
     * 小米
     */
    val codeId_tt_xiaomi: String,

    /**
     * 小米 ADS
     */
    val codeId_tt_xiaomi_ads: String,

    /**
     * 荣耀
     */
    val codeId_tt_honor: String,

    /**
     * 荣耀ADS
     */
    val codeId_tt_honor_ads: String
)
