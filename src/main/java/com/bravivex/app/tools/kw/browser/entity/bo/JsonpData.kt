/*
 * Immutable data class grouping strings, a boolean flag and a list of GItem entries.
 */
package com.bravivex.app.tools.kw.browser.entity.bo

data class JsonpData(
    val q: String,
    val p: Boolean,
    val g: List<GItem>,
    val slid: String,
    val queryid: String
)
