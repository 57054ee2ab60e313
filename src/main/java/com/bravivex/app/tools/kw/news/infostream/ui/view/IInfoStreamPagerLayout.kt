/*
 * Operations a paged info-stream list offers: refreshing with an optional tag, scrolling to a
 * position or back to the top, setting the adapter, and toggling the empty and return-top views.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

import androidx.recyclerview.widget.RecyclerView

interface IInfoStreamPagerLayout {
    /**
     * 刷新
     */
    fun onRefresh(tag: Any?)

    /**
     * 刷新后显示提示语
     */
    fun onRefreshSuccess(text: String?)

    /**
     * 滚动到指定位置
     */
    fun scroll2Position(position: Int)

    /**
     * 点击返回顶部
     */
    fun doReturnTopClick()

    /**
     * 设置adapter
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>?)

    // 展示空样式
    fun onShowEmptyView(show: Boolean)

    // 返回顶部并刷新
    fun doTopAndRefresh(tag: Any?)

    // 展示回顶button
    fun showReturnTopIfNeed()
}
