/*
 * Renders feed express ads into a list row. convert first stores the row's container, then passes
 * the item and its adapter position to render. render acts only on a TTAdData with a non-null
 * mTtNativeExpressAd. It logs whether the mediation ad is an express template, wires a dislike
 * callback that reports the position, and sets a listener that records the render outcome on
 * isRender. It then starts rendering and moves the ad view into the stored container.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.growmore

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.ad.view.UIUtils
import com.bravivex.app.tools.kw.news.infostream.model.entity.TTAdData
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import me.goldze.mvvmhabit.utils.KLog
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.NewsListAdapter

class GmExpressAdItemProvider(
    context: Context,
    name: String,
    private val dislike: (Int) -> Unit,
    private val isUsePlayer: Boolean = false
) :
    BaseGrowMoreItemProvider(context, name) {

    /**
     * This field holds the container of the last bound row, and updateView adds the ad view to it.
     */
    private var expressViewContainer: FrameLayout? = null
    /**
     * setDislikeCallback needs an Activity, so a non-Activity context throws ClassCastException.
     * The position is captured at bind time, not when the user picks a dislike option.
     */
    private fun bindDislike(iBasicCPUData: IBasicCPUData, adapterPosition: Int) {
        (iBasicCPUData as? TTAdData)?.mTtNativeExpressAd?.run {
            setDislikeCallback(context as Activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
                    dislike(adapterPosition)
                }

                override fun onCancel() {

                }

                override fun onShow() {

                }
            })
        }
    }

    private fun render(iBasicCPUData: IBasicCPUData, position: Int) {
        (iBasicCPUData as? TTAdData)?.mTtNativeExpressAd?.run {
            if (mediationManager.isExpress) {
                KLog.i("穿山甲广告是渲染模板")
            } else {
                KLog.i("穿山甲广告不是渲染模板")
            }
            bindDislike(iBasicCPUData, position)
            setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(p0: View?, p1: Int) {
                    KLog.d("TT", "onAdClicked")
                }

                override fun onAdShow(p0: View?, p1: Int) {
                    KLog.d("TT", "onAdShow")
                }

                // isRender is set here and in onRenderSuccess from the SDK's render result, not at
                // bind time.
                override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
                    KLog.d("TT", "onRenderFail")
                    (iBasicCPUData as TTAdData).isRender = false
                }

                override fun onRenderSuccess(p0: View?, p1: Float, p2: Float) {
                    KLog.d("TT", "onRenderSuccess")
                    (iBasicCPUData as TTAdData).isRender = true
                }
            })
            render()
            updateView(expressAdView)
        }
    }

    /**
     * A View can have only one parent, so it is detached from any earlier container before being
     * added. Clearing the container first leaves just this ad in the row.
     */
    private fun updateView(adView: View) {
        UIUtils.removeFromParent(adView)
        expressViewContainer?.removeAllViews()
        expressViewContainer?.addView(adView)
    }

    override fun layout(): Int = R.layout.listitem_ad_express
    override fun viewType(): Int = NewsListAdapter.GROW_MORE_EXPRESS_AD_LAYOUT


    override fun convert(helper: BaseViewHolder?, data: IBasicCPUData?, position: Int) {
        super.convert(helper, data, position)
        expressViewContainer = helper?.itemView?.findViewById(R.id.listitem_ad_express)
        data?.let {
            // If helper is null, position 0 is reported to the dislike callback.
            render(it, helper?.adapterPosition ?: 0)
        }
    }
}
