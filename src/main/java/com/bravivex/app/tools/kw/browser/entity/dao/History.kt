package com.bravivex.app.tools.kw.browser.entity.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity for one visited page, stored in a table named History. The id is assigned by Room
 * on insert; time is the visit time in milliseconds and orders the list, newest first.
 */
@Entity
class History {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var title: String? = null

    var url: String? = null

    /**
     * 网站图标
     */
    var imageUrl: String? = null

    var time: Long = 0
}
