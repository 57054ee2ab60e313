/*
 * Response with a code, a message and a nullable list of BdAdBean, so callers must handle a
 * missing list.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
data class ApiBdResp(
    val code: Int,
    val data: List<BdAdBean>?,
    val msg: String
)
