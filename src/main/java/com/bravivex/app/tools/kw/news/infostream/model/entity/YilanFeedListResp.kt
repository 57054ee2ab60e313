/*
 * Wraps a status code and message around a list of YlFeedResult entries.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
data class YilanFeedListResp(
    val code: Int,
    val msg: String,
    val result: List<YlFeedResult>
)
