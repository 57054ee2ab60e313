/*
 * Adapts IAnalysis to the Umeng MobclickAgent: each uploadEvent overload passes its context, event
 * id and optional label or parameter map unchanged to the matching onEvent call.
 */
package com.bravivex.app.tools.kw.news.infostream.business.analysis

import android.content.Context

import com.umeng.analytics.MobclickAgent

internal object UmAnalysisImpl : IAnalysis {

    override fun uploadEvent(ctx: Context?, event: String?) {
        MobclickAgent.onEvent(ctx, event)
    }

    override fun uploadEvent(ctx: Context?, event: String?, label: String?) {
        MobclickAgent.onEvent(ctx, event, label)
    }

    override fun uploadEvent(ctx: Context?, event: String?, params: Map<String?, String?>?) {
        MobclickAgent.onEvent(ctx, event, params)
    }

}
