package com.bravivex.app.tools.kw.news.infostream.business.vm

import com.bytedance.applog.IDataObserver
import me.goldze.mvvmhabit.utils.KLog

/**
 * AppLog's data observer, added in MainVM.initAdSpark: logs the device ids once AppLog has them.
 */
class AdSparkDataObserver : IDataObserver {
    override fun onIdLoaded(deviceId: String?, installId: String?, ssid: String?) {
        KLog.i("AppLog", "onIdLoaded: did=$deviceId, iid=$installId, ssid=$ssid")
    }
}
