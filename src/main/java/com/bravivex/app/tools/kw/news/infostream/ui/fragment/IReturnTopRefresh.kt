/*
 * Single callback; MainFragment implements it by forwarding to its pager.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.fragment

interface IReturnTopRefresh {

    fun onReturnTopRefresh()
}
