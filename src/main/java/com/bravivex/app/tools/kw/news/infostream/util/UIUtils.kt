/*
 * Reads string resources through ContextHolder's context, so callers need no Context of their own.
 */
package com.bravivex.app.tools.kw.news.infostream.util

import com.bravivex.app.tools.kw.news.infostream.app.config.ContextHolder

object UIUtils {

    fun getString(resId: Int): String = ContextHolder.getContext().getString(resId)
}
