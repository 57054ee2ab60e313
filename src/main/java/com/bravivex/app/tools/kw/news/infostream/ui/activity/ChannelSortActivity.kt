/*
 * Shows a draggable grid of ten fixed channel names for sorting, and fills the list before handing
 * it to the grid adapter.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.ui.view.drag.GridViewAdapter

class ChannelSortActivity : AppCompatActivity() {

    private var gridView: GridView? = null
    private var strList: MutableList<String>? = null

    /**
     * 初始化测试使用的数据
     */
    private fun initData() {
        strList = ArrayList()
        // 0..9 is inclusive, giving ten entries, Channel 0 through Channel 9.
        for (i in 0..9) {
            strList?.add("Channel $i")
        }
    }

    private fun initView() {
        gridView = findViewById<View>(R.id.drag_grid_view) as GridView
        val adapter = GridViewAdapter(this, strList)
        gridView?.setAdapter(adapter)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_channel_sort)
        // Must run before initView, or the adapter would get a null list.
        initData()
        initView()
    }
}
