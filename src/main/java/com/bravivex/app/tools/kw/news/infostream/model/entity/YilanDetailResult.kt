/*
 * Describes one detail record as immutable, non-null values: a nested author, play and like
 * counts, file size, cover and page links, tags, and video width and height.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
data class YilanDetailResult(
    val author: YilanDetailAuthor,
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
)
