/*
 * Receives AppLog's deep-link routing and attribution callbacks and only writes each map and its
 * exception to the log; nothing else acts on them.
 */
package com.bravivex.app.tools.kw.news.infostream.business.vm

import com.bytedance.applog.IALinkListener
import me.goldze.mvvmhabit.utils.KLog

/**
 * AppLog's deep-link (ALink) listener, set in MainVM.initAdSpark: logs what AppLog delivers.
 */
class AdSparkALinkListener : IALinkListener {
    /**
     * Either argument may be null; the string template prints null for it.
     */
    override fun onALinkData(routingInfo: Map<String, String>?, exception: Exception?) {
        KLog.i("AppLog", "onALinkData: $routingInfo, $exception")
    }

    override fun onAttributionData(attributionData: Map<String, String>?, exception: Exception?) {
        KLog.i("AppLog", "onAttributionData: $attributionData, $exception")
    }
}
