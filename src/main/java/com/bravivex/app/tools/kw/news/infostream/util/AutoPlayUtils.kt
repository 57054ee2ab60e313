package com.bravivex.app.tools.kw.news.infostream.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd

/**
 * Auto play of the feed's inline videos (JZVideo): on Wi-Fi the first fully visible player starts
 * when scrolling stops; the playing video is released once it has scrolled mostly out of view.
 */
object AutoPlayUtils {

    /** Adapter position of the video that was started, -1 for none. */
    var positionInList = -1

    fun onScrollPlayVideo(recyclerView: RecyclerView, jzvdId: Int, firstVisiblePosition: Int, lastVisiblePosition: Int) {
        if (!JZUtils.isWifiConnected(recyclerView.context)) return
        for (i in 0..lastVisiblePosition - firstVisiblePosition) {
            val child = recyclerView.getChildAt(i) ?: continue
            val player = child.findViewById<View>(jzvdId) as? Jzvd ?: continue
            if (getViewVisiblePercent(player) == 1f) {
                if (positionInList != i + firstVisiblePosition && player.state != Jzvd.STATE_PLAYING) {
                    player.startButton.performClick()
                    positionInList = i + firstVisiblePosition
                }
                break
            }
        }
    }

    fun onScrollReleaseAllVideos(firstVisiblePosition: Int, lastVisiblePosition: Int, percent: Float) {
        val current = Jzvd.CURRENT_JZVD ?: return
        if (positionInList >= 0 &&
            (positionInList <= firstVisiblePosition || positionInList >= lastVisiblePosition - 1) &&
            getViewVisiblePercent(current) < percent
        ) {
            Jzvd.releaseAllVideos()
            positionInList = -1
        }
    }

    private fun getViewVisiblePercent(view: View): Float {
        val height = view.height
        if (height == 0) return 0f
        val rect = Rect()
        if (!view.getLocalVisibleRect(rect)) return 0f
        return rect.height().toFloat() / height
    }
}
