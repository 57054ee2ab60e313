/*
 * Loads one page of Baidu content feed items per call and turns it into a display list of up to
 * eight articles with ads between them. load queues a LoadBean holding a latch, asks the
 * NativeCPUManager for the page, and blocks until onAdLoaded or onAdError hands a result to the
 * oldest queued bean. The items then go to reorderingAds. It drops entries with an outid extra,
 * splits ads from articles, tops ads up to four from two other ad loaders, and inserts them at
 * fixed slots. Callbacks are matched to requests strictly in queue order.
 */
package com.bravivex.app.tools.kw.news.infostream.model.loader

import android.app.Activity
import android.content.Context
import android.util.Log
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.bravivex.app.tools.kw.news.infostream.app.config.AdBuildFactory
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.business.analysis.AnalysisAgent
import com.bravivex.app.tools.kw.news.infostream.model.entity.TTAdData
import com.bravivex.app.tools.kw.news.infostream.ui.view.item.NewChannel
import com.bravivex.app.tools.mrkw.vm.action.bean.AnalysisHashMap
import java.util.Vector
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.utils.KLog

/**
 * The context must be an Activity, because init casts it for the TT loader. The scope lets
 * reorderingAds launch work under job.
 */
class FeedStreamLoader(val context: Context, bdSid: String) : IBdCpuNative(),
    CoroutineScope {

    private val mTtFeedAdLoader: TtFeedAdLoader
    private val mFeedAdLoader: BdFeedAdLoader

    private var mCpuLoadAdSuccess = false

    /**
     * The failure goes to the oldest pending load, which records the code so load can retry. With
     * nothing pending, the error is dropped.
     */
    override fun onAdError(msg: String?, code: Int) {
        mCpuLoadAdSuccess = false
        if (mPendingLoads.size > 0) {
            mPendingLoads.removeAt(0).handleError(code, msg)
        }
    }

    /**
     * A non-null list resolves the oldest pending load. mResponseNum counts every callback and is
     * read only by LoadBean's logs.
     */
    override fun onAdLoaded(list: MutableList<IBasicCPUData>?) {
        Log.i("TEST_TEST", "list = $list")
        mResponseNum++
        list?.let {
            mCpuLoadAdSuccess = true
            if (mPendingLoads.size > 0) {
                mPendingLoads.removeAt(0).handleResult(list)
            }
        }
    }

    /**
     * This runs before the fields declared below it get their initial values, so it must not touch
     * mPendingLoads, pageSize or the counters.
     */
    init {
        mTtFeedAdLoader = TtFeedAdLoader()
        mTtFeedAdLoader.init(context as Activity)

        mFeedAdLoader = BdFeedAdLoader()
        mFeedAdLoader.init(context)
    }

    /**
     * Blocks the calling thread on the latch instead of suspending. An error code other than -1
     * triggers a fresh request with repeatCount+1, so at most four requests are made. If the last
     * one fails too, result is null and reorderingAds returns null. bdChannelId must be a non-null
     * numeric string, or the exception is caught and null is returned.
     */
    suspend fun load(pageIndex: Int, channel: NewChannel, repeatCount: Int = 0): List<IBasicCPUData>? {
        try {
            val cdl = CountDownLatch(1)
            val loadBean = LoadBean(1, cdl)
            // The bean is queued before loadAd, so a callback arriving on another thread before
            // await still finds it.
            mPendingLoads.add(loadBean)
            getCpuManager().loadAd(pageIndex, channel.bdChannelId!!.toInt(), true)
            KLog.i("pageIndex = $pageIndex,bdChannelId = ${channel.bdChannelId!!.toInt()}")
            mRequestNum++
            KLog.i("TEST_TEST", "请求$mRequestNum 次 ${Thread.currentThread().name}")
            cdl.await()
            if (loadBean.resultErrCode != -1 && repeatCount < 3) {
                KLog.i("出现了错误 code = ${loadBean.resultErrCode}，重新请求，repeatCount=${repeatCount + 1}")
                return load(pageIndex, channel, repeatCount + 1)
            }
            loadBean.result?.forEach {
                KLog.i("百度请求返回值==${it.title}")
            }
            return reorderingAds(loadBean.result)
        } catch (t: Throwable) {
            // Cancellation is rethrown so the caller's coroutine still stops. Every other failure
            // becomes a null page.
            if (t is CancellationException) throw t
            KLog.e("加载信息流失败,error = $t")
            t.printStackTrace()
            return null
        }
    }

    /**
     * The manager is created once, on the first load, with this loader as its listener.
     */
    private fun getCpuManager(): NativeCPUManager {
        KLog.i("Constants.getBdCpuAppSid() = " + Constants.getBdCpuAppSid());
        if (mCpuManager == null) {
            mCpuManager = NativeCPUManager(context, Constants.getBdCpuAppSid(), this)
            initBuilder(mCpuManager!!)
        }
        return mCpuManager!!
    }

    private fun initBuilder(cpuManager: NativeCPUManager) {
        cpuManager.setRequestParameter(AdBuildFactory.create().build())
        cpuManager.setRequestTimeoutMillis(10000)
        // The page size is clamped into 10..20, so the current 12 is used as is.
        cpuManager.setPageSize(max(10, pageSize).coerceAtMost(20))
    }

    private val pageSize = 12


    /**
     * Returns null for a null or empty page. On an uncaught failure it returns the input list,
     * which may already have lost its outid items.
     */
    private suspend fun reorderingAds(cpuDataList: MutableList<IBasicCPUData>?): List<IBasicCPUData>? {
        try {
            if (cpuDataList == null || cpuDataList.isEmpty()) {
                return null
            }
            val removeTempList = Vector<IBasicCPUData>()

            // Items whose extra holds a non-empty outid are removed. An item with no extra or no
            // outid throws inside the try and is kept.
            cpuDataList.forEach {
                try {
                    if (it.extra.getString("outid")?.length!! > 0) {
                        removeTempList.add(it)
                    }
                } catch (ignored: Throwable) {
                }
            }


            removeTempList.forEach {
                KLog.i("小说 ==》${it.title} ${it.contentClickUrl}")
            }
            cpuDataList.removeAll(removeTempList)


            val adInsertIndex = arrayOf(2, 5, 8, 11)
            val bdFeedAdList = cpuDataList.filter { it.type == "ad" }.toMutableList()

            val infoList = cpuDataList.filter { it.type != "ad" }.toMutableList()

            KLog.i("原始信息流，总量=${cpuDataList.size} ,资讯=${infoList.size} ,广告=${bdFeedAdList.size}")

            //统计填充率
            statisticsFillRate(bdFeedAdList.size, infoList.size)


            // Caps articles at eight, dropping from the end.
            if (infoList.size > 8) {
                repeat(infoList.size - 8) {
                    infoList.removeLastOrNull()
                }
            }

            //广告不足4条时用百度和穿山甲广告补齐
            if (bdFeedAdList.size < 4) {
                // Example: one ad arrives, so three are asked of the Baidu express loader. If it
                // returns two, missingTtAds below is one.
                var lossBdAdsNum = 4 - bdFeedAdList.size
                try {
                    fillBdFeedAds(lossBdAdsNum, bdFeedAdList)
                    KLog.d("加载百度填充广告成功")
                } catch (t: Throwable) {
                    KLog.d("加载百度填充广告异常" + t)
                    t.printStackTrace()
                }

                // Recomputed because fillBdFeedAds has grown the list.
                var missingTtAds = 4 - bdFeedAdList.size

                try {
                    fillTtFeedAds(bdFeedAdList, missingTtAds)
                    KLog.d("加载穿山甲填充广告成功")
                } catch (t: Throwable) {
                    KLog.d("加载穿山甲填充广告异常" + t)
                    t.printStackTrace()
                }

                KLog.d("开始统计")
                // fill_tt_ads_num carries the total ad count after both fills, not only the ads
                // the TT loader added.
                AnalysisAgent.uploadEvent(
                    context, "fill_tt_ads",
                    AnalysisHashMap.get()
                        .append("loss_bd_ads_num", "$lossBdAdsNum")
                        .append("fill_tt_ads_num", "${bdFeedAdList.size}")
                )
            }

            var adIndex = 0;
            // Each insert shifts later items, so slots 2, 5, 8 and 11 of the final list hold ads,
            // with two articles between them. Eight articles and four ads end at twelve items,
            // with the last insert at the end. With six articles, three ads go in, and the check
            // at 11 fails on size 9, which stops the loop.
            for (index in adInsertIndex) {
                if (infoList.size >= index && bdFeedAdList.size > adIndex) {
                    infoList.add(index, bdFeedAdList[adIndex])
                    adIndex++;
                } else {
                    KLog.i("不能插入 = ${infoList.size} $index ${bdFeedAdList.size} $adIndex")
                    break
                }
            }

            // The final order is logged on the IO dispatcher without waiting.
            launch(Dispatchers.IO) {
                infoList.forEach {
                    KLog.i("${it.type} == ${it.title}")
                }
            }


            return infoList
        } catch (t: Throwable) {
            t.printStackTrace()
            KLog.e(t)
            return cpuDataList
        }
    }


    /**
     * Totals run across pages. The logged rate is ads over all items, so 3 ads and 9 articles give
     * 0.25.
     */
    private fun statisticsFillRate(adSize: Int, infoSize: Int) {
        try {
            mTotalAdSize += adSize //计算历史广告数量
            mTotalInfoSize += infoSize //计算历史资讯数量

            if (mTotalInfoSize > 0) {
                KLog.i("填充率 = ${(mTotalAdSize.toFloat() / (mTotalAdSize.toFloat() + mTotalInfoSize.toFloat()))}")
            }
        } catch (t: Throwable) {

        }
    }

    private var mRequestNum = 0
    private var mResponseNum = 0

    /**
     * Fetched express ads are wrapped in TTAdData and placed at the head of the list in fetched
     * order, ahead of the feed's own ads.
     */
    private fun fillBdFeedAds(missingAdSize: Int, bdFeedAdList: MutableList<IBasicCPUData>) {
        val loaderFeedAds = mFeedAdLoader.fetchExpressAds(missingAdSize)
        KLog.i("丢失百度广告数量=${missingAdSize}条，填充广告数量=${loaderFeedAds.size}条")

        loaderFeedAds.takeIf { it.size > 0 }?.forEachIndexed { index: Int, expressAd: ExpressResponse ->
            bdFeedAdList.add(
                index,
                TTAdData().apply { mBdNativeExpressAd = expressAd }
            )
        }
    }

    /**
     * Insert position for TT ads in fillTtFeedAds.
     */
    var index = 0;
    /**
     * Works from the list's current size; missingAdSize is only logged. Every TT ad goes to
     * position index, so with index at 0 each later ad lands ahead of the earlier ones. Failures
     * are logged and swallowed.
     */
    private suspend fun fillTtFeedAds(resultOriginalAdList: MutableList<IBasicCPUData>, missingAdSize: Int) {
        try {
            val size = resultOriginalAdList.size
            if (size < 4) {
                val missingTtAds = 4 - size
                KLog.i("开始加载穿山甲广告")
                val loaderFeedAds = mTtFeedAdLoader.fetchAdsWithRetry(missingTtAds)
                KLog.i("丢失穿山甲广告数量=${missingAdSize}条，填充广告数量=${loaderFeedAds?.size}条")
                //内外层集合处理
                if (loaderFeedAds?.isNotEmpty() == true) {
                    for (adIndex in loaderFeedAds.indices) {
                        val ttAdData = TTAdData()
                        ttAdData.mTtNativeExpressAd = loaderFeedAds[adIndex]
                        resultOriginalAdList.add(index, ttAdData)
                    }
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            KLog.e("填充穿山甲广告失败,error = $t")
        }
    }

    private var mTotalAdSize = 0
    private var mTotalInfoSize = 0

    /**
     * Coroutines launched here run on Main under job unless a dispatcher is given.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private var job: CompletableJob = Job()

    /**
     * FIFO queue shared by load and the callbacks. Vector synchronizes add and removeAt across
     * threads.
     */
    private val mPendingLoads: Vector<LoadBean> = Vector<LoadBean>()

    private var mCpuManager: NativeCPUManager? = null


    /**
     * Carries one request's outcome from a callback back to the blocked load. resultErrCode stays
     * -1 unless handleError runs, which is how load tells failure from success.
     */
    inner class LoadBean(var pageIndex: Int = 0, var mCountDownLatch: CountDownLatch?) {
        var reqSuccess = false
        var result: MutableList<IBasicCPUData>? = null

        var resultErrCode = -1

        private fun countDown() {
            mCountDownLatch?.countDown()
        }

        /**
         * Clears any earlier result and records the code before releasing the latch.
         */
        fun handleError(code: Int, msg: String?) {
            reqSuccess = false
            resultErrCode = code
            result = null
            countDown()
            Log.i("TEST_TEST", "结果次数,失败$mResponseNum 次，错误原因 code = $code , msg = $msg")
        }

        /**
         * Stores the list before counting down, so the woken load sees it.
         */
        fun handleResult(result: MutableList<IBasicCPUData>?) {
            reqSuccess = true
            this.result = result;
            countDown()
            Log.i("TEST_TEST", "结果次数,成功$mResponseNum 次 ${Thread.currentThread().name}")
        }
    }


}
