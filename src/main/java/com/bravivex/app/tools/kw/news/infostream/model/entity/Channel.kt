/*
 * Describes one channel by code, display name, index and an open flag, and toString lists all four
 * fields.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
data class Channel(
    val channel_code: String, val channel_name: String, val index: Int, val open: Boolean
) {
    override fun toString(): String {
        return "Channel(channel_code=$channel_code, channel_name=$channel_name, index=$index, open=$open)"
    }
}
