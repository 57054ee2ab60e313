/*
 * Ad response envelope with a message, a status code and a Result payload, all declared non-null.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
data class ApiAdBean(
    val msg: String,
    val result: Result,
    val status: Int
)
