/*
 * Forwards each IAnalysis overload to the matching MobclickAgent.onEvent call of the Umeng
 * analytics SDK, passing context, event and label or parameter map unchanged.
 */
package com.bravivex.app.tools.mrkw.vm.action.helper

import android.content.Context
import com.umeng.analytics.MobclickAgent

internal object UmAnalysisImpl : IAnalysis {
    override fun uploadAction(ctx: Context?, event: String?) {
        MobclickAgent.onEvent(ctx, event)
    }

    override fun uploadAction(ctx: Context?, event: String?, label: String?) {
        MobclickAgent.onEvent(ctx, event, label)
    }

    override fun uploadAction(
        ctx: Context?, event: String?, params: Map<String?, String?>?
    ) {
        // The nullable map goes to the SDK as it is, with no copying or filtering of null keys or
        // values.
        MobclickAgent.onEvent(ctx, event, params)
    }
}
