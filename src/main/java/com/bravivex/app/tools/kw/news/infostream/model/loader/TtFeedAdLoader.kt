/*
 * Supplies native express feed ads from the ByteDance open ad SDK to coroutine callers, keeping a
 * small reserve pool between calls. init must run first with an Activity, because
 * fetchAdsWithRetry returns an empty list while no context is set. A fetch caps the request at
 * three, takes ads from the pool when it holds enough, and otherwise loads up to three times
 * through loadFeedAdSync. It then tops the pool back up to three. loadFeedAdSync turns the SDK's
 * callback into a suspend call that yields an empty list on every failure path.
 */
package com.bravivex.app.tools.kw.news.infostream.model.loader

import android.app.Activity
import android.content.Context

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bravivex.app.tools.kw.news.infostream.ad.TTAdManagerHolder
import com.bravivex.app.tools.kw.news.infostream.ad.view.UIUtils
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import me.goldze.mvvmhabit.utils.KLog

/**
 *
 * 穿山甲信息流广告流模型
 *
 */
class TtFeedAdLoader(private val codeId: String? = null) : CoroutineScope {

    private val TAG = "穿山甲广告"

    //创建广告列表的缓存池，如果大于需要的数量，直接返回
    private val mCacheAdLists: MutableList<TTNativeExpressAd> = mutableListOf()

    companion object {
        // Caps the ads returned per fetch, the pool's target size and the number of load passes in
        // the retry loop.
        private const val maxSingleReqAdSize = 3;
        private const val LIST_ITEM_COUNT = 3
    }

    /**
     * Set only by init; it is used both for the ad native and for sizing the ad slot.
     */
    private var mContext: Context? = null

    private var mRetryCount: Int = 0

    private var job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main


    // 创建一个新的suspend方法，用于将回调转换为协程
    private suspend fun loadFeedAdSync(size: Int): List<TTNativeExpressAd> = suspendCoroutine {
        // Errors, empty responses, an SDK that did not start and thrown exceptions all resume with
        // an empty list, so callers see a failed load as zero ads.
        KLog.i("开始加载穿山甲广告loadFeedAdSync")
        try {
            // The sizes follow the screen minus a 30 margin: a 1080 px wide screen asks for 1050
            // px images, and a 360 dp wide screen asks for a 330 dp express view.
            val adSlot: AdSlot = AdSlot.Builder()
                .setCodeId(codeId ?: Constants.getTtFeedCodeId()) //广告位id
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(mContext) - 30, 0)//单位px
                .setExpressViewAcceptedSize(
                    UIUtils.getScreenWidthDp(mContext) - 30.0f,
                    0.0f
                ) //期望模板广告view的大小,单位dp，这里取屏幕宽度减去边距
                .setAdCount(size).build()

            val ttan = TTAdManagerHolder.get().createAdNative(mContext)
            val mFeedAdListener = object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    KLog.i("onError code=" + code + ", message=" + message);
                    it.resume(mutableListOf());
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd?>?) {

                    // A null or empty response gives the same empty result as onError.
                    if (ads.isNullOrEmpty()) {
                        KLog.i("on FeedAdLoaded: ad is null!")
                        it.resume(mutableListOf());
                    } else {
                        it.resume(ads as List<TTNativeExpressAd>)
                    }


                }
            };
            // When the SDK has not started, no request is sent and the caller gets an empty list
            // at once.
            if (TTAdManagerHolder.isStartSuccess()) {
                KLog.i("开始加载穿山甲广告adNativeLoader.loadNativeExpressAd")
                //调用负载广告方法请求广告
                ttan.loadNativeExpressAd(adSlot, mFeedAdListener);
            } else {
                KLog.i("开始加载穿山甲广告，start失败")
                it.resume(mutableListOf())
            }
        } catch (e: Throwable) {
            KLog.i("开始加载穿山甲广告loadFeedAdSync onFailure")
            e.printStackTrace()
            it.resume(mutableListOf())
        }
    }


    // 获取广告：缓存池足够时直接取用，否则重试拉取，最后补满缓存池
    suspend fun fetchAdsWithRetry(size: Int): List<TTNativeExpressAd>? {

        KLog.i("开始加载穿山甲广告fetchAdsWithRetry")

        //单次请求数量不超过上限
        val originSize = when {
            // For example, a size of 5 becomes 3, while a size of 2 stays 2.
            size > maxSingleReqAdSize -> maxSingleReqAdSize
            else -> size
        }

        //新建结果列表
        val result = mutableListOf<TTNativeExpressAd>()

        try {
            //初始化访问次数为0
            mRetryCount = 0

            if (mContext == null) {
                return result
            }

            //缓存池数量足够时直接取用
            if (mCacheAdLists.size >= originSize) {
                //直接从缓存池里取出指定数量，并移除返回
                val subList =
                    mCacheAdLists.subList(mCacheAdLists.size - originSize, mCacheAdLists.size)
                // With three ads pooled and originSize 2, subList covers indices 1 and 2, so the
                // two most recently added ads are taken. They are copied into result before
                // removal because subList is a view over the pool.
                result.addAll(subList)
                //从缓存池移除已取出的广告
                mCacheAdLists.removeAll(subList)
            } else {
                //广告数量不足，从最新源头中需要拉取
                while (mRetryCount < maxSingleReqAdSize && result.size < originSize) {
                    // Each pass asks only for the shortfall. With originSize 3, a first pass that
                    // yields 1 ad leads to a request for 2, and after three passes result may
                    // still be short or empty.
                    mRetryCount++
                    KLog.i(TAG, "重试次数=$mRetryCount")
                    val list = loadFeedAdSync(originSize - result.size)
                    result.addAll(list)

                }
            }
            //检查缓存池是否空缺，从最新的广告池中补满
            if (mCacheAdLists.size < maxSingleReqAdSize) {
                // For example, a pool holding 1 ad requests 2 more. This load runs after the
                // caller's ads are collected, so the caller also waits for it.
                val needSize = maxSingleReqAdSize - mCacheAdLists.size
                val list = loadFeedAdSync(needSize)
                mCacheAdLists.addAll(list)
                KLog.i(TAG, "填补缓存空缺=${list.size}，缓存池广告数量=${mCacheAdLists.size}")
            }


        } catch (e: Throwable) {
            // Exceptions are logged, and whatever result holds so far is returned.
            KLog.d("fetchAdsWithRetry = " + e.message)
            e.printStackTrace()
        }


        return result
    }

    /**
     * Must be called before fetchAdsWithRetry; passing null makes later fetches return an empty
     * list.
     */
    fun init(context: Activity?) {
        mContext = context
    }
}
