/*
 * Shows a saved Favorite as a title with a thumbnail and opens DetailsActivity when the row is
 * tapped. convert ignores a null holder or null data and passes the rest to setData. setData sizes
 * the title from NewsDelegate's default size and loads the image with Glide.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.business.helper.NewsDelegate
import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite
import com.bravivex.app.tools.kw.news.infostream.ui.activity.DetailsActivity
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.adapter.BaseItemProvider
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.FavoriteListAdapter

class FavoriteJisuApiProvider(val context: Context, val mDetailActiveManager: DetailActiveManager) :
    BaseItemProvider<Favorite, BaseViewHolder>() {

    override fun layout(): Int {
        return R.layout.cpu_item_jisu_api
    }

    override fun viewType(): Int {
        return FavoriteListAdapter.JISU_API_LAYOUT
    }

    fun setData(helper: BaseViewHolder, nrAd: Favorite) {
        try {
            val textView = helper.getView<TextView>(R.id.textView)
            val defaultSize = NewsDelegate().defaultSize
            // A default size of exactly 30 limits the title to two lines. Any other size keeps the
            // layout's own line limit.
            if (defaultSize == 30) {
                textView?.maxLines = 2
            }
            // The size is read as dip, not sp, so the system font scale does not change it.
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultSize.toFloat());
            textView.text = nrAd.title;
            val iv_video_thumb = helper.getView<ImageView>(R.id.iv_video_thumb)
            // imagsJson is given to Glide as it is, not parsed as a JSON list the way
            // FavoriteOnePicProvider parses it. Disk caching keeps both the original and the
            // decoded image.
            Glide.with(context)
                .load(nrAd.imagsJson)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_video_thumb);
        } catch (e: Throwable) {

        }
    }

    override fun convert(helper: BaseViewHolder?, data: Favorite?, position: Int) {
        if (helper == null || data == null) return;
        this.setData(helper, data)
    }

    override fun onClick(helper: BaseViewHolder?, data: Favorite?, position: Int) {
        super.onClick(helper, data, position)
        // With null data the "url" extra is an empty string and the "favorite" extra is null.
        context.startActivity(
            Intent(
                context,
                DetailsActivity::class.java
            ).putExtra("url", data?.url ?: "").putExtra("favorite", data)
        )
    }


}
