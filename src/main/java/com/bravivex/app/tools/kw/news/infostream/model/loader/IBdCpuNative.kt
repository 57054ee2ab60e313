/*
 * Gives empty bodies to the content-alliance callbacks of NativeCPUManager.CPUAdListener listed
 * here, so a subclass overrides only the events it cares about.
 */
package com.bravivex.app.tools.kw.news.infostream.model.loader

import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager

import java.util.HashMap

/**
 * 百度内容联盟回调的空实现，子类按需覆写
 */
abstract class IBdCpuNative : NativeCPUManager.CPUAdListener{

    override fun onAdError(msg: String?, code: Int) {}

    override fun onAdLoaded(list: MutableList<IBasicCPUData>?) {}

    override fun onDisLikeAdClick(position: Int, title: String?) {}

    override fun onExitLp() {}

    /**
     * The listener argument is ignored as well, so no data is posted back unless a subclass
     * overrides this.
     */
    override fun onLpCustomEventCallBack(
        data: HashMap<String, Any>?,
        listener: NativeCPUManager.DataPostBackListener?
    ) {}

    override fun onVideoDownloadFailed() {}

    override fun onVideoDownloadSuccess() {}

}
