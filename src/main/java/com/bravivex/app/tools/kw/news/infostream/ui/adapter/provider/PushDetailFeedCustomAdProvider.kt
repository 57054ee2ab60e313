/*
 * Binds a Baidu self-rendered NativeResponse ad from a YilanNewsItemWrap into the news-item layout
 * of the push detail feed. setData reuses the layout's news widgets: it hides the avatar and the
 * first label, and shows the ad logo, a "广告" label and a dislike button. It fills the title and
 * image from customAd and registers the whole row with the SDK for clicks. Exceptions are caught
 * and their stack traces printed.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baidu.mobads.sdk.api.NativeResponse
import com.bumptech.glide.Glide
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.business.helper.NewsDelegate
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanNewsItemWrap
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.kw.news.infostream.util.invisible
import com.bravivex.app.tools.kw.news.infostream.util.visible
import me.goldze.mvvmhabit.utils.KLog
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.PushDetailFeedListAdapter

/**
 * @desc 推送落地页自渲染广告
 */
class PushDetailFeedCustomAdProvider(
    context: Context,
    private val onDislike: ((position: Int) -> Unit),
) : BaseCustomNewsItemProvider(context) {

    override fun layout(): Int {
        return R.layout.feed_custom_news_item
    }

    override fun setData(helper: BaseViewHolder, nrAd: YilanNewsItemWrap) {
        runCatching {
            val imageView =
                helper.getView<ImageView>(R.id.iv_video_thumb) // 广告大图
            val logoIcon =
                helper.getView<View>(R.id.iv_avatar)
            logoIcon.invisible()
            val textTitle =
                helper.getView<TextView>(R.id.textView)// 广告标题
            //新的广告 容器实现样式
            //左边的广告标签
            val leftFirstContainer =
                helper.getView<View>(R.id.bottom_first_text)
            leftFirstContainer.gone()
            //广告的Logo icon
            val leftLogoIcon =
                helper.getView<View>(R.id.bottom_container_adlogo)
            leftLogoIcon.visible()
            //广告标志文本
            val leftLabel =
                helper.getView<TextView>(R.id.bottom_second_text)
            leftLabel.visible()
            leftLabel.text = "广告"

            //不喜欢的容器图标
            val dislikeContainer =
                helper.getView<TextView>(R.id.bottom_container_mislike)
            dislikeContainer.visible()
            // The position is read when the button is tapped, so it follows the row's current
            // layout position rather than its position at bind time.
            dislikeContainer.setOnClickListener { onDislike.invoke(helper.layoutPosition) }
            val ad = nrAd.customAd
            // When customAd is null, the title and image are not set in this bind.
            ad?.apply {
                textTitle.text = this.title ?: ""
                Glide.with(context)
                    .load(this.imageUrl)
                    .into(imageView)
            }
            // The title size is set in dp from a new NewsDelegate's default size on every bind.
            textTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, NewsDelegate().getDefaultSize().toFloat())
            // The whole row is both the interaction container and the only click view; the
            // creative view list is passed empty.
            val clickViewList: MutableList<View> = ArrayList()
            clickViewList.add(helper.itemView)
            val creativeViewList: List<View> = ArrayList()
            // nrAd.customAd is read again here, so a null ad skips registration. All callbacks
            // only log under the PushDetail tag.
            nrAd.customAd?.registerViewForInteraction(helper.itemView, clickViewList, creativeViewList, object : NativeResponse.AdInteractionListener {
                override fun onADExposureFailed(p0: Int) {
                    KLog.i("PushDetail", "onADExposed")
                }

                override fun onADStatusChanged() {
                    KLog.i("PushDetail", "onADExposed")
                }

                override fun onAdUnionClick() {
                    KLog.i("PushDetail", "onADExposed")
                }

                override fun onAdClick() {
                    KLog.i("PushDetail", "onAdClick")
                }

                override fun onADExposed() {
                    KLog.i("PushDetail", "onADExposed")
                }
            })
        }.exceptionOrNull()?.printStackTrace()
    }

    override fun viewType(): Int = PushDetailFeedListAdapter.AD_LAYOUT

}
