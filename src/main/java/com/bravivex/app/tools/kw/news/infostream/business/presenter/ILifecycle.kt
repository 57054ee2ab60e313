/*
 * Lifecycle hooks, mostly about visibility, that a host forwards to a presenter; onCreate is
 * expected to come before the others.
 */
package com.bravivex.app.tools.kw.news.infostream.business.presenter

interface ILifecycle {
    fun onCreate()
    /**
     * 隐藏当前fragment才会回调
     */
    fun onHide()
    /**
     * 显示当前fragment才会回调
     */
    fun onShow()

    /**
     * 当前activity可见
     */
    fun onResume()

    /**
     * 当前activity不可见
     */
    fun onPause()

    /**
     * 当前activity不可见
     */
    fun onStop()

    fun onDestroy()
}
