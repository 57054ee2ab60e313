/*
 * Pairs a spinner entry's display name with its id.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

/**
 * description: Spinner列表数据项
 */
@Keep
data class SpinnerItem(
    val mName: String,
    val id: Int
) {
    /**
     * Returns only mName, the label a default ArrayAdapter shows.
     */
    override fun toString(): String {
        return mName
    }
}
