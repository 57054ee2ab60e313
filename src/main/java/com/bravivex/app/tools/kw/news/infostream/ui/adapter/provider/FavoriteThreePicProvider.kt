package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.FavoriteListAdapter

/**
 * Provider for view type 0, showing three images for a favorite.
 */
class FavoriteThreePicProvider(
    context: Context,
    val mDetailActiveManager: DetailActiveManager
) :
    BaseFavoriteItemProvider(context) {

    override fun layout(): Int {
        return R.layout.cpu_item_threepics
    }

    override fun viewType(): Int {
        return FavoriteListAdapter.THREE_PIC_LAYOUT
    }

    override fun setData(helper: BaseViewHolder, nrAd: Favorite) {
        try {
            val image_left = helper.getView<ImageView>(R.id.image_left)
            val image_mid = helper.getView<ImageView>(R.id.image_mid)
            val image_right = helper.getView<ImageView>(R.id.image_right)
            Glide.with(context).clear(image_left)
            Glide.with(context).clear(image_mid)
            Glide.with(context).clear(image_right)
            val imagsJson = nrAd.imagsJson;
            // Null or empty data returns early, and all three images stay cleared.
            if (imagsJson == null || imagsJson.isEmpty()) return;
            val itemType =
                object : TypeToken<List<String>>() {}.type
            // A parse failure lands in the outer catch and leaves the images cleared.
            val imageList = Gson().fromJson(imagsJson, itemType) as List<String>
            // Images load only when the list holds exactly three URLs. Any other count leaves all
            // three views cleared. Spaces are removed from each URL.
            if (imageList.size == 3) {
                Glide.with(context)
                    .load(imageList.get(0).replace(" ", ""))
                    .into(image_left);
                Glide.with(context)
                    .load(imageList.get(1).replace(" ", ""))
                    .into(image_mid);
                Glide.with(context)
                    .load(imageList.get(2).replace(" ", ""))
                    .into(image_right);
            }
        } catch (e: Throwable) {

        }
    }
}
