/*
 * Web page strategy for detail pages: the address comes from the "url" extra or is empty, and the
 * title is always empty with no right-side button.
 */
package com.bravivex.app.tools.kw.news.infostream.business.helper.webtype

import android.app.Application
import android.content.Intent

class DetailStrategy : IWebType {
    override fun getUrl(intent: Intent, application: Application): String {
        return intent.getStringExtra("url") ?: ""
    }

    /**
     * Always empty; the "title" extra is ignored.
     */
    override fun getTitle(intent: Intent): String {
        return ""
    }

    override fun isShowTitleRight(): Boolean = false
}
