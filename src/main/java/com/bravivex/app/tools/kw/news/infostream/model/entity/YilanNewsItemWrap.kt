/*
 * Pairs a news item with optional Baidu express and native ad responses. Every field defaults, to
 * null or, for isRender, false.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.NativeResponse

@Keep
data class YilanNewsItemWrap(
    var yilanNewsItem: YilanNewsItem? = null,
    var ad: ExpressResponse? = null,
    var customAd: NativeResponse? = null,
    var isRender: Boolean = false,
)
