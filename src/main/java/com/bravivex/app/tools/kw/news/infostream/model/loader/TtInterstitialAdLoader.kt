/*
 * Loads a full-screen video ad through TTAdSdk and shows it as soon as the SDK reports it cached.
 * loadAd launches on the main dispatcher, builds an AdSlot from the channel code id, creates fresh
 * listeners and starts the load. The listener callbacks write the shared fullScreenVideoAd field,
 * and the cached-with-ad callback calls showAd itself. showAd and onDestroy then act on whatever
 * ad that field holds.
 */
package com.bravivex.app.tools.kw.news.infostream.model.loader

import android.app.Activity

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bravivex.app.tools.kw.news.infostream.app.config.ad.BaiduInterstitialChannelConfig

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.utils.KLog

import kotlin.coroutines.CoroutineContext

/**
 * 插屏广告
 */
class TtInterstitialAdLoader(val context: Activity) : CoroutineScope {
    /**
     * Stays null until a load callback fires, so showAd and onDestroy do nothing before the first
     * successful load.
     */
    private var fullScreenVideoAd: TTFullScreenVideoAd? = null
    private var fullScreenVideoAdListener: TTAdNative.FullScreenVideoAdListener? = null
    private var fullScreenVideoAdInteractionListener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener? =
        null
    /**
     * Combined with Dispatchers.Main below, so every launch in this scope runs on the main thread
     * under this one job.
     */
    private var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Replaces both listener objects on every call, and loadAd calls it before loading because it
     * passes the field, which is null before the first call.
     */
    private fun initListeners() {
        fullScreenVideoAdListener = object : TTAdNative.FullScreenVideoAdListener {
            // A failed load is only logged, and fullScreenVideoAd keeps any ad from an earlier
            // load.
            override fun onError(code: Int, message: String?) {
                KLog.i("onError code = $code msg = $message")
            }

            // Stores the ad without showing it; showing waits for the cached callback below.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                KLog.i("onFullScreenVideoAdLoad")
                fullScreenVideoAd = ad
            }

            override fun onFullScreenVideoCached() {
                KLog.i("onFullScreenVideoCached()")
            }

            // Showing starts here, so a load that reaches this callback displays the ad without
            // the caller invoking showAd.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                KLog.i("onFullScreenVideoCached(ad)")
                fullScreenVideoAd = ad
                showAd()
            }

        }

        // Only logs events; showAd attaches it right before each show.
        fullScreenVideoAdInteractionListener =
            object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdClose() {
                    KLog.i("onAdClose")
                }

                override fun onAdShow() {
                    KLog.i("onAdShow")
                }

                override fun onAdVideoBarClick() {
                    KLog.i("onAdVideoBarClick")
                }

                override fun onSkippedVideo() {
                    KLog.i("onSkippedVideo")
                }

                override fun onVideoComplete() {
                    KLog.i("onVideoComplete")
                }

            }
    }

    fun loadAd() {
        launch {
            val adCodeId = BaiduInterstitialChannelConfig.getChannelAdCodeId()
            val expressAdSlot = AdSlot.Builder()
                .setCodeId(adCodeId)
                .setOrientation(1)
                .build()

            // If createAdNative returns null, the safe call below skips the load with no log or
            // callback.
            val mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
            initListeners()
            mTTAdNative?.loadFullScreenVideoAd(expressAdSlot, fullScreenVideoAdListener)
        }
    }

    fun onDestroy() {
        // Does nothing if no ad was loaded, and the field is not cleared afterwards.
        fullScreenVideoAd?.mediationManager?.destroy()
    }

    fun showAd() {
        // This branch only logs; the null-safe let below is what actually skips the show.
        if (fullScreenVideoAd == null) {

            KLog.i("请先加载广告或等待广告加载完毕后再调用show方法")
        }
        fullScreenVideoAd?.let {
            // Shows only a ready ad; otherwise it logs and returns, and nothing retries.
            if (it.mediationManager.isReady()) {
                it.setFullScreenVideoAdInteractionListener(fullScreenVideoAdInteractionListener);
                it.showFullScreenVideoAd(context);
            } else {
                KLog.i("video is not ready")
            }
        }
    }

}
