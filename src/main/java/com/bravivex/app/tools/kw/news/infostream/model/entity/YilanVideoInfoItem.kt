/*
 * Immutable record of one video entry, with its code, name, size and URI all held as strings.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
data class YilanVideoInfoItem(
    val code: String,
    val name: String,
    val size: String,
    val uri: String
)
