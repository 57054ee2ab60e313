package com.bravivex.app.tools.kw.news.infostream.business.push

import androidx.annotation.Keep

/**
 * 友盟推送的自定义消息内容：打开的页面地址、标题、类型和视频
 */
@Keep
data class UmengCustomEvent(
    val push_url: String? = null,
    val title: String? = null,
    val type: String? = null,
    val video_id: String? = null,
    val video_url: String? = null
)
