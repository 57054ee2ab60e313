/*
 * Collects Baidu express feed ads for one code id through a suspend function. It re-requests until
 * at least six ads are cached or five listener callbacks have arrived, then resumes the caller
 * with the cached list. Loads are handled in the listener itself, while no-ad and failure
 * callbacks go through doOnRetry, which either repeats the request with the same listener or ends
 * the wait. mRetryCount and mCachedList live on the instance and are shared by every callback of a
 * call.
 */
package com.bravivex.app.tools.kw.news.infostream.model.loader

import android.app.Activity
import android.content.Context
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.RequestParameters
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import me.goldze.mvvmhabit.utils.KLog

class BdFeedTemplateAdLoader(val context: Activity, codeId: String): CoroutineScope {

    private var job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * The callback budget is five, while the target cache size, written inline as 6, is one more.
     */
    private val maxRetryCount = 5  //最大的重试的次数
    private var mRetryCount = 0 // 当前的重试次数
    private var mCachedList = mutableListOf<ExpressResponse>()

    private var mContext: Context? = context
    private var mBaiduNativeManager: BaiduNativeManager? = BaiduNativeManager(context, codeId)

    /**
     * Every no-ad or failure uses one unit of the budget. Example: with 4 ads cached, a failure at
     * count 3 raises the count to 4 and retries; the next failure raises it to 5 and resumes the
     * caller with those 4.
     */
    private fun doOnRetry(listener: BaiduNativeManager.ExpressAdListener,
                          requestParameters: RequestParameters,
                          continuation: Continuation<List<ExpressResponse>>) {
        mRetryCount ++
        if (mRetryCount < maxRetryCount && mCachedList.size <6) {
            mBaiduNativeManager?.loadExpressAd(requestParameters, listener)
        }else {
            continuation.resume(mCachedList)
        }
    }

    // 加载信息流模板广告
    suspend fun loadBaiduExpressAd(): List<ExpressResponse> = suspendCoroutine { continuation ->
        try {
            val requestParameters = RequestParameters.Builder()
                .downloadAppConfirmPolicy(2)
                .build()

            val adListener: BaiduNativeManager.ExpressAdListener = object : BaiduNativeManager.ExpressAdListener {

                override fun onNativeLoad(responses: List<ExpressResponse>?) {
                    mRetryCount ++

                    // 超出计算

                    if (!(mRetryCount < maxRetryCount && mCachedList.size < 6)) {
                        // This branch runs when this callback uses up the budget or the cache
                        // already holds six, and the final batch is still added before the caller
                        // resumes.
                        responses?.let { mCachedList.addAll(it) }
                        continuation.resume(mCachedList)
                        return
                    }

                    responses?.let {
                        KLog.i("onNativeLoad:" + responses.size)
                        try {
                            mCachedList.addAll(responses)

                            // Example: batches of 4 and then 3 give 4 and then 7 cached, and the
                            // second batch crosses six, so the call ends with all seven.
                            if (mCachedList.size >= 6) {
                                continuation.resume(mCachedList)
                                return
                            }

                            KLog.i("onNativeLoad 发起请求，当前缓存广告数 = ${mCachedList.size}")
                            mBaiduNativeManager?.loadExpressAd(requestParameters, this)
                        }catch (e: Throwable) {
                            KLog.i("onNativeLoad error ${e.message}")
                        }
                    }
                }

                override fun onNoAd(errorCode: Int, message: String?, nativeResponse: ExpressResponse?) {
                    doOnRetry(this, requestParameters, continuation)
                }

                override fun onNativeFail(errorCode: Int, message: String?, nativeResponse: ExpressResponse?) {
                    doOnRetry(this, requestParameters, continuation)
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

        }catch (e: Throwable) {

        }

    }
}
