/*
 * Implements IAnalysis with empty bodies, so every event passed in, with or without a label or
 * parameter map, is discarded.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import android.content.Context
import androidx.annotation.Keep

/**
 * description: 统计接入：TalkingData（空实现，不上报事件）
 */
@Keep
internal object TdAnalysisImpl : IAnalysis {
    override fun uploadEvent(ctx: Context?, event: String?) {
    }

    override fun uploadEvent(ctx: Context?, event: String?, label: String?) {
    }

    override fun uploadEvent(ctx: Context?, event: String?, params: Map<String, String>?) {
    }
}
