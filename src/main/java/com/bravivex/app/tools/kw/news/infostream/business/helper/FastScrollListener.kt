package com.bravivex.app.tools.kw.news.infostream.business.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page early: when a downward scroll shows one of the last items of the list.
 */
class FastScrollListener(private val onLoadMore: () -> Unit) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = layoutManager.itemCount
        if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - PRELOAD_COUNT) {
            onLoadMore()
        }
    }

    companion object {
        private const val PRELOAD_COUNT = 3
    }
}
