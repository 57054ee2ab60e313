package com.bravivex.app.tools.kw.news.infostream.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.bravivex.app.tools.kw.R

/**
 * Releases the playing inline video when its row leaves the list (not when it plays fullscreen).
 */
class CustomRecyclerOnChildAttachStateListener : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        val jzvd = view.findViewById<View>(R.id.jz_video) as? Jzvd ?: return
        val current = Jzvd.CURRENT_JZVD ?: return
        val source = jzvd.jzDataSource ?: return
        if (source.containsTheUrl(current.jzDataSource?.currentUrl) && current.screen != Jzvd.SCREEN_FULLSCREEN) {
            Jzvd.releaseAllVideos()
        }
    }
}
