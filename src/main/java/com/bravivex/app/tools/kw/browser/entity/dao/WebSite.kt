package com.bravivex.app.tools.kw.browser.entity.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Apart from the key, every column is nullable except type, which defaults to 0, and isSite, which
 * defaults to false.
 */
@Entity
class WebSite {
    /**
     * 主键
     */
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var id: Long? = null

    /**
     * 网址名称
     */
    @JvmField
    var siteName: String? = null

    /**
     * 网址链接
     */
    @JvmField
    var siteUrl: String? = null

    /**
     * 图片地址
     */
    @JvmField
    var webImageViewUrl: String? = null

    /**
     * 分组名称
     */
    @JvmField
    var group: String? = null

    /**
     * 类型
     */
    @JvmField
    var type: Long = 0

    /**
     * 内容
     */
    @JvmField
    var content: String? = null

    /**
     * 是否是网址
     */
    @JvmField
    var isSite = false
}
