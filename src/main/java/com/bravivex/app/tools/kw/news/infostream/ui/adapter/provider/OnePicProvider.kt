/*
 * Binds one Baidu CPU feed item, either an ad or news content, into a row with a single large
 * image. setData styles the bottom divider by whether the row sits in a player list and loads the
 * image with Glide. It then registers the title view with the SDK, so clicks and impressions come
 * back through a CpuNativeStatusCB. That callback sends Umeng events tagged with channelMap and,
 * on a click, starts DetailActiveManager with the app channel. Download progress reported by the
 * SDK is pushed into mApdownloadTv when that view is set.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.umeng.analytics.MobclickAgent
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.kw.news.infostream.util.visible
import com.bravivex.app.tools.kw.news.infostream.util.ViewUtils
import me.goldze.mvvmhabit.utils.KLog
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.NewsListAdapter

/**
 * @desc 单张大图广告
 */
class OnePicProvider(
    context: Context,
    val mdetailActiveManager: DetailActiveManager,
    channelName: String,
    private val onDislike: ((position: Int) -> Unit),
    private val isUsePlayer: Boolean = false,
) : BaseNewsItemProvider(context, channelName, onDislike) {
    var TAG: String? = null

    init {
        TAG = OnePicProvider::class.java.simpleName
    }

    override fun layout(): Int {
        return R.layout.cpu_item_onepic
    }


    /**
     * The runCatching result is discarded, so any exception, such as an empty image list, silently
     * ends the binding before the interaction registration.
     */
    override fun setData(helper: BaseViewHolder, nrAd: IBasicCPUData) {
        runCatching {
            val textView: View = helper.getView(R.id.top_text_view)
            val imageView: ImageView = helper.getView(R.id.image_cc)
            //新闻结束分割线
            val lineBottom: View = helper.getView(R.id.line_bottom)

            //新闻结束分割线阴影（短视频）
            val lineBottomBorder: View = helper.getView(R.id.line_bottom_border)
            // In player lists the plain divider is hidden and the shadowed border is shown;
            // otherwise the divider is shown with 12dp left, top and right margins and no bottom
            // margin.
            if (isUsePlayer) {
                lineBottom.gone()
                lineBottomBorder.visible()
            } else {
                lineBottom.visible()
                // The cast requires line_bottom's parent to be a LinearLayout; otherwise it throws
                // and the runCatching above stops the binding.
                val lp = lineBottom.layoutParams as LinearLayout.LayoutParams
                lp.setMargins(
                    ViewUtils.dp2px(context, 12), ViewUtils.dp2px(context, 12), ViewUtils.dp2px(
                        context,
                        12
                    ), 0
                )
                lineBottomBorder.gone()
            }
            // Ads load the first full-size image and cache it on disk with DiskCacheStrategy.ALL;
            // content loads the first small image with Glide's default caching.
            if (nrAd.type == "ad") {
                Glide.with(context).load(nrAd.imageUrls[0])
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
            } else {
                Glide.with(context).load(nrAd.smallImageUrls[0]).into(imageView)
            }

            // Only the title view goes in the click list; the close-element list is passed empty.
            val list: MutableList<View> = ArrayList()
            val listOfCloseElement = ArrayList<View>()
            list.add(textView)
            // textView is passed both as the container and as the sole click view.
            nrAd.registerViewForInteraction(
                textView, list, listOfCloseElement,
                object : IBasicCPUData.CpuNativeStatusCB {
                    override fun onAdStatusChanged(pkg: String, progress: Int) {
                        KLog.d(TAG, "pkg = $pkg, onAdStatusChanged: $progress")
                        // The reported progress is shifted by one before display, so 0 shows as 1
                        // and 99 as 100; the ?. skips the update when mApdownloadTv is null.
                        mApdownloadTv?.setProgress(progress.plus(1))
                    }

                    override fun onNotifyPerformance(act: String) {
                        KLog.d(
                            TAG,
                            "performance: " + act + ",nrAd.hashCode = " + nrAd.hashCode()
                        )
                        KLog.d(TAG, "onNotifyPerformance: " + nrAd.contentClickUrl)
                        // Ads and non-ad content both log click and impression separately.
                        if (nrAd.type == "ad") {
                            // Only CLICK and IMPRESSION are acted on. A click also calls onCreate
                            // and then onResume on the detail manager, passing null and the
                            // current app channel.
                            if (act == "CLICK") {
                                MobclickAgent.onEvent(context, "ad_click", channelMap)
                                mdetailActiveManager.onCreate(null, AppChannel.getChannel())
                                mdetailActiveManager.onResume()
                            }
                            if (act == "IMPRESSION") {
                                MobclickAgent.onEvent(context, "ad_exp", channelMap)
                            }
                        } else {
                            if (act == "IMPRESSION") {
                                KLog.d(TAG, "内容展现")
                                MobclickAgent.onEvent(context, "content_exp", channelMap)
                            }
                            if (act == "CLICK") {
                                KLog.d(TAG, "内容点击")
                                MobclickAgent.onEvent(context, "content_click", channelMap)
                                mdetailActiveManager.onCreate(null, AppChannel.getChannel())
                                mdetailActiveManager.onResume()
                            }
                        }
                        // This local list shadows the click list above; only its first content
                        // attribute is logged, and an empty list skips the log.
                        val list = nrAd.contentAttributesList
                        if (list.isNotEmpty()) {
                            val type = list[0]
                            KLog.d(TAG, "type:" + nrAd.type + ",contentAttributesList:" + type)
                        }
                    }

                    // The remaining callbacks only log.
                    override fun onPrivacyClick() {
                        KLog.d(TAG, "onPrivacyClick: ")
                    }

                    override fun onAdDownloadWindowShow() {
                        KLog.d(TAG, "onAdDownloadWindowShow: ")
                    }

                    override fun onPermissionClose() {
                        KLog.d(TAG, "onPermissionClose: ")
                    }

                    override fun onPermissionShow() {
                        KLog.d(TAG, "onPermissionShow: ")
                    }

                    override fun onPrivacyLpClose() {
                        KLog.d(TAG, "onPrivacyLpClose: ")
                    }
                })
        }
    }

    override fun viewType(): Int = NewsListAdapter.ONE_PIC_LAYOUT
}
