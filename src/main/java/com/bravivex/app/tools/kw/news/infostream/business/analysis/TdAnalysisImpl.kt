/*
 * Accepts every IAnalysis call and discards it, so events sent through AnalysisAgent are handled
 * only by UmAnalysisImpl.
 */
package com.bravivex.app.tools.kw.news.infostream.business.analysis

import android.content.Context

internal object TdAnalysisImpl : IAnalysis {
    override fun uploadEvent(ctx: Context?, event: String?) {

    }

    override fun uploadEvent(ctx: Context?, event: String?, label: String?) {

    }

    override fun uploadEvent(ctx: Context?, event: String?, params: Map<String?, String?>?) {

    }


}
