/*
 * Binds one video item of the news list: it styles the title bar, shows the video length as mm:ss,
 * and wires a full-screen button that opens VideoActivity. When isUsePlayer is true the item plays
 * inline in the StateListeningJzvdStd view and shows the thumbnail as its poster. Otherwise it
 * shows a static thumbnail with a play icon. Player states and SDK click reports both drive the
 * shared DetailActiveManager: reaching playing or a click calls onCreate then onResume, while
 * normal, pause and completion call onPause. The item's views are registered with the SDK, whose
 * callbacks send impression and click events to MobclickAgent, split into ad and content events.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.umeng.analytics.MobclickAgent
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.business.helper.NewsDelegate
import com.bravivex.app.tools.kw.news.infostream.business.analysis.AnalysisAgent
import com.bravivex.app.tools.kw.news.infostream.ui.activity.VideoActivity
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import com.bravivex.app.tools.kw.news.infostream.ui.view.video.StateListeningJzvdStd
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.kw.news.infostream.util.visible
import com.bravivex.app.tools.kw.news.infostream.util.ViewUtils
import com.bravivex.app.tools.mrkw.vm.action.bean.AnalysisHashMap
import me.goldze.mvvmhabit.utils.KLog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.NewsListAdapter

/**
 * Binds rows of type VIDEO_PLAYER_LAYOUT with cpu_item_video_player. isUsePlayer is fixed per
 * instance, so every row this provider binds takes the same branch.
 */
