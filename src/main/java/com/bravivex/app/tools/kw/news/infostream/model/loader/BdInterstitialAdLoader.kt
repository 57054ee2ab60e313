/*
 * Loads and shows one interstitial express ad from the Baidu ad SDK for a given Activity.
 * Construction builds a single listener, and each loadAd call launches on the main dispatcher,
 * creates a fresh ExpressInterstitialAd for the configured placement id, attaches that listener
 * and starts loading. The listener only logs events, except that once the ad's material is cached
 * it shows whatever ad is currently stored in expressInterstitialAd. Because the callbacks read
 * that field rather than the ad that raised them, a later loadAd replaces the ad they will show.
 */
package com.bravivex.app.tools.kw.news.infostream.model.loader

import android.app.Activity

import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.baidu.mobads.sdk.api.RequestParameters
import com.bravivex.app.tools.kw.news.infostream.app.config.ad.BaiduInterstitialChannelConfig

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.utils.KLog

//插屏广告加载器
class BdInterstitialAdLoader(val context:Activity) : CoroutineScope {

    /**
     * 原生插屏广告对象
     */
    private var expressInterstitialAd: ExpressInterstitialAd? = null

    /**
     * 原生插屏广告内部事件回调对象
     */
    private var mExpressInterstitialListener: ExpressInterstitialListener? = null

    /**
     * Parent job for every coroutine launched through this scope; paired with the main dispatcher,
     * loadAd's block runs on the UI thread.
     */
    private var job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * The listener has to exist before loadAd passes it to setLoadListener, so it is built at
     * construction.
     */
    init {

        //创建广告事件回调接口对象
        initExpressInterstitialListener()


    }


    private fun initExpressInterstitialListener() {
        // One listener instance is shared by every ad object that loadAd creates.
        mExpressInterstitialListener = object : ExpressInterstitialListener {
            override fun onADExposed() {
                KLog.i("onADExposed")


            }

            override fun onADExposureFailed() {
                KLog.i("onADExposureFailed")
            }

            // Loading alone does not show the ad; it only logs the eCPM level, and showing waits
            // for onAdCacheSuccess.
            override fun onADLoaded() {
                KLog.i("onADLoaded")
                expressInterstitialAd?.run {
                    KLog.i("ecpm=${this.getECPMLevel()}")
                }
            }

            override fun onAdCacheFailed() {
                KLog.i("onAdCacheFailed")
            }

            override fun onAdCacheSuccess() {
                KLog.i("onAdCacheSuccess")

                //素材缓存成功后在主线程展示广告
                launch(context = Dispatchers.Main) {
                    // Showing after the cache succeeds means the ad appears only once its material
                    // is ready; the ?. call skips show while the field is still null.
                    expressInterstitialAd?.show(context)
                }
            }

            override fun onAdClick() {
                KLog.i("onAdClick")

            }

            override fun onAdClose() {
                KLog.i("onAdClose")
            }

            // Failures are only logged, and nothing here retries the load.
            override fun onAdFailed(errorCode: Int, message: String) {
                KLog.i("onLoadFail reason:" + message + "errorCode:" + errorCode)
            }

            override fun onLpClosed() {
                KLog.i("onLpClosed")
            }

            override fun onNoAd(errorCode: Int, message: String) {
                KLog.i("onNoAd reason:" + message + "errorCode:" + errorCode)

            }
        }
    }


    fun loadAd() {
        launch{

            //step3:新建广告请求对象
            val requestParameters = RequestParameters.Builder().build();

            // The placement id is read on every call, so a change in the channel config takes
            // effect on the next load.
            val sAdPlacementId = BaiduInterstitialChannelConfig.getChannelAdCodeId()
            //step4:创建原生插屏广告对象
            expressInterstitialAd =
                ExpressInterstitialAd(context.applicationContext, sAdPlacementId).apply {
                    //step5:设置原生插屏广告事件回调接口
                    setLoadListener(mExpressInterstitialListener);
                    setRequestParameters(requestParameters)
                    //step6:调用load方法发起广告请求
                    load();
                }
        }
    }


}
