/*
 * Declares the three uploadAction overloads an analytics backend provides: event only, event with
 * a label, or event with a string parameter map.
 */
package com.bravivex.app.tools.mrkw.vm.action.helper

import android.content.Context

interface IAnalysis {
    /**
     * 推送数据的统一入口,
     * 用于分析系统的数据收集
     */
    fun uploadAction(ctx: Context?, event: String?)
    fun uploadAction(ctx: Context?, event: String?, label: String?)
    fun uploadAction(
        ctx: Context?,
        event: String?,
        params: Map<String?, String?>?,
    )
}
