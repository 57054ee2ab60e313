/*
 * Binds a Baidu express ad from a YilanNewsItemWrap into a container row of the push detail feed
 * list. setData records which holder currently shows each ExpressResponse. It renders the ad and
 * attaches its listeners only the first time its wrap is bound. It then adds the SDK's ad view to
 * the row's container. A dislike from the SDK is reported through onDislike, using the position of
 * the holder last recorded for that ad.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.ExpressResponse
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanNewsItemWrap
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import me.goldze.mvvmhabit.utils.KLog
import java.util.WeakHashMap
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.PushDetailFeedListAdapter

/**
 * @desc 推送落地页信息流广告
 */
class PushDetailFeedAdProvider(
    context: Context,
    private val onDislike: ((position: Int) -> Unit),
) : BaseCustomNewsItemProvider(context) {

    /**
     * Maps each ad to the holder that last bound it. Keys are held weakly, so an entry disappears
     * once its ExpressResponse is no longer referenced elsewhere.
     */
    private val adHolders = WeakHashMap<ExpressResponse?, BaseViewHolder>()

    override fun layout(): Int {
        return R.layout.feed_custom_news_ad_item
    }

    override fun setData(helper: BaseViewHolder, nrAd: YilanNewsItemWrap) {
        runCatching {
            val container = helper.getView<ViewGroup>(R.id.fl_container)
            // Clearing first keeps a recycled holder from showing a previous ad's view next to the
            // new one.
            container.removeAllViews()
            val ad = nrAd.ad
            if (ad != null) {
                // The entry is updated on every bind, so a dislike after recycling resolves to the
                // row that now shows the ad.
                adHolders[ad] = helper
                if (!nrAd.isRender) {
                    renderExpressResponses(ad, helper.adapterPosition)
                    nrAd.isRender = true // 只渲染一次
                }
                val expressAdView = ad.expressAdView
                // The ad is bound to the activity only when context is an Activity; with any other
                // Context this step is skipped.
                if (context is Activity) {
                    ad.bindInteractionActivity(context)
                }
                // addView throws if expressAdView still has a parent, such as another row's
                // container; the exception is caught and its stack trace printed.
                container.addView(expressAdView)
            }
        }.exceptionOrNull()?.printStackTrace()
    }


    /**
     * Listeners are set before render() so that the render callbacks reach them. Click, exposure
     * and render callbacks only log, and the privacy and download-window callbacks are empty.
     */
    private fun renderExpressResponses(response: ExpressResponse, adapterPosition: Int) {
        response.setInteractionListener(object : ExpressResponse.ExpressInteractionListener {
            override fun onAdClick() {
                KLog.i("onAdClick")
            }

            override fun onAdExposed() {
                KLog.i("onAdExposed")
            }

            override fun onAdRenderFail(adView: View?, reason: String?, code: Int) {
                KLog.i("onAdRenderFail: " + reason + code)
            }

            override fun onAdRenderSuccess(view: View, width: Float, height: Float) {
                KLog.i("onAdRenderSuccess: $width, $height")
            }

            override fun onAdUnionClick() {
                KLog.i("onAdUnionClick")
            }
        })

        response.setAdPrivacyListener(object : ExpressResponse.ExpressAdDownloadWindowListener {
            override fun adDownloadWindowShow() {}
            override fun adDownloadWindowClose() {}
            override fun onADPermissionShow() {}
            override fun onADPermissionClose() {}
            override fun onADFunctionClick() {}
            override fun onADPrivacyClick() {}
        })
        bindDislike(response, adapterPosition)
        response.render()
    }

    /**
     * adapterPosition is captured when the item first renders; onDislike receives the current
     * position of the holder showing the ad, or that value if no holder is recorded.
     */
    private fun bindDislike(ad: ExpressResponse?, adapterPosition: Int) {
        // dislike设置
        ad?.setAdDislikeListener(object : ExpressResponse.ExpressDislikeListener {
            override fun onDislikeItemClick(msg: String?) {
                KLog.i("onDislikeItemClick: $msg")
                val position = adHolders[ad]?.adapterPosition ?: adapterPosition
                KLog.i("position =" + position)
                onDislike.invoke(position)
            }

            override fun onDislikeWindowShow() {

            }

            override fun onDislikeWindowClose() {

            }

        })
    }

    override fun viewType(): Int = PushDetailFeedListAdapter.AD_LAYOUT

}
