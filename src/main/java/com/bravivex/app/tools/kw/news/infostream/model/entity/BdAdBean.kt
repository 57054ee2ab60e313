/*
 * Carries one feed entry's title, media URLs, author and play statistics, and turns it into a
 * Favorite record. toFavorite picks a single image list, serializes it to a JSON array string with
 * Gson, and copies the title, time, duration, counts, author, type and click URL across. The
 * description is always set empty, and channel, vUrl and thumbUrl are not copied as fields.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep
import com.google.gson.Gson
import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite

@Keep
data class BdAdBean(
    val channel: Int,
    val type: String,
    val title: String,
    val vUrl: String,
    val imageUrls: List<String>?,
    val smallImageUrls: List<String>?,
    val contentClickUrl: String,
    val iconUrl: String,
    val author: String,
    val updateTime: String,
    val playCounts: Int,
    val duration: Int,
    val thumbUrl:String
) {
    override fun toString(): String {
        return "BdAdBean(type='$type', title='$title', vUrl='$vUrl', imageUrls=$imageUrls, smallImageUrls=$smallImageUrls, contentClickUrl='$contentClickUrl', iconUrl='$iconUrl', author='$author', updateTime='$updateTime', playCounts=$playCounts,thumbUrl=$thumbUrl)"
    }

    fun toFavorite(): Favorite {
        val favorite = Favorite()
        // Only exactly three small images are used, so two small images plus a non-empty imageUrls
        // falls through to imageUrls.
        if (smallImageUrls != null && smallImageUrls.isNotEmpty() && smallImageUrls.size == 3) {
            favorite.setImagsJson(Gson().toJson(smallImageUrls))
        } else if(imageUrls!=null&&imageUrls.isNotEmpty()){
            favorite.setImagsJson(Gson().toJson(imageUrls))
        }else{
            val imags = ArrayList<String>()
            imags.add(thumbUrl)
           favorite.setImagsJson(Gson().toJson(imags))
        }
        favorite.setTitle(title)
        favorite.setDesc("")
        favorite.setUpdateTime(updateTime)
        favorite.setDuration(duration)
        favorite.setPlayCounts(playCounts)
        favorite.setAuthorAvatar(iconUrl)
        favorite.setAuthorName(author)
        favorite.setType(type)
        favorite.setUrl(contentClickUrl)
        return favorite
    }
}
