/*
 * Implements all three IAnalysis overloads with empty bodies, so calls routed here do nothing and
 * return at once.
 */
package com.bravivex.app.tools.mrkw.vm.action.helper

import android.content.Context

internal object TdAnalysisImpl : IAnalysis {
    override fun uploadAction(ctx: Context?, event: String?) {}

    override fun uploadAction(ctx: Context?, event: String?, label: String?) {}

    override fun uploadAction(
        ctx: Context?, event: String?, params: Map<String?, String?>?
    ) {
    }

}
