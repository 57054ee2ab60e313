/*
 * Shows search suggestions as single-line rows, using the platform's simple_list_item_1 layout and
 * its text1 view. Each row displays the q field of its GItem, and a tap reports the row index to
 * OnItemClickListener.
 */
package com.bravivex.app.tools.kw.browser.page.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bravivex.app.tools.kw.browser.entity.bo.GItem

/**
 * The list is read directly by index, so any changes to it must be followed by the matching notify
 * calls.
 */
class SearchHintAdapter(private val itemList: List<GItem>, private val listener: OnItemClickListener) : RecyclerView.Adapter<SearchHintAdapter.ItemViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(android.R.id.text1)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val currentItem = itemList[position]
        holder.textView.text = currentItem.q
        holder.itemView.setOnClickListener {
            // This compares the position captured at bind time, not the holder's current adapter
            // position. So the index reported on a tap is the one this row had when last bound.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
