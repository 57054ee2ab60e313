/*
 * Display lifecycle an item view follows: shown, hidden, and back-press handling.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view.item

interface IDisplayStatus {
    fun show(foreground: Boolean)

    fun hide()

    fun onBackPressed(realExit: Boolean): Boolean

}
