/*
 * Immutable record of a feed author, with avatar, id and name all held as strings.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
data class YlFeedAuthor(
    val avatar: String,
    val id: String,
    val name: String
)
