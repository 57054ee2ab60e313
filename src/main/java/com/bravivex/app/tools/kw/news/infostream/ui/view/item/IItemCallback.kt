/*
 * Receives presenter results: the refresh indicator, refreshed or appended ad data, and load
 * errors.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view.item

import com.baidu.mobads.sdk.api.IBasicCPUData

interface IItemCallback {
    fun showTopRefresh()

    fun onAdRefresh(data: List<IBasicCPUData>?)

    fun onAdError()

    fun onAdLoadMore(data: List<IBasicCPUData>?)

}
