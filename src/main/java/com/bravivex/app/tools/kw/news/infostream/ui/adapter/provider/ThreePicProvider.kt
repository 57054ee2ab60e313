/*
 * Binds a three-image row from an IBasicCPUData item and hooks it into the ad SDK's interaction
 * tracking. setData picks one of two bottom divider styles by isUsePlayer and loads three images
 * chosen by whether the item's type is "ad". It then collects the images, title, bottom info,
 * download area and row container as clickable views and passes them to
 * registerViewForInteraction. After that the SDK drives the status callback, which sends click and
 * impression events to MobclickAgent under ad or content names with the base class's channelMap.
 * Clicks also call onCreate, then onResume, on the shared DetailActiveManager.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bumptech.glide.Glide
import com.umeng.analytics.MobclickAgent
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import com.bravivex.app.tools.kw.news.infostream.util.ViewUtils
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.kw.news.infostream.util.visible
import me.goldze.mvvmhabit.utils.KLog
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.NewsListAdapter

/**
 * 三图adapter
 */
class ThreePicProvider(
    context: Context,
    val mDetailActiveManager: DetailActiveManager,
    channelName: String,
    private val onDislike: (Int) -> Unit,
    private val isUsePlayer: Boolean = false
) : BaseNewsItemProvider(context, channelName, onDislike) {

    private val TAG = ThreePicProvider::class.java.simpleName

    /**
     * setData looks up all of its views by id inside the cpu_item_threepics layout returned here.
     */
    override fun viewType() = NewsListAdapter.THREE_PIC_LAYOUT
    override fun layout() = com.bravivex.app.tools.kw.R.layout.cpu_item_threepics

    /**
     * All lookups and bindings share one try block, so a failed lookup or cast stops binding at
     * that point and the row is never registered with the SDK.
     */
    override fun setData(helper: BaseViewHolder, nrAd: IBasicCPUData) {
        try {
            val containerView: LinearLayout = helper.getView(com.bravivex.app.tools.kw.R.id.threepic_container)
            val imgLeft: ImageView = helper.getView(com.bravivex.app.tools.kw.R.id.image_left)
            val imgMid: ImageView = helper.getView(com.bravivex.app.tools.kw.R.id.image_mid)
            val imgRight: ImageView = helper.getView(com.bravivex.app.tools.kw.R.id.image_right)
            val bottomContainer: View = helper.getView(com.bravivex.app.tools.kw.R.id.bottom_info_container)
            val downloadContainer: View = helper.getView(com.bravivex.app.tools.kw.R.id.download_container)

            val bottomLine: View = helper.getView(com.bravivex.app.tools.kw.R.id.line_bottom)
            val bottomLineBorder: View = helper.getView(com.bravivex.app.tools.kw.R.id.line_bottom_border)

            // isUsePlayer is fixed at construction, so a provider always shows the same divider.
            // In the else branch setMargins takes left, top, right and bottom, which insets the
            // line by 12dp, converted to pixels by dp2px, on both sides and the top, with no
            // bottom margin. The cast needs a LinearLayout parent, and any other parent throws
            // into the catch below.
            if (isUsePlayer) {
                bottomLine.gone()
                bottomLineBorder.visible()
            } else {
                bottomLine.visible()
                (bottomLine.layoutParams as LinearLayout.LayoutParams).setMargins(
                    ViewUtils.dp2px(context, 12),
                    ViewUtils.dp2px(context, 12),
                    ViewUtils.dp2px(context, 12),
                    0
                )

                bottomLineBorder.gone()
            }

            // Ads take the full-size images and other items take the small ones. A missing URL
            // clears its image view, and the row is still registered below.
            if (nrAd.type == "ad") {
                //如果是广告 ，使用大图接口
                Glide.with(context).load(nrAd.imageUrls?.getOrNull(0)).into(imgLeft)
                Glide.with(context).load(nrAd.imageUrls?.getOrNull(1)).into(imgMid)
                Glide.with(context).load(nrAd.imageUrls?.getOrNull(2)).into(imgRight)

            } else {
                // getOrNull keeps a short list from throwing: with two small URLs, indexes 0 and 1
                // load and index 2 passes null to imgRight.
                Glide.with(context).load(nrAd.smallImageUrls?.getOrNull(0)).into(imgLeft)
                Glide.with(context).load(nrAd.smallImageUrls?.getOrNull(1)).into(imgMid)
                Glide.with(context).load(nrAd.smallImageUrls?.getOrNull(2)).into(imgRight)

            }
            val adClickableViews: MutableList<View> = arrayListOf()
            val adLogoOrCloseViews: MutableList<View> = arrayListOf()

            // Each of these views has a non-null declared type, so its let block always adds it.
            // The list order is left, middle and right images, then title, bottom info, download
            // area and the container.
            imgLeft?.let { adClickableViews.add(it) }
            imgMid?.let { adClickableViews.add(it) }
            imgRight?.let { adClickableViews.add(it) }

            // titleView comes from the base provider and is added only when it is non-null.
            titleView?.let { adClickableViews.add(it) }
            bottomContainer?.let { adClickableViews.add(it) }
            downloadContainer?.let { adClickableViews.add(it) }



            containerView?.let {
                adClickableViews.add(it)
            }



            // containerView is the root handed to the SDK, and the callback object captures nrAd
            // along with this provider's context and channelMap.
            nrAd.registerViewForInteraction(
                containerView,
                adClickableViews,
                adLogoOrCloseViews,
                object : IBasicCPUData.CpuNativeStatusCB {
                    override fun onAdDownloadWindowShow() {
                        KLog.d(TAG, "onAdDownloadWindowShow: ")
                    }

                    override fun onAdStatusChanged(pkg: String, progress: Int) {
                        KLog.d(TAG, "pkg = " + pkg + ", onAdStatusChanged: " + progress)
                        // The value set is one above the SDK's progress, so a report of 0 shows as
                        // 1 and 99 as 100. Nothing is updated while mApdownloadTv is null.
                        mApdownloadTv?.setProgress(progress + 1)
                    }


                    // act is compared with the exact strings "CLICK" and "IMPRESSION", and any
                    // other value is only logged. The ad or content branch follows nrAd.type, the
                    // same test used for choosing images.
                    override fun onNotifyPerformance(act: String) {
                        KLog.d(
                            TAG,
                            "performance: " + act + ",nrAd.hashCode = " + nrAd.hashCode()
                        )
                        KLog.d(
                            TAG,
                            "onNotifyPerformance: " + nrAd.contentClickUrl
                        )


                        if (nrAd.type == "ad") {
                            if (act == "CLICK") {
                                KLog.d(
                                    TAG,
                                    "广告点击"
                                )
                                //友盟统计
                                MobclickAgent.onEvent(context, "ad_click", channelMap)

                                // On every click, ad or content, onCreate runs with a null first
                                // argument and the current channel, and onResume follows.
                                mDetailActiveManager.onCreate(null, AppChannel.getChannel())
                                mDetailActiveManager.onResume()

                            }
                            if (act == "IMPRESSION") {
                                KLog.d(
                                    TAG,
                                    "广告展现"
                                )

                                //友盟统计
                                MobclickAgent.onEvent(context, "ad_exp", channelMap)

                            }


                        } else {
                            // For non-ad items, content_exp is sent on IMPRESSION and
                            // content_click on CLICK.
                            if (act == "IMPRESSION") {
                                KLog.d(TAG, "内容展现")
                                MobclickAgent.onEvent(context, "content_exp", channelMap)
                            }

                            if (act == "CLICK") {
                                KLog.d(
                                    TAG,
                                    "内容点击"
                                )
                                MobclickAgent.onEvent(context, "content_click", channelMap)

                                mDetailActiveManager.onCreate(null, AppChannel.getChannel())
                                mDetailActiveManager.onResume()
                            }
                        }

                        // Only the first content attribute is logged, and only when the list is
                        // non-null and non-empty.
                        val contentAttributesList =
                            nrAd.contentAttributesList
                        if (contentAttributesList != null && contentAttributesList.size > 0) {
                            val firstAttribute = contentAttributesList[0]
                            KLog.d(
                                TAG,
                                "type:" + nrAd.type + ",contentAttributesList:" + firstAttribute
                            )
                        }

                    }

                    override fun onPermissionClose() {
                        KLog.d(TAG, "onPermissionClose: ")
                    }

                    override fun onPermissionShow() {
                        KLog.d(TAG, "onPermissionShow: ")
                    }

                    //隐私区域点击
                    override fun onPrivacyClick() {
                        KLog.d(TAG, "onPrivacyClick: ")
                    }

                    //隐私区域关闭
                    override fun onPrivacyLpClose() {
                        KLog.d(TAG, "onPrivacyLpClose: ")
                    }
                })
        } catch (e: Throwable) {
            // binding failures are logged
            KLog.e(TAG, "setData error: $e")
        }
    }
}
