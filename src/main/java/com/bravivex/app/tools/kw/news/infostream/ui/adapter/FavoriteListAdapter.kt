/*
 * Lists saved Favorite items in a recycler view, drawing each one with one of four layout
 * providers. registerItemProvider gives each provider the same context and DetailActiveManager.
 * getViewType picks the provider's view type from the item's type string first, and otherwise from
 * how many image URLs its imagsJson holds. The init block calls the base adapter's
 * finishInitialize once the constructor arguments are in place.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.FavoriteJisuApiProvider
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.FavoriteOnePicProvider
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.FavoriteThreePicProvider
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.FavoriteVideoProvider
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.adapter.MultipleItemRvAdapter
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import java.lang.reflect.Type

class FavoriteListAdapter(
        val context: Context,
        var mDetailActiveManager: DetailActiveManager,
        var mData: List<Favorite>
) : MultipleItemRvAdapter<Favorite, BaseViewHolder>(mData) {
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(FavoriteOnePicProvider(context, mDetailActiveManager))
        mProviderDelegate.registerProvider(FavoriteThreePicProvider(context, mDetailActiveManager))
        mProviderDelegate.registerProvider(FavoriteVideoProvider(context, mDetailActiveManager))
        mProviderDelegate.registerProvider(FavoriteJisuApiProvider(context, mDetailActiveManager))
    }

    override fun getViewType(favorite: Favorite): Int {
        // The type checks run before the JSON is read, so video and jisu items are never parsed.
        if (favorite.type == "video") return VIDEO_LAYOUT
        if (favorite.type == "jisu") return JISU_API_LAYOUT

        // Items without an image list fall back to the video layout
        val json = favorite.imagsJson
        if (json == null || json.isEmpty()) return VIDEO_LAYOUT

        val type: Type = object : TypeToken<List<String?>?>() {}.type
        val imgs: List<String> = Gson().fromJson(json, type)
        // For example, ["a"] gives ONE_PIC_LAYOUT, while ["a","b"], ["a","b","c"] and [] all give
        // THREE_PIC_LAYOUT, since only a size of exactly one picks the single-image layout.
        return if (imgs.size == 1) ONE_PIC_LAYOUT else THREE_PIC_LAYOUT
    }

    /**
     * The view type ids that getViewType returns must stay distinct, one for each layout.
     */
    companion object {
        const val THREE_PIC_LAYOUT = 0
        const val VIDEO_LAYOUT = 1
        const val ONE_PIC_LAYOUT = 2
        const val JISU_API_LAYOUT = 3
    }

    init {
        finishInitialize()
    }
}
