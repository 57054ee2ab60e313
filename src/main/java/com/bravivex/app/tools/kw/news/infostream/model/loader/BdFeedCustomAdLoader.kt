/*
 * Loads Baidu custom feed ads (NativeResponse) through a suspend function that keeps re-requesting
 * until enough ads are collected or the callback budget runs out. Each callback of the shared
 * listener raises mRetryCount. Loads add to mCachedList, while no-ad and failure callbacks go
 * through doOnRetry, which either issues another request with the same listener or resumes the
 * caller with the cache. Both the counter and the cache belong to the instance rather than to a
 * single call, and the manager is created lazily on the first request.
 */
package com.bravivex.app.tools.kw.news.infostream.model.loader

import android.app.Activity
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.RequestParameters
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import me.goldze.mvvmhabit.utils.KLog

class BdFeedCustomAdLoader(mContext: Activity, codeId: String): CoroutineScope {

    private var job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * maxRetryCount is also the target cache size, so a call ends once five ads are held or after
     * five callbacks.
     */
    private val maxRetryCount = 5  //最大的重试的次数
    private var mRetryCount = 0 // 当前的重试次数
    private var mCachedList = mutableListOf<NativeResponse>()

    private val mBaiduNativeManager: BaiduNativeManager by lazy {
        BaiduNativeManager(mContext, codeId)
    }

    /**
     * Example: two no-ad callbacks in a row raise mRetryCount to 2 and start a third request. At
     * the fifth callback the caller is resumed with whatever is cached, which may be nothing.
     */
    private fun doOnRetry(listener: BaiduNativeManager.FeedAdListener,
                          requestParameters: RequestParameters,
                          continuation: Continuation<List<NativeResponse>>) {
        mRetryCount ++
        if (mRetryCount < maxRetryCount && mCachedList.size < maxRetryCount) {
            mBaiduNativeManager.loadFeedAd(requestParameters, listener)
        }else {
            continuation.resume(mCachedList)
        }
    }

    // 加载定制信息流广告
    suspend fun loadFeedAd():List<NativeResponse> = suspendCoroutine { continuation ->
        try {
            val requestParameters = RequestParameters.Builder()
                .downloadAppConfirmPolicy(2)
                .build()

            val adListener: BaiduNativeManager.FeedAdListener = object : BaiduNativeManager.FeedAdListener {

                override fun onNativeLoad(responses: List<NativeResponse>?) {
                    // Loads use the same budget as failures. Example: loads of 2 and then 3 ads
                    // give a count of 2 and a cache of 5, so the second load resumes the caller
                    // with all five.
                    mRetryCount ++

                    if (!(mRetryCount < maxRetryCount && mCachedList.size < maxRetryCount)) {
                        responses?.let { mCachedList.addAll(it) }
                        continuation.resume(mCachedList)
                        return
                    }

                    responses?.let {
                        KLog.i("onNativeLoad:" + responses.size)
                        try {
                            mCachedList.addAll(responses)

                            if (mCachedList.size >= maxRetryCount) {
                                continuation.resume(mCachedList)
                                return
                            }

                            KLog.i("onNativeLoad 发起请求，当前缓存广告数 = ${mCachedList.size}")
                            // Passing this reuses the same listener, so the follow-up request
                            // shares its counter, cache and continuation.
                            mBaiduNativeManager.loadFeedAd(requestParameters, this)
                        }catch (e: Throwable) {
                            KLog.i("onNativeLoad error ${e.message}")
                        }
                    }
                }

                override fun onNoAd(errorCode: Int, message: String?, nativeResponse: NativeResponse?) {
                    doOnRetry(this, requestParameters, continuation)
                }

                override fun onNativeFail(errorCode: Int, message: String?, nativeResponse: NativeResponse?) {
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

            mBaiduNativeManager.loadFeedAd(requestParameters, adListener)

        }catch (e: Throwable) {

        }

    }
}
