/*
 * Holds the saved WebSite list that CollectActivity and its swipe callback read and replace
 * directly. It binds each entry's siteName and siteUrl into an inflated layout_collect_item row. A
 * tap on a row passes that row's entity to the listener set by setItemClickListener, and with no
 * listener set, taps do nothing.
 */
package com.bravivex.app.tools.kw.browser.page.collect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.entity.dao.WebSite

class CollectAdapter(private val mContext: Context) : RecyclerView.Adapter<CollectAdapter.CollectViewHolder>() {
    /**
     * Public and replaceable, since callers may swap in a whole new list. getItemCount and binding
     * always read the current reference.
     */
    var dataList: MutableList<WebSite> = ArrayList()
    private var itemClickListener: OnCollectItemClickListener? = null
    fun appendDataList(dataList: List<WebSite>?) {
        this.dataList.addAll(dataList!!)
    }

    fun clearDataList() {
        dataList.clear()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setItemClickListener(itemClickListener: OnCollectItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: CollectViewHolder, position: Int) {
        // A position past the end of the list leaves the recycled row showing its previous content
        // instead of throwing.
        if (dataList.size <= position) {
            return
        }
        val entity: WebSite = dataList[position]
        entity ?: return
        holder.title.setText(entity.siteName)
        holder.url.setText(entity.siteUrl)
        // The listener is looked up at click time, so one set after binding still receives clicks.
        holder.itemView.setOnClickListener { itemClickListener?.onCollectItemClick(entity) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.layout_collect_item, parent, false)
        return CollectViewHolder(view)
    }

    class CollectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title : TextView = itemView.findViewById(R.id.history_title)
        var url : TextView= itemView.findViewById(R.id.history_url)

    }

    interface OnCollectItemClickListener {
        fun onCollectItemClick(entity: WebSite)
    }
}
