/*
 * Models a response carrying a status code, message and list of news items.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
data class YilanNewsResp(
    val code: Int,
    val msg: String,
    val result: List<YilanNewsItem>
)
