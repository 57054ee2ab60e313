/*
 * Receives the position passed in when the pager selection changes.
 */
package com.bravivex.app.tools.kw.news.infostream.business.presenter

interface IItemChanged {
    fun onSelItemChanged(position: Int)
}
