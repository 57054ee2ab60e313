package com.bravivex.app.tools.kw.news.infostream.app.config

import androidx.annotation.Keep

@Keep
data class AppSid(
        val BD_APP_SID:String,
        val GROW_MORE_APP_SID:String?,
        val UNI_APP_SID:String,
        val TT_SITE_SID:String?
)
