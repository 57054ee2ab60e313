/*
 * Sends every analytics event to both UmAnalysisImpl and TdAnalysisImpl, with one method for each
 * of the three uploadEvent overloads, so callers need only this object.
 */
package com.bravivex.app.tools.kw.news.infostream.business.analysis

import android.content.Context

object AnalysisAgent : IAnalysis {

    override fun uploadEvent(ctx: Context?, event: String?) {
        // The calls run in order, so if the first one throws, the second is never reached.
        UmAnalysisImpl.uploadEvent(ctx, event)
        TdAnalysisImpl.uploadEvent(ctx, event)
    }

    override fun uploadEvent(ctx: Context?, event: String?, label: String?) {
        UmAnalysisImpl.uploadEvent(ctx, event, label)
        TdAnalysisImpl.uploadEvent(ctx, event, label)
    }

    override fun uploadEvent(ctx: Context?, event: String?, params: Map<String?, String?>?) {
        UmAnalysisImpl.uploadEvent(ctx, event, params)
        TdAnalysisImpl.uploadEvent(ctx, event, params)
    }


}