class VideoPlayerProvider(
  context: Context,
  val mDetailActiveManager: DetailActiveManager,
  channelName: String,
  private val isUsePlayer: Boolean = false
) : BaseNewsItemProvider(context, channelName) {
    /**
     * Read each time a log line is written, including from callbacks already registered, so setTAG
     * changes the tag of all later logs from every row this provider has bound.
     */
    private var TAG: String? = VideoPlayerProvider::class.java.simpleName
    override fun viewType(): Int {
        return NewsListAdapter.VIDEO_PLAYER_LAYOUT
    }

    override fun layout(): Int {
        return R.layout.cpu_item_video_player
    }

    /**
     * Runs on each bind. runCatching logs any exception through KLog.i and drops it, so a failing
     * step leaves the row bound only up to that point.
     */
    override fun setData(helper: BaseViewHolder, nrAd: IBasicCPUData) {
        runCatching {
            val videoContainer = helper.getView<View>(R.id.video_container)
            val thumbImage = helper.getView<ImageView>(R.id.iv_video_thumb)
            val playIcon = helper.getView<ImageView>(R.id.iv_video_play_icon)
            val jzVideo = helper.getView<StateListeningJzvdStd>(R.id.jz_video)
            val cardJzvd = helper.getView<View>(R.id.card_jzvd)
            val loadingText = helper.getView<View>(R.id.textView)
            val cccView = helper.getView<View>(R.id.ccc)
            val tvVideoDuration = helper.getView<TextView>(R.id.tv_video_duration)
            val bottomContainer = helper.getView<View>(R.id.bottom_container)
            val fullscreen = helper.getView<View>(R.id.fullscreen)

            val title = helper.getView<TextView>(R.id.title)
            val layoutTop = helper.getView<View>(R.id.layout_top)
            // The size is given in dp from NewsDelegate's default, so the title follows that
            // setting rather than a fixed value.
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, NewsDelegate().getDefaultSize().toFloat())

            layoutTop.setBackgroundResource(R.drawable.ic_video_title_bg)
            // The height is forced to wrap content so the background grows with the title. The
            // params object must be assigned back for the new height to take effect.
            val layoutParams = layoutTop.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutTop.layoutParams = layoutParams
            layoutTop.setPadding(ViewUtils.dp2px(context, 10),
                ViewUtils.dp2px(context, 10),
                0,
                0)
            title.setPadding(0, 0, 0, ViewUtils.dp2px(context, 10))


            // Made visible on every bind because the playing state hides it. onStateNormal shows
            // it again.
            tvVideoDuration.visible()
            val duration = nrAd.duration
            // duration is in seconds, and the L suffix makes the product a Long. GMT keeps the
            // device's time zone offset out of the result, so 125 formats as 02:05.
            val date = Date(duration * 1000L)
            val sdf: DateFormat = SimpleDateFormat("mm:ss")
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            tvVideoDuration.text = sdf.format(date)
            // The activity starts only when vUrl is non-empty, but the analytics event is sent on
            // every tap.
            fullscreen.setOnClickListener {
                if (!TextUtils.isEmpty(nrAd.vUrl)) {
                    context.startActivity(Intent(context,
                        VideoActivity::class.java).putExtra("url", nrAd.vUrl))
                }
                AnalysisAgent.uploadEvent(context,
                    "detail_fullscreen_clicked",
                    AnalysisHashMap.get().append("scene", "home"))
            }

            // Both branches set the player card, loading text, ccc view and play icon. This way a
            // rebound row does not keep visibility from an earlier bind.
            if (isUsePlayer) {
                cardJzvd.visibility = View.VISIBLE
                loadingText.visibility = View.GONE
                cccView.visibility = View.GONE

                // The listener below maps player states onto the same DetailActiveManager
                // lifecycle that SDK clicks drive further down.
                jzVideo.setUp(nrAd.vUrl, nrAd.title)
                jzVideo.setVideoStateChangeListener(object :
                    StateListeningJzvdStd.IVideoStateChangeListener {
                    override fun onStateNormal() {
                        // Leaving playback ends the active period and brings back the duration
                        // label that playing hid.
                        mDetailActiveManager.onPause()
                        tvVideoDuration.visible()
                    }

                    override fun onStatePlaying() {
                        // onCreate runs on every switch to playing and is followed by onResume.
                        // Pause, normal and completion end with onPause.
                        mDetailActiveManager.onCreate(null, AppChannel.getChannel())
                        mDetailActiveManager.onResume()
                        tvVideoDuration.gone()
                    }

                    override fun onStatePause() {
                        mDetailActiveManager.onPause()
                    }

                    override fun onCompletion() {
                        mDetailActiveManager.onPause()
                    }

                })
                playIcon.visibility = View.GONE
            } else {
                loadingText.visibility = View.VISIBLE
                cardJzvd.visibility = View.GONE
                playIcon.visibility = View.VISIBLE
                cccView.visibility = View.VISIBLE
            }
            val thumbUrl = nrAd.thumbUrl
            // When thumbUrl is null, no image request is made and the target view is left as it
            // is.
            if (thumbUrl != null) {
                if (isUsePlayer) {
                    // In player mode the thumbnail becomes the player's poster. Otherwise it goes
                    // into thumbImage with full disk caching.
                    Glide.with(mContext).load(thumbUrl).into(jzVideo.posterImageView)
                } else {
                    Glide.with(context).load(thumbUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(thumbImage)
                }
            }

            // 注册视频播放相关的view，用于SDK进行数据采集。
            val clickViews = arrayListOf<View>()
            // creativeViews stays empty, so only the click views below are registered with the
            // SDK.
            val creativeViews = arrayListOf<View>()
            clickViews.add(videoContainer)
            clickViews.add(thumbImage)
            clickViews.add(bottomContainer)
            // titleView comes from the base provider and may be null. In that case the title is
            // not a click target.
            val titleView = titleView
            if (titleView != null) {
                clickViews.add(titleView)
            }
            // videoContainer is the view the SDK tracks for this item. The callback object
            // receives the SDK's status and performance reports for it.
            nrAd.registerViewForInteraction(videoContainer,
                clickViews,
                creativeViews,
                object : IBasicCPUData.CpuNativeStatusCB {
                    override fun onAdStatusChanged(pkg: String, progress: Int) {
                        KLog.d(TAG, "pkg = $pkg, onAdStatusChanged: $progress")
                        if (mApdownloadTv != null) {
                            // The bar receives one more than the reported progress, so a report of
                            // 0 sets it to 1.
                            mApdownloadTv!!.setProgress(progress + 1)
                        }
                    }

                    override fun onPrivacyClick() {
                        KLog.d(TAG, "onPrivacyClick: ")
                    }

                    override fun onNotifyPerformance(act: String) {
                        KLog.d(TAG, "performance: $act,nrAd.hashCode = ${nrAd.hashCode()}")
                        KLog.d(TAG, "onNotifyPerformance: " + nrAd.getContentClickUrl())
                        val attributesList = nrAd.getContentAttributesList()
                        // Only the type string "ad" counts as an ad. Any other value, including
                        // null, is reported as content.
                        if ("ad" == nrAd.getType()) {
                            if (act == "CLICK") {
                                // An ad click starts an active period in the same onCreate then
                                // onResume order used when playback reaches playing.
                                MobclickAgent.onEvent(context, "ad_click", channelMap)
                                mDetailActiveManager.onCreate(null, AppChannel.getChannel())
                                mDetailActiveManager.onResume()
                            }
                            if (act == "IMPRESSION") {
                                MobclickAgent.onEvent(context, "ad_exp", channelMap)
                            }
                        } else {
                            KLog.d(TAG, "内容展现")
                            // For non-ad content, content_exp is sent on IMPRESSION. A CLICK sends
                            // a separate content_click event.
                            if (act == "IMPRESSION") {
                                MobclickAgent.onEvent(context, "content_exp", channelMap)
                            }
                            if (act == "CLICK") {
                                KLog.d(TAG, "内容点击")
                                MobclickAgent.onEvent(context, "content_click", channelMap)
                                mDetailActiveManager.onCreate(null, AppChannel.getChannel())
                                mDetailActiveManager.onResume()
                            }
                        }
                        //若内容有标签属性，例如 娱乐/八卦 标签，
                        if (attributesList != null && attributesList.size > 0) {
                            // Only the first attribute is logged. A null or empty list logs
                            // nothing.
                            val tagName = attributesList[0]
                            KLog.d(TAG, "type:${nrAd.getType()},contentAttributesList:$tagName")
                        }
                    }

                    override fun onAdDownloadWindowShow() {
                        KLog.d(TAG, "onAdDownloadWindowShow: ")
                    }

                    override fun onPermissionShow() {
                        KLog.d(TAG, "onPermissionShow: ")
                    }

                    override fun onPermissionClose() {
                        KLog.d(TAG, "onPermissionClose: ")
                    }

                    override fun onPrivacyLpClose() {
                        KLog.d(TAG, "onPrivacyLpClose: ")
                    }
                })
        }.onFailure {
            KLog.i(it)
        }
    }

    fun getTAG(): String? {
        return TAG
    }

    fun setTAG(TAG: String?) {

        this.TAG = TAG
    }
}
