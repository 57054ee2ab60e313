/*
 * Holds one news or video entry as a serializable data class. Every field but type may be null and
 * defaults to null, so callers must handle absent values.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only title, video_id and type are var, so only they can change after construction; equals and
 * hashCode compare every constructor field.
 */
@Keep
data class YilanNewsItem(
    val author: Author? = null,
    val category: String? = null,
    val cover: String? = null,
    val duration: Int? = null,
    val file_size: Int? = null,
    val fimg: String? = null,
    val h5_url: String? = null,
    val like_num: Int? = null,
    val pc_url: String? = null,
    val play_num: Int? = null,
    val publish_time: String? = null,
    val share_url: String? = null,
    val tags: String? = null,
    var title: String? = null,
    val video_h: Int? = null,
    var video_id: String? = null,
    val video_w: Int? = null,
    var type:String = "",
):Serializable
