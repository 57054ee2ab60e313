package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

/**
 * description: tab参数
 */
@Keep
data class TabParams(
    val channel: String?,
    val userPlayer: Boolean,
    val gradient: Boolean = false,
    val showSetting: Boolean = true,
    val isImgBg: Boolean = false
)
