package com.bravivex.app.tools.kw.news.infostream.business.analysis

import android.content.Context

interface IAnalysis {

    /**
     * 统计离散事件。您可以使用this方法来统计App中的一些无结果反馈的点击事件，例如点击Button的次数统计。
     * @param ctx 需要传入应用程序环境或者Activity上下文。
     * @param event 为某一个事件ID 例如:CommonAnalysisAgent.FEED_PV
     */
    fun uploadEvent(ctx: Context?, event: String?)

    /**
     * 统计离散事件。您可以使用this方法来统计App中的一些无结果反馈的点击事件，例如点击Button的次数统计。
     * @param ctx 需要传入应用程序环境或者Activity上下文。
     * @param event 为某一个事件ID 例如:CommonAnalysisAgent.FEED_PV
     * @param label 为某个事件的其他属性
     */
    fun uploadEvent(ctx: Context?, event: String?, label: String?)

    /**
     * 统计带参数的离散事件。
     * @param ctx 需要传入应用程序环境或者Activity上下文。
     * @param event 为某一事件ID 例如 EVENTID
     * @param params 为某一事件的属性和取值构成的一_map
     */
    fun uploadEvent(ctx: Context?, event: String?, params: Map<String?, String?>?)


}
