/*
 * Query request made of an action and a QueryBody; toString quotes the action and uses the body's
 * own toString.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
data class ApiQueryAdReq(
    val action: String,
    val body: QueryBody,
) {
    override fun toString(): String {
        return "ApiQueryAdReq(action='$action', body=$body)"
    }
}
