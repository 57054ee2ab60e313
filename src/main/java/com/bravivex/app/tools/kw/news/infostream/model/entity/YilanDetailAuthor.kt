/*
 * Holds an author's avatar, id and name as immutable strings; each YilanDetailResult nests one.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
data class YilanDetailAuthor(
    val avatar: String,
    val id: String,
    val name: String
)
