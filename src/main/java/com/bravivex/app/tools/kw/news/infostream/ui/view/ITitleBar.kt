/*
 * Lets callers set a title bar's text, set up or change its font size, and hide either side
 * button.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

interface ITitleBar {
    /**
     * 重置字体大小
     */
    fun resetFontSize(fontSize: Float)

    /**
     * 初始化字体大小
     */
    fun initFontSize()

    /**
     * 隐藏标题左侧按钮
     */
    fun hideLeftImg()

    /**
     * 隐藏标题右侧按钮
     */
    fun hideRightImg()

    /**
     * 设置标题栏内容
     */
    fun setTitle(title: String)
}
