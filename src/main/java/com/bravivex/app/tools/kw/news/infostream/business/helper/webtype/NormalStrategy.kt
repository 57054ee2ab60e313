/*
 * Default web strategy: the "url" and "title" extras supply the address and title, each falling
 * back to an empty string when missing.
 */
package com.bravivex.app.tools.kw.news.infostream.business.helper.webtype

import android.app.Application
import android.content.Intent

class NormalStrategy : IWebType {
    override fun getUrl(intent: Intent, application: Application): String {
        return intent.getStringExtra("url") ?: ""
    }

    override fun getTitle(intent: Intent): String {
        return intent.getStringExtra("title") ?: ""
    }

    override fun isShowTitleRight(): Boolean = false
}
