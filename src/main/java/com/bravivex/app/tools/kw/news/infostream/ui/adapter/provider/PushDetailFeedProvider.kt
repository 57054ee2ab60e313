/*
 * Binds one YilanNewsItemWrap row of the push-detail feed. It pairs the adapter's VIDEO_LAYOUT
 * type with the feed_custom_news_item layout, and setData fills the cover, author avatar, title
 * and author name, then sizes the title.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.business.helper.NewsDelegate
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanNewsItemWrap
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.PushDetailFeedListAdapter

class PushDetailFeedProvider(context: Context) :
    BaseCustomNewsItemProvider(context) {
    override fun viewType(): Int {
        return PushDetailFeedListAdapter.VIDEO_LAYOUT
    }

    override fun layout(): Int {
        return R.layout.feed_custom_news_item
    }

    /**
     * Every field is read through the nullable yilanNewsItem, so a wrap without an item loads null
     * into both image views and shows empty title and author text. Any exception is printed, and
     * the views stay as far as they were filled.
     */
    override fun setData(helper: BaseViewHolder, nrAd: YilanNewsItemWrap) {
        try {
            val imageVideoThumb =
                helper.getView<ImageView>(R.id.iv_video_thumb)
            val imageAvatar =
                helper.getView<ShapeableImageView>(R.id.iv_avatar)
            val textViewTitle =
                helper.getView<TextView>(R.id.textView)
            val textViewAuthor =
                helper.getView<TextView>(R.id.bottom_first_text)
            Glide.with(context).load(nrAd.yilanNewsItem?.cover)
                .into(imageVideoThumb)
            Glide.with(context)
                .load(nrAd.yilanNewsItem?.author?.avatar)
                .into(imageAvatar)
            val textSize: Int = NewsDelegate().getDefaultSize()
            textViewTitle.text = nrAd.yilanNewsItem?.title ?: ""
            textViewAuthor.text = nrAd.yilanNewsItem?.author?.name ?: ""
            // COMPLEX_UNIT_DIP scales the size by screen density alone, so a default size of 16
            // renders as 16dp whatever the user's font scale is.
            textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
