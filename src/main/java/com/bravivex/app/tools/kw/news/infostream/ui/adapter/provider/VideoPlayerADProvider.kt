/*
 * Binds one IBasicCPUData feed item into a row with an inline video player, a white title, a cover
 * image and a duration label. setData styles the title, formats the duration and sets up the
 * player with the item's video URL and title. A player state listener hides or shows the cover and
 * duration and drives the shared Constants.mDetailActiveManager. It then loads the cover,
 * registers four click areas with the SDK and maps the SDK's "CLICK" and "IMPRESSION" reports to
 * Umeng events and to tracking on the constructor's manager. Any failure during binding is logged.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.umeng.analytics.MobclickAgent
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.business.helper.NewsDelegate
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import com.bravivex.app.tools.kw.news.infostream.ui.view.video.StateListeningJzvdStd
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.kw.news.infostream.util.visible
import me.goldze.mvvmhabit.utils.KLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.NewsListAdapter

/**
 * Playback states go to the shared Constants.mDetailActiveManager, while SDK clicks go to the
 * mdetailActiveManager passed here; the two are separate references.
 */
class VideoPlayerADProvider(
    context: Context, val mdetailActiveManager: DetailActiveManager, channelName: String, private val onDislike: (Int) -> Unit, private val isUsePlayer: Boolean = false
) : BaseNewsItemProvider(context, channelName, onDislike) {

    var TAG = VideoPlayerADProvider::class.java.simpleName

    override fun viewType(): Int {
        return NewsListAdapter.VIDEO_PLAYER_AD_LAYOUT
    }

    override fun layout(): Int {
        // setData looks up view_click, video_container, iv_video_thumb, bottom_container,
        // tv_video_duration, textView2 and jz_video in this layout, so those ids must stay in it.
        return R.layout.cpu_item_video_player_ad_2
    }

    override fun setData(helper: BaseViewHolder, nrAd: IBasicCPUData) {
        // A failure at any step skips the rest of the binding and reaches the onFailure logger at
        // the end.
        kotlin.runCatching {
            val viewClick = helper.getView<View>(R.id.view_click)
            val viewContainer = helper.getView<View>(R.id.video_container)
            val ivVideoThumb = helper.getView<ImageView>(R.id.iv_video_thumb)
            val bottomContainer = helper.getView<View>(R.id.bottom_container)
            val tvVideoDuration = helper.getView<TextView>(R.id.tv_video_duration)
            val mTextViewTitle = helper.getView<TextView>(R.id.textView2)
            val mJzVideo = helper.getView<StateListeningJzvdStd>(R.id.jz_video)

            //设置title
            mTextViewTitle.setTextColor(Color.WHITE)
            // The size comes from NewsDelegate().getDefaultSize() in sp units, so it scales with
            // the system font setting.
            mTextViewTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, NewsDelegate().getDefaultSize().toFloat()
            )

            //视频时长
            fun formatSenconds() {
                // The Long literal makes the product a Long in milliseconds; for example, 95
                // seconds becomes 95000 ms and shows as 01:35.
                val duration = nrAd.duration * 1000L
                val time = Date(duration)
                val format = SimpleDateFormat("mm:ss")
                // GMT keeps the zone offset out of the label. Only minutes and seconds print, so
                // 3725 seconds shows as 02:05.
                format.timeZone = TimeZone.getTimeZone("GMT")
                tvVideoDuration.text = format.format(time)
            }

            formatSenconds()

            // The player gets the URL from getVUrl() and the item title. The listener set next
            // toggles the cover and duration overlay as the state changes.
            mJzVideo.setUp(
                nrAd.getVUrl(),
                nrAd.title
            )
            mJzVideo.setVideoStateChangeListener(object :
                StateListeningJzvdStd.IVideoStateChangeListener {
                // The normal, pause and completion states each pause tracking and show the cover
                // and duration again.
                override fun onStateNormal() {
                    Constants.mDetailActiveManager.onPause()
                    ivVideoThumb.visible()
                    tvVideoDuration.visible()
                }

                override fun onStatePlaying() {
                    // A mute failure is caught and logged here, so tracking still starts and the
                    // overlay is still hidden.
                    kotlin.runCatching {
                        mJzVideo.setMute(true)
                    }.onFailure {
                        KLog.e("mJzVideo.setMute error = ${it.message}")
                    }
                    // Playing starts tracking with onCreate then onResume. Pause, reset and
                    // completion call onPause.
                    Constants.mDetailActiveManager.onCreate(null, AppChannel.getChannel())
                    Constants.mDetailActiveManager.onResume()
                    ivVideoThumb.gone()
                    tvVideoDuration.gone()
                }

                override fun onStatePause() {
                    Constants.mDetailActiveManager.onPause()
                    ivVideoThumb.visible()
                    tvVideoDuration.visible()
                }

                override fun onCompletion() {
                    Constants.mDetailActiveManager.onPause()
                    ivVideoThumb.visible()
                    tvVideoDuration.visible()
                }
            })

            //内容标题
            mTextViewTitle.text = nrAd.title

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
            // All four views are registered as click areas whatever the title state; closeList
            // stays empty.
            clicklist.add(viewClick)
            clicklist.add(viewContainer)
            clicklist.add(bottomContainer)
            clicklist.add(mTextViewTitle)
            // viewContainer is the registered container, and the callback receives this item's
            // status and performance reports.
            nrAd.registerViewForInteraction(viewContainer, clicklist, closeList,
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
                        // For type "ad", a CLICK logs ad_click and starts tracking on
                        // mdetailActiveManager with onCreate before onResume, and an IMPRESSION
                        // logs ad_exp. A null or any other performance value is only logged.
                        if (nrAd.type == "ad") {
                            if (performance == "CLICK") {
                                MobclickAgent.onEvent(
                                    context,
                                    "ad_click",
                                    channelMap
                                )
                                mdetailActiveManager.onCreate(null, AppChannel.getChannel())
                                mdetailActiveManager.onResume()
                            }
                            if (performance == "IMPRESSION") {
                                MobclickAgent.onEvent(context, "ad_exp", channelMap)
                            }
                        } else {
                            KLog.d(TAG, "内容展现")
                            // Non-ad items log content_exp on IMPRESSION only, and content_click
                            // on CLICK.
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

                    // This callback and the four after it only log.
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
        }.onFailure {
            // Logs the exception text and leaves the row bound only up to the step that failed.
            KLog.e(it.toString())
        }
    }

}
