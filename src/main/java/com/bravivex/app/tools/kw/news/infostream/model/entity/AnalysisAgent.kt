/*
 * Sends each event to UmAnalysisImpl and then to TdAnalysisImpl, for all three uploadEvent
 * overloads, and passes the arguments on unchanged, nulls included. If the first call throws, the
 * second is not reached.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import android.content.Context

import androidx.annotation.Keep

@Keep
object AnalysisAgent : IAnalysis {
    override fun uploadEvent(ctx: Context?, event: String?) {
        UmAnalysisImpl.uploadEvent(ctx, event)
        TdAnalysisImpl.uploadEvent(ctx, event)
    }

    override fun uploadEvent(ctx: Context?, event: String?, label: String?) {
        UmAnalysisImpl.uploadEvent(ctx, event, label)
        TdAnalysisImpl.uploadEvent(ctx, event, label)
    }

    override fun uploadEvent(ctx: Context?, event: String?, params: Map<String, String>?) {
        UmAnalysisImpl.uploadEvent(ctx, event, params)
        TdAnalysisImpl.uploadEvent(ctx, event, params)
    }
}
