package com.bravivex.app.tools.kw.news.infostream.app.config

import androidx.annotation.Keep

@Keep
data class App(
        val UMENG_APPKEY:String,
        val app_name:String,
        val flavor:String,
        val flavor_appId:String
)
