package com.bravivex.app.tools.kw.news.infostream.app.config

import androidx.annotation.Keep

/**
 * 单页详情视频底部广告 各渠道 codeId 配置
 */

@Keep
data class CustomDetailVideoBottomAd(
    val codeId_video_xiaomi_push: String,
    val codeId_video_xiaomiads_push: String,
    val codeId_video_huawei_push: String,
    val codeId_video_huawei_ads_push: String,
    val codeId_video_oppoads_push: String,
    val codeId_video_vivo_push: String,
    val codeId_video_vivoads_push: String,
    val codeId_video_oppo_push: String,
    val codeId_video_honor_push: String,
    val codeId_video_honor_ads_push: String
)
