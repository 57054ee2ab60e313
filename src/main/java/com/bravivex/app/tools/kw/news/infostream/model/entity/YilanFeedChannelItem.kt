/*
 * Pairs a channel's text with an integer value, and Serializable lets Java serialization write it
 * out.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class YilanFeedChannelItem(
    val text: String,
    val value: Int
) : Serializable
