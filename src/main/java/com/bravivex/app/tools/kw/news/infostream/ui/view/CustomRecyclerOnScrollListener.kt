package com.bravivex.app.tools.kw.news.infostream.ui.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Forwards the scroll events of one RecyclerView to a delegate listener.
 */
class CustomRecyclerOnScrollListener(
    private val mRecyclerView: RecyclerView,
    private val mDelegate: RecyclerView.OnScrollListener
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (recyclerView !== mRecyclerView) return
        mDelegate.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView !== mRecyclerView) return
        mDelegate.onScrolled(recyclerView, dx, dy)
    }
}
