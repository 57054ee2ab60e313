/*
 * Binds an auto-playing video row from an IBasicCPUData item. The item becomes the video config of
 * a CpuVideoViews container, playback events are logged, and the container, bottom area and title
 * are registered with the SDK for interaction. The SDK's status callback then reports clicks and
 * impressions to MobclickAgent under ad or content names with the base class's channelMap. On
 * clicks it calls onCreate, then onResume, on the shared DetailActiveManager, and download
 * progress goes to mApdownloadTv.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.content.Context
import android.view.View
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.umeng.analytics.MobclickAgent
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import com.bravivex.app.tools.kw.news.infostream.ui.view.CpuVideoViews
import me.goldze.mvvmhabit.utils.KLog
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.NewsListAdapter

/**
 * 视频广告item处理器
 */
class VideoADCpuPlayerProvider(
    context: Context,
    val mdetailActiveManager: DetailActiveManager,
    channelName: String,
    private val onDislike: (Int) -> Unit,
    private val isUsePlayer: Boolean = false
) : BaseNewsItemProvider(context, channelName, onDislike) {

    override fun viewType(): Int = NewsListAdapter.VIDEO_AD_LAYOUT
    override fun layout(): Int = com.bravivex.app.tools.kw.R.layout.cpu_item_video_auto_play_ad

    var TAG = VideoADCpuPlayerProvider::class.java.simpleName

    override fun setData(helper: BaseViewHolder, nrAd: IBasicCPUData) {
        // This log runs on every bind, before the try block.
        KLog.d(TAG, "setData " + helper + " " + nrAd)
        try {
            val cpu_video_container = helper.getView<CpuVideoViews>(com.bravivex.app.tools.kw.R.id.cpu_video_container)
            val bottom_container = helper.getView<View>(com.bravivex.app.tools.kw.R.id.bottom_container)

            //百度联盟 设置video 的data
            cpu_video_container.setVideoConfig(nrAd)
            // The listener only logs playback transitions, and the row itself does not change on
            // completion, error, pause, render start or resume.
            cpu_video_container.setCpuVideoStatusListener(object : CpuVideoViews.CpuVideoStatusListener {
                override fun playCompletion() {
                    KLog.d(TAG, "playCompletion: ")
                }

                override fun playError() {
                    KLog.d(TAG, "playError: ")
                }

                override fun playPause() {
                    KLog.d(TAG, "playPause: ")
                }

                override fun playRenderingStart() {
                    KLog.d(TAG, "playRenderingStart: ")

                }

                override fun playResume() {
                    KLog.d(TAG, "playResume: ")
                }
            })

            val adClickableViews: MutableList<View> = arrayListOf()
            val adLogoOrCloseViews: MutableList<View> = arrayListOf()


            // The container, bottom area and title are added together only when titleView is
            // non-null. Without a title, the clickable list passed to registerViewForInteraction
            // stays empty.
            if (null != titleView) {
                adClickableViews.add(cpu_video_container)
                adClickableViews.add(bottom_container)
                adClickableViews.add(titleView!!)
            }
            // cpu_video_container is both the root view for registration and, when a title exists,
            // one of the clickable views.
            nrAd.registerViewForInteraction(
                cpu_video_container,
                adClickableViews,
                adLogoOrCloseViews,
                object : IBasicCPUData.CpuNativeStatusCB {


                    override fun onAdDownloadWindowShow() {
                        KLog.d(TAG, "onAdDownloadWindowShow: ")
                    }

                    // pkg and act are nullable here. progress still reaches mApdownloadTv as
                    // progress + 1, so 49 shows as 50.
                    override fun onAdStatusChanged(pkg: String?, progress: Int) {
                        KLog.d(TAG, "pkg = " + pkg + ", onAdStatusChanged: " + progress)
                        mApdownloadTv?.setProgress(progress + 1)
                    }

                    override fun onNotifyPerformance(act: String?) {


                        KLog.d(
                            TAG,
                            "performance: " + act + ",nrAd.hashCode = " + nrAd.hashCode()
                        )
                        KLog.d(
                            TAG,
                            "onNotifyPerformance: " + nrAd.contentClickUrl
                        )

                        // The attribute list is read before the event branches but logged only
                        // after them.
                        val contentAttributesList =
                            nrAd.contentAttributesList

                        // getType() is the Kotlin getter behind type. An ad click sends ad_click
                        // before the onCreate and onResume pair, and an impression sends ad_exp.
                        if (nrAd.getType() == "ad") {
                            if (act == "CLICK") {
                                //友盟统计
                                MobclickAgent.onEvent(context, "ad_click", channelMap)
                                mdetailActiveManager.onCreate(null, AppChannel.getChannel())
                                mdetailActiveManager.onResume()
                            }
                            if (act == "IMPRESSION") {
                                //友盟统计
                                MobclickAgent.onEvent(context, "ad_exp", channelMap)
                            }
                        } else {
                            // This log runs for every non-ad callback, whatever act is, before the
                            // event checks below.
                            KLog.d(TAG, "内容展现")

                            // content_exp is sent on IMPRESSION and content_click on CLICK.
                            if (act == "IMPRESSION") {
                                MobclickAgent.onEvent(context, "content_exp", channelMap)
                            }

                            if (act == "CLICK") {
                                KLog.d(
                                    TAG,
                                    "内容点击"
                                )
                                MobclickAgent.onEvent(context, "content_click", channelMap)
                                // Content clicks run the same onCreate then onResume pair as ad
                                // clicks, after sending content_click.
                                mdetailActiveManager.onCreate(null, AppChannel.getChannel())
                                mdetailActiveManager.onResume()
                            }
                        }
                        // Only the first attribute is logged, and only when the list is non-null
                        // and non-empty.
                        if (contentAttributesList != null && contentAttributesList.size > 0) {
                            val firstAttribute =
                                contentAttributesList.get(0)
                            KLog.d(
                                TAG,
                                "type:" + nrAd.getType() + ",contentAttributesList:" + firstAttribute
                            )
                        }
                    }

                    override fun onPermissionClose() {
                        KLog.d(TAG, "onPermissionClose: ")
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
                })
        } catch (e: Throwable) {
            // A failure logs only its message and prints the stack trace. Any throw before
            // registerViewForInteraction leaves the row unregistered.
            KLog.d(TAG, "setData error " + e.message)
            e.printStackTrace()
        }
    }
}
