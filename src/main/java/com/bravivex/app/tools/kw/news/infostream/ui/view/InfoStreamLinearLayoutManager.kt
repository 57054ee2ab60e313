package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The feed list's vertical layout manager. A list changed between a notify and its layout makes
 * RecyclerView throw an IndexOutOfBoundsException; it is caught so the list lays out again.
 */
class InfoStreamLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
