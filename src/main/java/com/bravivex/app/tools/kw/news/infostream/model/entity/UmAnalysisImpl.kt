/*
 * Implements IAnalysis by passing each event straight to Umeng's MobclickAgent.onEvent, using the
 * overload that matches a label or a parameter map.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import android.content.Context
import androidx.annotation.Keep
import com.umeng.analytics.MobclickAgent

/**
 * description: 统计接入：Umeng
 */
@Keep
internal object UmAnalysisImpl : IAnalysis {
    override fun uploadEvent(ctx: Context?, event: String?) {
        MobclickAgent.onEvent(ctx, event)
    }

    override fun uploadEvent(ctx: Context?, event: String?, label: String?) {
        MobclickAgent.onEvent(ctx, event, label)
    }

    /**
     * Nulls are passed to the SDK unchecked.
     */
    override fun uploadEvent(ctx: Context?, event: String?, params: Map<String, String>?) {
        MobclickAgent.onEvent(ctx, event, params)
    }
}
