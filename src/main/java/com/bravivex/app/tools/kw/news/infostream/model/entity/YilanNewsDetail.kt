/*
 * Wraps a status code and message around a list of YilanDetailResult records.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
data class YilanNewsDetail(
    val code: Int,
    val msg: String,
    val result: List<YilanDetailResult>
)
