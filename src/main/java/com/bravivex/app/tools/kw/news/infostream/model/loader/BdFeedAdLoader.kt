/*
 * Keeps a local cache of Baidu express feed ads so callers can take ads at once, without waiting
 * on a request. init must run first: it builds the native manager from the news channel code id
 * and starts the first load, whose listener appends every non-empty result to the cache.
 * fetchExpressAds then takes ads from the end of the cache, and whenever fewer than six remain it
 * starts another load to top the cache up. Before init the manager is null, so loads do nothing
 * and fetches return empty lists.
 */
package com.bravivex.app.tools.kw.news.infostream.model.loader

import android.app.Activity
import android.content.Context
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.bravivex.app.tools.kw.news.infostream.app.config.ad.BaiduNewsChannelConfig
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import me.goldze.mvvmhabit.utils.KLog

class BdFeedAdLoader: CoroutineScope {

    private var job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    fun init(context: Activity) {
        mContext = context
        val channelAdCodeId = BaiduNewsChannelConfig.getChannelAdCodeId()
        mBaiduNativeManager = BaiduNativeManager(context, channelAdCodeId)
        loadBaiduExpressAd()
    }

    private var mBaiduNativeManager: BaiduNativeManager? = null
    private var mContext: Context? = null

    // 单次请求最大的广告次数
    private val maxAdsPerRequest = 6

    // 缓存的广告列表
    private var mCacheAdLists: MutableList<ExpressResponse> = mutableListOf()

    // 加载信息流模板广告
    private fun loadBaiduExpressAd() {
        val requestParameters = RequestParameters.Builder()
            .downloadAppConfirmPolicy(2).build()
        val adListener = object : BaiduNativeManager.ExpressAdListener {
            override fun onNativeLoad(responses: List<ExpressResponse>?) {
                KLog.i("onNativeLoad:" + responses?.size)
                if (!responses.isNullOrEmpty()) {
                    // Results only accumulate here. Each fetch that leaves the cache short starts
                    // its own load, so several loads can be in flight at once and the cache can
                    // grow past six.
                    mCacheAdLists.addAll(responses)
                }
            }

            override fun onNoAd(
                p0: Int,
                p1: String?,
                p2: ExpressResponse?
            ) {
            }

            override fun onNativeFail(
                p0: Int,
                p1: String?,
                p2: ExpressResponse?
            ) {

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

    // 返回广告
    fun fetchExpressAds(size: Int): List<ExpressResponse> {
        val result: MutableList<ExpressResponse> = mutableListOf()
        try {
            // Example: asking for 10 with 8 cached gives validCount 6, so six ads come off the
            // end, two remain, and a reload starts. Asking for 4 with 3 cached returns all three
            // and empties the cache.
            val validCount = min(size, maxAdsPerRequest)
            // If fewer ads are cached than validCount, all of them are returned and the cache is
            // emptied.
            if (validCount > mCacheAdLists.size) {
                result.addAll(mCacheAdLists)
                mCacheAdLists.clear()
            }else{
                // mCacheAdLists使用LIFO的方式移除广告并返回
                for (index in 0 until validCount) {
                    result.add(mCacheAdLists.removeLast())
                }
            }

            // 打印当前的缓存的广告的数量
            KLog.i("mCacheAdLists size = ${mCacheAdLists.size}")

            // The refill threshold equals the per-request cap, so the loader tries to keep at
            // least one full batch cached.
            if (mCacheAdLists.size < maxAdsPerRequest) {
                loadBaiduExpressAd()
            }
        } catch (e: Throwable) {
            KLog.e(e)
        }

        return result
    }
}
