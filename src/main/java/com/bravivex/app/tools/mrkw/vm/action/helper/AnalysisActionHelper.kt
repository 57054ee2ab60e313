/*
 * Sends each analytics call to two IAnalysis implementations in turn, UmAnalysisImpl and then
 * TdAnalysisImpl, with the same context, event, label or parameter map.
 */
package com.bravivex.app.tools.mrkw.vm.action.helper

import android.content.Context

/**
 * Callers use this single shared object as their one entry point instead of calling either backend
 * directly.
 */
object AnalysisActionHelper : IAnalysis {
    override fun uploadAction(ctx: Context?, event: String?) {
        UmAnalysisImpl.uploadAction(ctx, event)
        TdAnalysisImpl.uploadAction(ctx, event)
    }

    override fun uploadAction(ctx: Context?, event: String?, label: String?) {
        UmAnalysisImpl.uploadAction(ctx, event, label)
        TdAnalysisImpl.uploadAction(ctx, event, label)
    }

    override fun uploadAction(ctx: Context?, event: String?, params: Map<String?, String?>?) {
        UmAnalysisImpl.uploadAction(ctx, event, params)
        TdAnalysisImpl.uploadAction(ctx, event, params)
    }
}
