/*
 * Callbacks the presenter uses to read the selected page, pass on channels, and install and
 * refresh the pager adapter.
 */
package com.bravivex.app.tools.kw.news.infostream.business.presenter

import androidx.viewpager.widget.PagerAdapter

import com.bravivex.app.tools.kw.news.infostream.model.entity.Config

interface IInfoStream {
    fun getCurrentPage(): Int
    fun onChannelsSuccess(channels: List<Config.Data>)
    fun setAdapter(adapter: PagerAdapter)
    fun refreshViewPager()
}
