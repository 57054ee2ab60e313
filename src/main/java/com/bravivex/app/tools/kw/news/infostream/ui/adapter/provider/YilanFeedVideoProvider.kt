/*
 * Binds one video feed item into a row: it loads the cover and the author avatar with Glide,
 * writes the duration as mm:ss, and fills in the title, author name and publish time. It then
 * styles the row through setAttribute. convert stores the title and bottom text views in fields,
 * and setAttribute reads them, so those fields must be assigned before setAttribute runs. The
 * whole bind sits inside runCatching, so any exception leaves the row partly filled instead of
 * crashing. A click opens DetailsActivity with the item's h5_url.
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
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.business.helper.NewsDelegate
import com.bravivex.app.tools.kw.news.infostream.model.entity.YlFeedResult
import com.bravivex.app.tools.kw.news.infostream.ui.activity.DetailsActivity
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.adapter.BaseItemProvider
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import com.bravivex.app.tools.kw.news.infostream.util.gone
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.YilanFeedListAdapter

class YilanFeedVideoProvider (
    val context: Context,
    val mDetailActiveManager: DetailActiveManager,
) : BaseItemProvider<YlFeedResult, BaseViewHolder>() {
    override fun viewType(): Int = YilanFeedListAdapter.VIDEO_LAYOUT
    override fun layout(): Int {
        return R.layout.cpu_item_video3
    }

    /**
     * These fields hold the views from the latest convert call, so setAttribute styles whichever
     * row was bound last.
     */
    var titleView: TextView? = null
    var bottomFirstText: TextView? = null
    var bottomSecondText: TextView? = null
    /**
     * Only a textSize of 30 caps the title at two lines; other sizes leave maxLines as the layout
     * or an earlier bind set it. A white bg gives a black title and gray secondary text; any other
     * bg gives #CBCBCB for all three views.
     */
    private fun setAttribute(bg: Int, textSize: Int) {
        runCatching {
            if (textSize == 30) {
                titleView?.maxLines = 2
            }
            titleView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
            val defaultColor = Color.parseColor("#CBCBCB")
            val itemTextColor = if (bg == Color.WHITE) Color.BLACK else defaultColor
            val secondaryTextColor = if (bg == Color.WHITE) Color.GRAY else defaultColor
            titleView?.setTextColor(itemTextColor)
            bottomFirstText?.setTextColor(secondaryTextColor)
            bottomSecondText?.setTextColor(secondaryTextColor)
        }
    }

    override fun convert(helper: BaseViewHolder?, data: YlFeedResult?, position: Int) {
        runCatching {
            val ivPic = helper?.getView<ImageView?>(R.id.iv_video_thumb)
            val textDuration = helper?.getView<TextView>(R.id.tv_video_duration)
            ivPic?.let {
                Glide.with(context)
                    .load(data?.cover)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(it)
            }
            kotlin.runCatching {
                data?.apply {
                    // Duration is in seconds, scaled to milliseconds and formatted in GMT so the
                    // local offset adds nothing: 125 becomes 02:05. Only minutes and seconds
                    // print, so 3725 also shows 02:05.
                    val date = Date(data.duration * 1000L)
                    val dateFormat = SimpleDateFormat("mm:ss")
                    dateFormat.timeZone = TimeZone.getTimeZone("GMT")
                    textDuration?.text = dateFormat.format(date)
                }
            }

            helper?.getView<TextView>(R.id.bottom_00first_text)?.gone()
            helper?.getView<TextView>(R.id.bottom_container_mislike)?.gone()

            titleView = helper?.getView<TextView>(R.id.textView)?.apply {
                text = data?.title
            }

            // When there is no author, the pending Glide load is cleared so a reused row doesn't
            // keep the previous avatar.
            data?.author?.let { author ->
                helper?.getView<ImageView?>(R.id.headerIconUrl)?.let {
                    Glide.with(context)
                        .load(author.avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(it)
                }
            } ?: helper?.getView<ImageView?>(R.id.headerIconUrl)?.let { Glide.with(context).clear(it) }

            // Set on every bind. Without an author the name is cleared.
            bottomFirstText = helper?.getView<TextView?>(R.id.bottom_first_text)?.apply {
                text = data?.author?.name
            }

            bottomSecondText = helper?.getView<TextView>(R.id.bottom_second_text)?.apply {
                text = data?.publish_time
            }

            // The bg passed is always white, so the title is black and the secondary text gray, at
            // the size NewsDelegate reports as defaultSize.
            NewsDelegate().run {
                setAttribute(Color.WHITE, defaultSize)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder?, data: YlFeedResult?, position: Int) {
        super.onClick(helper, data, position)
        val intent = Intent(context, DetailsActivity::class.java)
        // With a null item or a null h5_url, the extra is an empty string rather than being left
        // out.
        context.startActivity(intent.putExtra("url", data?.h5_url ?: ""))
    }

}
