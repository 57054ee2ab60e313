/*
 * Maps each news or ad item to a view type and registers the providers that render them in a mixed
 * news feed. The constructor's init block calls finishInitialize, and registerItemProvider adds
 * one provider per layout to mProviderDelegate. getViewType decides each item's layout, first by
 * its type string (ad or video) and then by how many pictures it has. Most providers get a
 * callback into doDislike, so a provider can ask the adapter to drop an item at a position.
 * isUsePlayer is passed to most providers and also switches video items between the plain and the
 * in-list player layouts.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter

import android.content.Context
import android.text.TextUtils
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.model.entity.TTAdData
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.BdFeedAdProvider
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.NotSupportProvider
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.OnePicProvider
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.ThreePicProvider
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.VideoADProvider
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.VideoPlayerADProvider
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.VideoPlayerProvider
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.VideoProvider
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.growmore.GmExpressAdItemProvider
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.adapter.MultipleItemRvAdapter
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import me.goldze.mvvmhabit.utils.KLog

/**
 * 资讯列表适配器
 */
class NewsListAdapter(
    var context: Context,
    var mData: List<IBasicCPUData>?, var mDetailActiveManager: DetailActiveManager,
    private val channelName: String,
    private val isUsePlayer: Boolean = false
) : MultipleItemRvAdapter<IBasicCPUData, BaseViewHolder>(mData) {

    init {
        // This runs in init, so the constructor properties (context, mDetailActiveManager,
        // channelName, isUsePlayer) are already set when the providers are built from them.
        finishInitialize()
    }

    /**
     * 删除广告
     */
    private fun doDislike(position:Int) {
        // Providers call this through the lambdas passed in registerItemProvider, handing over the
        // position of the item to drop from the list.
        KLog.i("doDislike = $position data size = ${data.size}")
        remove(position)
        notifyItemChanged(position)
    }

    /**
     * Each provider below covers one layout. NotSupportProvider takes items for which getViewType
     * finds no video, ad or picture rule.
     */
    override fun registerItemProvider() {
        // 单图
        mProviderDelegate.registerProvider(OnePicProvider(context, mDetailActiveManager, channelName, { position -> doDislike(position)}, isUsePlayer))
        // 3图
        mProviderDelegate.registerProvider(ThreePicProvider(context, mDetailActiveManager, channelName, { position -> doDislike(position)}, isUsePlayer))
        // 视频
        mProviderDelegate.registerProvider(VideoProvider(context, mDetailActiveManager, channelName, isUsePlayer))
        // 视频播放器
        mProviderDelegate.registerProvider(VideoPlayerProvider(context, mDetailActiveManager, channelName, isUsePlayer))
        // 信息流视频广告
        mProviderDelegate.registerProvider(VideoPlayerADProvider(context, mDetailActiveManager, channelName, { position -> doDislike(position)}, isUsePlayer))
        // 视频广告
        mProviderDelegate.registerProvider(VideoADProvider(context, mDetailActiveManager, channelName, { position -> doDislike(position)}))
        // not support
        mProviderDelegate.registerProvider(NotSupportProvider(context, mDetailActiveManager, channelName))
        // 百度信息流广告
        mProviderDelegate.registerProvider(BdFeedAdProvider(context, channelName, { position -> doDislike(position)}, isUsePlayer))
        // GrowMore
        mProviderDelegate.registerProvider(GmExpressAdItemProvider(context, channelName, { position -> doDislike(position)}, isUsePlayer))
    }

    /**
     * Rules are applied in order. A "TTAd" item that is a TTAdData goes to the Baidu layout when
     * it holds mBdNativeExpressAd, and to the GrowMore express layout otherwise. "video" always
     * gets a video layout. "ad" gets a video-ad layout only when vUrl is non-empty. Any other case
     * falls through to the picture-count check.
     */
    override fun getViewType(cpuData: IBasicCPUData): Int {
        val type: String? = cpuData.type
        val imageUrls = cpuData.imageUrls
        val smallImageUrls = cpuData.smallImageUrls
        // 判断1：广告类数据，含有视频就按视频播放形式展示，没有视频则按照CPU形式判断
        when (type) {
            "TTAd" -> {
                // A "TTAd" item that isn't a TTAdData leaves the when without returning and is
                // judged by its picture counts.
                if (cpuData is TTAdData) {
                    return if (cpuData.mBdNativeExpressAd != null) {
                        BD_FEED_AD_LAYOUT
                    } else {
                        GROW_MORE_EXPRESS_AD_LAYOUT
                    }
                }
            }
            "video" -> {
                return if(isUsePlayer) VIDEO_PLAYER_LAYOUT else VIDEO_LAYOUT
            }
            "ad" -> {
                if (!TextUtils.isEmpty(cpuData.vUrl)) {
                    return if (isUsePlayer) VIDEO_PLAYER_AD_LAYOUT else VIDEO_AD_LAYOUT
                }
            }
        }
        // 判断2 到这里的数据，就是按照 CPU 数据的格式判断展示。
        // 3张及以上图片或3张及以上小图按三图展示
        return if (smallImageUrls != null && smallImageUrls.size >= 3 ||
            imageUrls != null && imageUrls.size >= 3
        ) {
            // Either list with three or more entries wins first. For example, 3 small URLs and 1
            // large URL give THREE_PIC_LAYOUT.
            THREE_PIC_LAYOUT
        } else if (smallImageUrls != null && smallImageUrls.size == 1 ||
            imageUrls != null && imageUrls.size == 1
        ) {
            // Exactly one entry in either list gives one picture. For example, 2 small URLs and 1
            // large URL give ONE_PIC_LAYOUT.
            ONE_PIC_LAYOUT
        } else {
            // Reached when both lists are null or empty, or hold only two entries each, e.g. sizes
            // 2 and 2.
            NOT_SUPPORT
        }
    }

    /**
     * These are the view-type ids that getViewType returns. The values have gaps, and NOT_SUPPORT
     * is -1.
     */
    companion object {
        /**
         * 三张图
         */
        const val THREE_PIC_LAYOUT = 0

        /**
         * video
         */
        const val VIDEO_LAYOUT = 1

        /**
         * 单图
         */
        const val ONE_PIC_LAYOUT = 2

        /**
         * 视频广告
         */
        const val VIDEO_AD_LAYOUT = 3

        /**
         * 穿山甲信息流
         */
        const val TT_FEED_AD_LAYOUT = 4

        /**
         * 百度信息流广告
         */
        const val BD_FEED_AD_LAYOUT = 5

        /**
         * 视频播放器
         */
        const val VIDEO_PLAYER_LAYOUT = 6

        /**
         * 信息流视频广告
         */
        const val VIDEO_PLAYER_AD_LAYOUT = 7

        /**
         * GrowMore 小图
         */
        const val GROW_MORE_SMALL_PIC_AD_LAYOUT = 10

        /**
         * GrowMore 大图
         */
        const val GROW_MORE_LARGE_PIC_AD_LAYOUT = 11

        /**
         * GrowMore 多图
         */
        const val GROW_MORE_GROUP_PIC_AD_LAYOUT = 12

        /**
         * GrowMore 视频
         */
        const val GROW_MORE_VIDEO_AD_LAYOUT = 13

        /**
         * GrowMore 竖版/九宫格
         */
        const val GROW_MORE_VERTICAL_AD_LAYOUT = 14

        /**
         * GrowMore 模板形式
         */
        const val GROW_MORE_EXPRESS_AD_LAYOUT = 15

        /**
         * 此类型暂不支持
         */
        const val NOT_SUPPORT = -1
    }

}
