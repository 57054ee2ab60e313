/*
 * Puts a Baidu express ad, carried by a TTAdData list item, into a card container and sets the
 * card's bottom divider for player or non-player lists. setData records which holder the ad is
 * bound to, installs interaction, privacy and dislike listeners, starts render(), and then
 * attaches the ad's view. When a dislike reason is picked, the listener looks up that holder to
 * find the row's current adapter position. It falls back to the position captured at bind time, so
 * rows that moved since binding are still reported correctly.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.model.entity.TTAdData
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import com.bravivex.app.tools.kw.news.infostream.util.ViewUtils
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.kw.news.infostream.util.visible
import me.goldze.mvvmhabit.utils.KLog
import java.util.WeakHashMap
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.NewsListAdapter

/**
 * Item provider for view type 5 that puts an ExpressResponse ad into a card. onDislike gets the
 * adapter position when a dislike reason is picked.
 */
class BdFeedAdProvider(
    context: Context,
    name: String,
    private val onDislike: (Int) -> Unit,
    private val isUsePlayer: Boolean = false
) : BaseNewsItemProvider(context, name) {

    /**
     * Maps each ad response to the holder it was last bound into, and rebinding the same ad
     * overwrites its entry. The keys are weak, so an entry does not keep an ad alive after nothing
     * else refers to it.
     */
    private val adHolders = WeakHashMap<ExpressResponse, BaseViewHolder>()

    /**
     * A null response gets no dislike listener, so onDislike is never called for it.
     */
    private fun bindDislike(ad: ExpressResponse?, adapterPosition: Int) {
        if (ad == null) {
            return
        }
        ad.setAdDislikeListener(object : ExpressResponse.ExpressDislikeListener {
            override fun onDislikeItemClick(reason: String?) {
                KLog.i("onDislikeItemClick: $reason")
                // Example: an ad bound at position 4 whose holder has since moved to 2 reports 2,
                // and without a map entry it reports 4. A holder that is no longer bound gives -1,
                // which the check below skips.
                val position = adHolders[ad]?.adapterPosition ?: adapterPosition
                KLog.i("position =$position")
                // The position is read from the bound holder at click time.
                if (position >= 0) {
                    onDislike(position)
                }
            }

            override fun onDislikeWindowShow() {
            }

            override fun onDislikeWindowClose() {
            }
        })
    }

    private fun renderExpressResponses(
        response: ExpressResponse,
        adapterPosition: Int
    ) {
        // These callbacks only log and do not change any state.
        response.setInteractionListener(object : ExpressResponse.ExpressInteractionListener {
            override fun onAdClick() {
                KLog.i("onAdClick")
            }

            override fun onAdExposed() {
                KLog.i("onAdExposed")
            }

            override fun onAdRenderSuccess(adView: View, width: Float, height: Float) {
                KLog.i("onAdRenderSuccess: $width, $height")
            }

            override fun onAdRenderFail(adView: View, reason: String?, code: Int) {
                KLog.i("onAdRenderFail: $reason$code")
            }

            override fun onAdUnionClick() {
                KLog.i("onAdUnionClick")
            }
        })
        // All privacy and download-window callbacks are empty no-ops.
        response.setAdPrivacyListener(object : ExpressResponse.ExpressAdDownloadWindowListener {
            override fun onADPermissionShow() {
            }

            override fun onADPermissionClose() {
            }

            override fun onADPrivacyClick() {
            }

            override fun onADFunctionClick() {
            }

            override fun adDownloadWindowShow() {
            }

            override fun adDownloadWindowClose() {

            }

        })
        // The listeners are attached before render() is called, so the render success and failure
        // callbacks reach the logging listener.
        bindDislike(response, adapterPosition)
        response.render()
    }

    override fun layout(): Int {
        return R.layout.cpu_item_bd_ad
    }

    override fun viewType(): Int {
        return NewsListAdapter.BD_FEED_AD_LAYOUT
    }

    override fun setData(helper: BaseViewHolder, ttAd: IBasicCPUData) {
        try {
            // This inner try keeps a divider layout failure, such as layout params that are not
            // LinearLayout.LayoutParams, from stopping the ad from being bound.
            try {
                val line_bottom = helper.getView<View>(R.id.line_bottom)
                val line_bottom_border = helper.getView<View>(R.id.line_bottom_border)
                // In player mode only the bordered line shows. Otherwise line_bottom shows with
                // 12dp margins on the left, top and right and none at the bottom.
                if (isUsePlayer) {
                    line_bottom.gone()
                    line_bottom_border.visible()
                } else {
                    line_bottom.visible()
                    val layoutParams = line_bottom.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(
                        ViewUtils.dp2px(context, 12),
                        ViewUtils.dp2px(context, 12),
                        ViewUtils.dp2px(context, 12),
                        0
                    )
                    line_bottom_border.gone()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // Items that are not TTAdData, or that carry a null ad, leave the container as it was,
            // with no views removed.
            if (ttAd is TTAdData) {
                val mBdNativeExpressAd = ttAd.mBdNativeExpressAd
                if (mBdNativeExpressAd != null) {
                    val container = helper.getView<ViewGroup>(R.id.card_tt_ad_container)
                    // Clears any ad view a recycled holder still holds before the new one is
                    // added.
                    container.removeAllViews()
                    adHolders[mBdNativeExpressAd] = helper
                    renderExpressResponses(mBdNativeExpressAd, helper.adapterPosition)
                    val expressAdView = mBdNativeExpressAd.expressAdView
                    // The interaction Activity is bound only when the provider's context is an
                    // Activity.
                    if (context is Activity) {
                        mBdNativeExpressAd.bindInteractionActivity(context)
                    }
                    // A null expressAdView leaves the container empty, because it was cleared
                    // above.
                    if (expressAdView != null) {
                        container.addView(expressAdView)
                    }
                }
            }
        } catch (e: Throwable) {
            // Any other failure during binding is logged and the row stays partly bound.
            KLog.i(e)
        }
    }
}
