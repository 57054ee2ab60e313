/*
 * Shows a saved Favorite in the single-picture row layout. setData first cancels and clears any
 * earlier Glide load on image_cc. It then parses imagsJson as a JSON array of URL strings and
 * loads an image only when the array has exactly one entry.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.FavoriteListAdapter

class FavoriteOnePicProvider(context: Context, val mDetailActiveManager: DetailActiveManager) :
    BaseFavoriteItemProvider(context) {

    override fun layout(): Int {
        return R.layout.cpu_item_onepic
    }

    override fun viewType(): Int {
        return FavoriteListAdapter.ONE_PIC_LAYOUT
    }

    override fun setData(helper: BaseViewHolder, nrAd: Favorite) {
        try {
            val text_view = helper.getView<View>(R.id.top_text_view)
            val image_cc = helper.getView<ImageView>(R.id.image_cc)
            val line_bottom = helper.getView<View>(R.id.line_bottom)
            val line_bottom_border = helper.getView<View>(R.id.line_bottom_border)
            // Clearing first means a recycled row shows no leftover picture, and a late load from
            // its earlier item cannot fill it.
            Glide.with(context).clear(image_cc)
            val imagsJson = nrAd.imagsJson;
            // With no image data it returns before loading, so image_cc stays cleared.
            if (imagsJson == null || imagsJson.isEmpty()) return;
            val itemType = object : TypeToken<List<String>>() {}.type
            // Malformed JSON throws into the catch below, and the image stays cleared.
            val imageList = Gson().fromJson(imagsJson, itemType) as List<String>
            // Example: ["a b.jpg"] loads "ab.jpg" because spaces are removed, while a two-entry
            // list loads nothing.
            if (imageList.size == 1) {
                Glide.with(context)
                    .load(imageList.get(0).replace(" ", ""))
                    .into(image_cc);
            }
        } catch (e: Throwable) {

        }
    }
}
