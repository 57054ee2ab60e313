package com.bravivex.app.tools.kw.news.infostream.ui.view.drag

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.bravivex.app.tools.kw.R

/**
 * 频道排序的网格适配器：每个格子显示一个频道名
 */
class GridViewAdapter(
    private val context: Context,
    private val strList: MutableList<String>?
) : BaseAdapter() {

    override fun getCount(): Int = strList?.size ?: 0

    override fun getItem(position: Int): String? = strList?.get(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_layout, parent, false)
        view.findViewById<TextView>(R.id.tv_des).text = getItem(position)
        return view
    }
}
