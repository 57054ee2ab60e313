/*
 * Adapts an id, a name and a list of DragItem objects to the DragColumn interface and returns the
 * stored list unchanged.
 */
package com.bravivex.app.tools.kw.browser.entity.data

import com.bravivex.app.tools.kw.browser.dragboardview.model.DragColumn
import com.bravivex.app.tools.kw.browser.dragboardview.model.DragItem

/**
 * 拖动排序
 */
class Entry(id: String, name: String, itemList: List<out DragItem>) : DragColumn {
    val id: String

    val name: String

    private val itemList: List<DragItem>


    override fun getItemList(): List<DragItem> {
        return itemList
    }

    /**
     * The passed index is discarded, so getColumnIndex always reports 0 whatever position the
     * column holds.
     */
    override fun setColumnIndex(columnIndexInHorizontalRecycleView: Int) {
    }

    override fun getColumnIndex(): Int {
        return 0
    }

    init {
        this.id = id
        this.name = name
        // The unchecked cast only widens the static type from List<out DragItem>; the same list
        // instance is kept.
        this.itemList = itemList as List<DragItem>
    }
}
