/*
 * Immutable data class of three strings, compared and copied by value.
 */
package com.bravivex.app.tools.kw.browser.entity.bo

data class GItem(
    val type: String,
    val sa: String,
    val q: String
)
