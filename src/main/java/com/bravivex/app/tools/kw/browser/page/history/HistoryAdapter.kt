/*
 * Feeds a RecyclerView from a mutable list of History rows. Callers append pages or clear the
 * list, then notify the adapter themselves, because neither call does so. Each bound row shows the
 * entry's title and url, and a tap hands that entry to the click listener if one is set.
 */
package com.bravivex.app.tools.kw.browser.page.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravivex.app.tools.kw.browser.entity.dao.History
import com.bravivex.app.tools.kw.databinding.LayoutHistoryItemBinding

/**
 * Shows a title and URL for each visited page in dataList.
 */
class HistoryAdapter(private val mContext: Context) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {
    /**
     * Public and nullable, but every method here reads it through !!, so assigning null makes them
     * throw.
     */
    var dataList: MutableList<History>? = ArrayList()
    private var itemClickListener: ((History) -> Unit)? = null

    fun appendDataList(dataList: List<History>) {
        this.dataList!!.addAll(dataList)
    }

    fun clearDataList() {
        dataList!!.clear()
    }

    fun setItemClickListener(itemClickListener: (History) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(LayoutHistoryItemBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val entity = dataList!![position]
        holder.binding.historyTitle.text = entity.title
        holder.binding.historyUrl.text = entity.url
        // The lambda captures the entity bound at this position, so a tap reports that row even
        // after the list changes until the row is bound again.
        holder.itemView.setOnClickListener { itemClickListener?.invoke(entity) }
    }

    class HistoryViewHolder(val binding: LayoutHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
