/*
 * Receives WebView load progress and a final success or error result for each finished page.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

interface IWebViewCallback {

    /**
     * 页面加载出错了
     */
    fun onPageError()

    /**
     * 页面加载进度变化
     */
    fun onProgressChanged(newProgress: Int)

    /**
     * 页面加载成功了
     */
    fun onPageSuccess()
}
