/*
 * Holds string code IDs by phone vendor: Huawei has a single entry, while OPPO, VIVO and Xiaomi
 * each add an ads entry.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

import androidx.annotation.Keep

@Keep
data class UniChannel(
    /**
     * 华为
     */
    val codeId_uni_huawei: String,

    /**
     * OPPO
     */
    val codeId_uni_oppo: String,

    /**
     * oppo ads
     */
    val codeId_uni_oppo_ads: String,

    /**
     * VIVO
     */
    val codeId_uni_vivo: String,

    /**
     * VIVO ads
     */
    val codeId_uni_vivo_ads: String,

    /**
     * 小米
     */
    val codeId_uni_xiaomi: String,

    /**
     * 小米 ads
     */
    val codeId_uni_xiaomi_ads: String
)
