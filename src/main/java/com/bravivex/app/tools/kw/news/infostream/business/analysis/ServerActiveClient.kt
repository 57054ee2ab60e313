/*
 * Entry point for activation reports. Each public method picks a day code, builds a new
 * MarketCommonActiveClient for it and returns the server reply. It returns null on any failure
 * except coroutine cancellation, which is rethrown.
 */
package com.bravivex.app.tools.kw.news.infostream.business.analysis

import com.bravivex.app.tools.kw.news.infostream.business.analysis.bean.WrapId
import com.bravivex.app.tools.kw.news.infostream.model.entity.ActiveResp

import me.goldze.mvvmhabit.utils.KLog
import kotlin.coroutines.cancellation.CancellationException

/**
 * 各个渠道激活统一接口
 */
class ServerActiveClient {


    /**
     * @param dataType 0-自然激活, 1-7日留存数据
     */
    private suspend fun fetchActive(wrapId: WrapId, dataType: Int): ActiveResp? {
        KLog.i("自定义激活 dataType=$dataType")
        return runCatching {
            fetchByCommonMarket(wrapId, dataType)
        }.onFailure {
            if (it is CancellationException) throw it
        }.getOrNull()
    }

    private suspend fun fetchByCommonMarket(wrapId: WrapId, dataType: Int): ActiveResp? {
        // A new client per call means a new timestamp and signature each time.
        return MarketCommonActiveClient(dataType, wrapId).request()
    }


    /**
     * 自定义激活
     */
    suspend fun fetchActiveAtCustom(wrapId: WrapId): ActiveResp? = fetchActive(wrapId, 1)


    /**
     * 自定义激活第2、3天
     * @param diff 安装天数
     * @return ActiveResp?
     */
    suspend fun fetchActiveAtCustom2Day(diff: Int, wrapId: WrapId): ActiveResp? {
        return kotlin.runCatching {
            // Day 1 sends 2 (coded as 4) and day 2 sends 3 (coded as 9); any other diff sends 0,
            // which getDataType maps to 101.
            fetchActive(wrapId, if (diff in 1..2) diff + 1 else 0)
        }.onFailure {
            if (it is CancellationException) throw it
        }.getOrNull()
    }


    /**
     * 系统激活
     */
    suspend fun fetchActiveAtSys(wrapId: WrapId): ActiveResp? = fetchActive(wrapId, 101)

}
