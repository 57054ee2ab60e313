/*
 * Immutable record of one feed video; toFavorite copies part of its fields into a new Favorite
 * entity and leaves the rest unused.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep
import com.google.gson.Gson
import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite

@Keep
data class YlFeedResult(
    val author: YlFeedAuthor,
    val category: String,
    val cover: String,
    val duration: Int,
    val file_size: Int,
    val fimg: String,
    val h5_url: String,
    val like_num: Int,
    val pc_url: String,
    val play_num: Int,
    val publish_time: String,
    val share_url: String,
    val tags: String,
    val title: String,
    val video_h: Int,
    val video_id: String,
    val video_w: Int
) {
    fun toFavorite(): Favorite {
        val favorite = Favorite()
        // The single cover URL is wrapped in a one-element list, so imagsJson holds a JSON array
        // with one string.
        favorite.imagsJson = Gson().toJson(arrayListOf(this.cover))
        favorite.title = title
        // The category string is stored as the description, and publish_time is copied unchanged
        // as the update time.
        favorite.desc = category
        favorite.updateTime = publish_time
        favorite.duration = duration
        favorite.playCounts = play_num
        favorite.authorAvatar = author.avatar
        favorite.authorName = author.name
        // The type is always "video", and the url comes from h5_url rather than pc_url or
        // share_url.
        favorite.type = "video"
        favorite.url = h5_url
        return favorite
    }
}
