/*
 * Callbacks for pull-to-refresh requests and for the start and end of sliding.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

interface ActionCallbackListener {
    /**
     * 下拉刷新、返回顶部并刷新
     */
    fun onPull2Refresh(tag: Any?)

    /**
     * 滑动开始
     */
    fun onStartSliding()

    /**
     * 滑动结束
     */
    fun onFinishSliding()
}
