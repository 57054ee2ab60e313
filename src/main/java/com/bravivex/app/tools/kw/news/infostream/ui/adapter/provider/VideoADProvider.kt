/*
 * Binds one IBasicCPUData feed item into a video row that shows a cover image and a duration label
 * but does not play the video inline. setData formats the duration, loads the cover through Glide,
 * registers the click areas with the SDK and passes a status callback. The callback turns the
 * SDK's "CLICK" and "IMPRESSION" reports into Umeng events, and on a click it starts tracking on
 * the DetailActiveManager given to the constructor.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.umeng.analytics.MobclickAgent
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import me.goldze.mvvmhabit.utils.KLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.NewsListAdapter

class VideoADProvider(
    context: Context, val mdetailActiveManager: DetailActiveManager, channelName: String, private val onDislike: (Int) -> Unit, private val isUsePlayer: Boolean = false
) : BaseNewsItemProvider(context, channelName, onDislike) {

    var TAG = VideoADProvider::class.java.simpleName

    override fun viewType(): Int {
        return NewsListAdapter.VIDEO_AD_LAYOUT
    }

    /**
     * setData looks up video_container, iv_video_thumb, bottom_container and tv_video_duration in
     * this layout, so those ids must stay in it.
     */
    override fun layout(): Int {
        return R.layout.cpu_item_video_ad_2
    }

    override fun setData(helper: BaseViewHolder, nrAd: IBasicCPUData) {
        // An exception thrown while binding is caught and dropped without logging, and the steps
        // after it are skipped.
        runCatching {
            val viewClick = helper.getView<View>(R.id.video_container)
            val ivVideoThumb = helper.getView<ImageView>(R.id.iv_video_thumb)
            val bottomContainer = helper.getView<View>(R.id.bottom_container)
            val tvVideoDuration = helper.getView<TextView>(R.id.tv_video_duration)

            //视频时长
            fun formatSenconds() {
                // The Long literal makes the product a Long in milliseconds; for example, 95
                // seconds becomes 95000 ms and shows as 01:35.
                val duration = nrAd.duration * 1000L
                val time = Date(duration)
                val format = SimpleDateFormat("mm:ss")
                // GMT keeps the local zone offset out of the label; in a +05:30 zone, 95000 ms
                // would otherwise show 31:35. Only minutes and seconds are printed, so 3725
                // seconds shows as 02:05.
                format.timeZone = TimeZone.getTimeZone("GMT")
                tvVideoDuration.text = format.format(time)
            }

            formatSenconds()

            // 图片封面
            val thumbUrl = nrAd.thumbUrl
            // When thumbUrl is null, no load starts and the ImageView keeps whatever it already
            // holds.
            if (thumbUrl != null) {
                Glide.with(context).load(thumbUrl).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).into(ivVideoThumb)
            }

            //点击区域
            val clicklist: MutableList<View> = mutableListOf()
            val closeList: MutableList<View> = mutableListOf()
            // The three click views are added only when titleView is non-null; otherwise an empty
            // click list is registered. closeList is always empty.
            this.titleView?.let {
                clicklist.add(viewClick)
                clicklist.add(bottomContainer)
                clicklist.add(it)
            }
            nrAd.registerViewForInteraction(viewClick, clicklist, closeList,
                object : IBasicCPUData.CpuNativeStatusCB {
                    override fun onAdStatusChanged(pkg: String?, progress: Int) {
                        KLog.d(TAG, "pkg = $pkg, onAdStatusChanged: $progress")
                        // Shows progress + 1 on mApdownloadTv when it is set, so 0 becomes 1.
                        mApdownloadTv?.setProgress(progress + 1)
                    }

                    override fun onNotifyPerformance(performance: String?) {
                        KLog.d(TAG, "performance: $performance,nrAd.hashCode = ${nrAd.hashCode()}")
                        KLog.d(TAG, "onNotifyPerformance: ${nrAd.contentClickUrl}")
                        val contentAttributesList = nrAd.contentAttributesList
                        // Only type "ad" gets ad_click and ad_exp. Any other type logs content_exp
                        // on IMPRESSION and content_click on CLICK.
                        if (nrAd.type == "ad") {
                            if (performance == "CLICK") {
                                MobclickAgent.onEvent(
                                    context,
                                    "ad_click",
                                    channelMap
                                )
                                // onCreate is called before onResume, and both click branches use
                                // this order.
                                mdetailActiveManager.onCreate(null, AppChannel.getChannel())
                                mdetailActiveManager.onResume()

                            }
                            if (performance == "IMPRESSION") {
                                MobclickAgent.onEvent(context, "ad_exp", channelMap)
                            }
                        } else {
                            KLog.d(TAG, "内容展现")
                            if (performance == "IMPRESSION") {
                                MobclickAgent.onEvent(context, "content_exp", channelMap)
                            }
                            if (performance == "CLICK") {
                                KLog.d(TAG, "内容点击")
                                MobclickAgent.onEvent(context, "content_click", channelMap)
                                mdetailActiveManager.onCreate(null, AppChannel.getChannel())
                                mdetailActiveManager.onResume()

                            }
                        }
                        // Only the first attribute entry is logged; a null or empty list logs
                        // nothing.
                        if (contentAttributesList != null) {
                            if (contentAttributesList.size > 0) {
                                val contentAttributes = contentAttributesList[0]
                                KLog.d(TAG,
                                    "type:${nrAd.type},contentAttributesList:${contentAttributes}")
                            }
                        }
                    }

                    override fun onAdDownloadWindowShow() {
                        KLog.d(TAG, "onAdDownloadWindowShow: ")
                    }

                    override fun onPermissionShow() {
                        KLog.d(TAG, "onPermissionShow: ")
                    }

                    override fun onPrivacyClick() {
                        KLog.d(TAG, "onPrivacyClick: ")
                    }

                    override fun onPrivacyLpClose() {
                        KLog.d(TAG, "onPrivacyLpClose: ")
                    }

                    override fun onPermissionClose() {
                        KLog.d(TAG, "onPermissionClose: ")
                    }
                })
        }
    }


}
