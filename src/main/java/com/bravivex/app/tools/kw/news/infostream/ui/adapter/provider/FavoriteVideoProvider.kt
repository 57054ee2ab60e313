/*
 * Shows a saved video Favorite as a thumbnail with a duration label. The thumbnail is loaded only
 * when imagsJson parses as a JSON array of exactly one URL, and spaces are removed from that URL
 * first. The duration in seconds is then shown as minutes and seconds. The duration step sits
 * inside the same outer try, so a JSON parse failure also skips the label.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.FavoriteListAdapter

class FavoriteVideoProvider(context: Context, val mDetailActiveManager: DetailActiveManager) :
    BaseFavoriteItemProvider(context) {

    override fun layout(): Int {
        return R.layout.cpu_item_video3
    }

    override fun viewType(): Int {
        return FavoriteListAdapter.VIDEO_LAYOUT
    }

    override fun setData(helper: BaseViewHolder, nrAd: Favorite) {
        try {
            val iv_video_thumb = helper.getView<ImageView>(R.id.iv_video_thumb)
            val tv_video_duration = helper.getView<TextView>(R.id.tv_video_duration)
            val imagsJson = nrAd.imagsJson;
            if (imagsJson != null && imagsJson.isNotEmpty()) {
                val itemType =
                    object : TypeToken<List<String>>() {}.type
                // A parse failure jumps to the outer catch, so tv_video_duration keeps its
                // previous text.
                val imageList = Gson().fromJson(imagsJson, itemType) as List<String>
                if (imageList.size == 1) {
                    Glide.with(context)
                        .load(imageList[0].replace(" ", ""))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_video_thumb);
                }
            }
            // This inner try keeps a formatting failure from affecting the thumbnail, which is
            // already requested by this point.
            try {
                val videoDuration = nrAd.duration

                // 创建一个 date，把秒换算成毫秒
                val date = Date(videoDuration * 1000L)
                val sdf: DateFormat = SimpleDateFormat("mm:ss")
                // Using GMT makes the epoch-based Date format as elapsed time without a local
                // offset. Example: 125 seconds shows "02:05". Hours are dropped, so 3725 seconds
                // also shows "02:05".
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                // 格式化为分、秒
                tv_video_duration.text = sdf.format(date)
            } catch (e: Throwable) {
            }
        } catch (e: Throwable) {

        }
    }
}
