/*
 * Binds a saved Favorite to a feed row and opens its detail screen when the row is tapped. convert
 * reads the row's views into fields and fills the title, avatar and bottom line according to the
 * item's type. setAttribute then styles those cached views, and setData lets subclasses finish the
 * row. The fields hold views of the last bound holder only, so setAttribute must run after convert
 * has assigned them.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.business.helper.FeedParseHelper
import com.bravivex.app.tools.kw.news.infostream.business.helper.NewsDelegate
import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite
import com.bravivex.app.tools.kw.news.infostream.ui.activity.DetailsActivity
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.adapter.BaseItemProvider
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.mrkw.vm.action.bean.AnalysisHashMap

abstract class BaseFavoriteItemProvider(val context: Context) :
    BaseItemProvider<Favorite, BaseViewHolder>() {
    /**
     * Each view field is reassigned on every convert and read by setAttribute, so it refers to
     * whichever row was bound last.
     */
    private var titleView: TextView? = null
    
    private var mAppNameTv: TextView? = null
    private var mAppVerTv: TextView? = null
    private var mAppPrivacyTv: TextView? = null
    private var mAppPermissionTv: TextView? = null
    private var bottom00firstText: TextView? = null
    private var bottomFirstText: TextView? = null
    private var bottomSecondText: TextView? = null
    private var mAppPublisherTv: TextView? = null
    /**
     * Colors depend on the background: on white the title is black and the secondary text gray,
     * while any other background uses #CBCBCB for both. Secondary views get textSize minus 8 sp;
     * for example, 30 gives a 30 sp title capped at two lines and 22 sp details.
     */
    private fun setAttribute(bg: Int, textSize: Int) {
        // Any exception while styling is swallowed, which can leave the row partly styled.
        try {
            if (textSize == 30) {
                titleView?.maxLines = 2
            }
            titleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            var textColor = Color.parseColor("#CBCBCB")
            val textColorFirst = if (bg == Color.WHITE) {
                Color.BLACK
            } else {
                textColor
            }
            textColor = if (bg == Color.WHITE) {
                Color.GRAY
            } else {
                textColor
            }
            titleView?.setTextColor(textColorFirst)
            bottomFirstText?.setTextColor(textColor)
            bottomSecondText?.setTextColor(textColor)
            mAppNameTv?.setTextColor(textColor)
            mAppNameTv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSize - 8).toFloat())
            mAppVerTv?.setTextColor(textColor)
            mAppVerTv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSize - 8).toFloat())
            mAppPermissionTv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSize - 8).toFloat())
            mAppPrivacyTv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSize - 8).toFloat())
            mAppPublisherTv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSize - 8).toFloat())
        } catch (e: Throwable) {
            // styling failures are ignored
        }
    }
    
    /**
     * 获取当前数据源渠道名称(bd_channel_name)
     */
    protected val channelMap: Map<String, String>
        get() {
            // Adds the fixed channel label under bd_channel_name and casts the result to Map
            // without a check.
            return AnalysisHashMap.get().append("bd_channel_name", "收藏") as Map<String, String>
        }
    
    override fun convert(helper: BaseViewHolder, nrAd: Favorite, position: Int) {
        bottom00firstText = helper.getView(R.id.bottom_00first_text);
        bottom00firstText?.gone()
        titleView = helper.getView(R.id.textView)
        titleView?.text = nrAd.title
        // The avatar is loaded only when authorAvatar is set, and Glide caches both the source and
        // the resized images on disk.
        if (nrAd.authorAvatar != null) {
            helper.getView<ImageView?>(R.id.headerIconUrl)?.let {
                Glide.with(context)
                    .load(nrAd.authorAvatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(it)
            }
        } else {
            helper.getView<ImageView?>(R.id.headerIconUrl)?.gone()
        }
        bottomFirstText = helper.getView(R.id.bottom_first_text)
        bottomFirstText?.text = nrAd.authorName
        bottomSecondText = helper.getView(R.id.bottom_second_text)
        // The three known types differ only in the second bottom text: play counts for video, and
        // formatted update time for news and image. Any other type leaves that text as the
        // recycled view had it.
        when (nrAd.type) {
            "video" -> {
                bottomSecondText?.text = FeedParseHelper.getFormatPlayCounts(
                    nrAd.playCounts
                )
                helper.setGone(R.id.bottom_container_adlogo, false)
                helper.setGone(R.id.bottom_container_mislike, false)
                // This runs after the avatar step, so for these types it decides the icon's final
                // state.
                helper.setGone(R.id.headerIconUrl, true)
            }
            "news" -> {
                bottomSecondText?.text = FeedParseHelper.getTransformedDateString(
                    nrAd.updateTime
                )
                helper.setGone(R.id.bottom_container_adlogo, false)
                helper.setGone(R.id.bottom_container_mislike, false)
                helper.setGone(R.id.headerIconUrl, true)
            }
            "image" -> {
                bottomSecondText?.text = FeedParseHelper.getTransformedDateString(
                    nrAd.updateTime
                )
                helper.setGone(R.id.bottom_container_adlogo, false)
                helper.setGone(R.id.bottom_container_mislike, false)
                helper.setGone(R.id.headerIconUrl, true)
            }
        }
        mAppNameTv = helper.getView(R.id.app_name)
        mAppVerTv = helper.getView(R.id.app_ver)
        mAppPrivacyTv = helper.getView(R.id.privacy)
        mAppPermissionTv = helper.getView(R.id.permission)
        mAppPublisherTv = helper.getView(R.id.publisher)
        // Must follow the view lookups above, since setAttribute only styles the cached fields;
        // the background passed here is always white.
        setAttribute(Color.WHITE, NewsDelegate().defaultSize)
        // Called last so a subclass can overwrite anything set above.
        setData(helper, nrAd)
    }
    
    override fun onClick(helper: BaseViewHolder?, data: Favorite?, position: Int) {
        super.onClick(helper, data, position)
        // A null item or url sends an empty url extra, and the Favorite itself also travels as an
        // extra.
        context.startActivity(
            Intent(context, DetailsActivity::class.java).putExtra(
                "url",
                data?.url ?: ""
            )
                .putExtra("favorite", data)
        )
    }
    
    /**
     * Subclass hook that receives the holder after the base binding.
     */
    protected abstract fun setData(helper: BaseViewHolder, nrAd: Favorite)
}
