/*
 * Wraps one Baidu express ad request in a suspend function, so a coroutine caller gets the loaded
 * ads as a return value instead of handling listener callbacks. The native manager is built once
 * in the constructor from the banner channel's code id. Each call to loadBaiduExpressAd starts a
 * new request, and its listener resumes the waiting coroutine with the SDK's responses on a load,
 * or with an empty list on no-ad or failure.
 */
package com.bravivex.app.tools.kw.news.infostream.model.loader

import android.app.Activity
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.bravivex.app.tools.kw.news.infostream.app.config.ad.BaiduBannerChannelConfig
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import me.goldze.mvvmhabit.utils.KLog

/**
 * 百度banner广告的关键配置：
 * mBaiduNativeManager = BaiduNativeManager(context, channelAdCodeId)
 */
class BannerAdLoader(val context: Activity): CoroutineScope {

    /**
     * The scope's context pairs this job with the main dispatcher, so coroutines launched on this
     * loader run on the main thread.
     */
    private var job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private var mBaiduNativeManager: BaiduNativeManager? = null

    init {
        val channelAdCodeId = BaiduBannerChannelConfig.getChannelAdCodeId()
        mBaiduNativeManager = BaiduNativeManager(context, channelAdCodeId)
    }

    suspend fun loadBaiduExpressAd(): List<ExpressResponse> = suspendCoroutine { continuation ->
        val requestParameters = RequestParameters.Builder()
            .downloadAppConfirmPolicy(2).build()
        val adListener = object : BaiduNativeManager.ExpressAdListener {
            override fun onNativeLoad(responses: List<ExpressResponse>?) {
                KLog.i("onNativeLoad:" + responses?.size)
                if (responses != null) {
                    continuation.resume(responses)
                }
            }

            override fun onNoAd(
                p0: Int,
                p1: String?,
                p2: ExpressResponse?
            ) {
                // No-ad and failure both return an empty list rather than throwing, so callers can
                // treat them alike by checking isEmpty.
                continuation.resume(mutableListOf())
            }

            override fun onNativeFail(
                p0: Int,
                p1: String?,
                p2: ExpressResponse?
            ) {
                continuation.resume(mutableListOf())
            }

            override fun onLpClosed() {
                KLog.i("onLpClosed.")
            }

            override fun onVideoDownloadSuccess() {

            }

            override fun onVideoDownloadFailed() {

            }
        }
        mBaiduNativeManager?.loadExpressAd(requestParameters, adListener)
    }
}
