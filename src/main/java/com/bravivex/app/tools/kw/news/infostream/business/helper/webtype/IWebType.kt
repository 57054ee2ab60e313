/*
 * Strategy contract for a web screen: from the launching Intent it gives the page address and
 * title, and it says whether the top bar's right button shows.
 */
package com.bravivex.app.tools.kw.news.infostream.business.helper.webtype

import android.app.Application
import android.content.Intent

import java.io.Serializable

interface IWebType : Serializable {
    /**
     * 显示 H5 的地址
     */
    fun getUrl(intent: Intent, application: Application): String

    /**
     * 显示 H5 之上的标题
     */
    fun getTitle(intent: Intent): String

    /**
     * 是否显示顶部导航栏的按钮
     */
    fun isShowTitleRight(): Boolean
}
