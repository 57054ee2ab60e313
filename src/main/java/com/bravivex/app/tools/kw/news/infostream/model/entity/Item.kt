/*
 * Immutable news entry with text, source, time and two URLs; only pic may be null.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
data class Item(
    val category: String,
    val content: String,
    val pic: String?,
    val src: String,
    val time: String,
    val title: String,
    val url: String,
    val weburl: String
)
