/*
 * Request naming an action with its Body payload, kept from shrinking by @Keep.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
data class ApiAddAdReq(
    val action: String,
    val body: Body
)
