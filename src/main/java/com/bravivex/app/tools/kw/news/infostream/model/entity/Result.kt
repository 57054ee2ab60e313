package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

/**
 * description: 信息流查询返回结果
 */
@Keep
data class Result(
    val channel: String,

    val list: List<Item>,

    val num: Int
)
