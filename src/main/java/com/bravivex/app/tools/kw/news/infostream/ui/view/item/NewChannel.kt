/*
 * Holds a channel's changeable position and its fixed id and name.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view.item

data class NewChannel(
    var position: Int,
    val bdChannelId: String,
    val bdChannelName: String,
)
