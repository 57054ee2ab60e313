/*
 * Mutable holder pairing an integer type with an optional URL; the @JvmField fields are exposed
 * directly to Java callers.
 */
package com.bravivex.app.tools.kw.browser.entity.bo

class ClickInfo {
    @JvmField
    var type = 0

    @JvmField
    var url: String? = null
}
