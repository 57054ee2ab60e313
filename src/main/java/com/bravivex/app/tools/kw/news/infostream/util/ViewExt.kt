/*
 * Extension functions set a view's visibility. The @JvmName top-level functions give Java callers
 * gone and visible calls that do nothing when the view is null.
 */
package com.bravivex.app.tools.kw.news.infostream.util

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("goneView")
fun gone(view: View?) {
    view?.gone()
}

@JvmName("visibleView")
fun visible(view: View?) {
    view?.visible()
}
