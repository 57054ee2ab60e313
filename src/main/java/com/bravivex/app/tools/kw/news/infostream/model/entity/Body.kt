/*
 * Wraps a list of BdAdBean feed entries under one list field.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
data class Body(val list: List<BdAdBean>) {
    override fun toString(): String {
        return "Body(list=$list)"
    }
}
