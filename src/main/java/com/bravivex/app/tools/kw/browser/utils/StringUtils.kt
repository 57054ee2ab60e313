package com.bravivex.app.tools.kw.browser.utils

import android.net.Uri

object StringUtils {
    @JvmStatic
    fun isEmpty(str: String?): Boolean {
        return str == null || str.length == 0
    }

    @JvmStatic
    fun isNotEmpty(str: String?): Boolean {
        return isEmpty(str).not()
    }

    /**
     * 使用各搜索引擎
     */
    fun toUrlOrSearch(url: String): String {
        var url = url
        if (url.startsWith("http://")
                || url.startsWith("https://")
                || url.startsWith("ftp://")
                || url.startsWith("file://")) {
            return url
        }
        if (url.startsWith("www.") || url.endsWith(".com")) {
            url = "http://$url"
            return url
        }
        // Indexes 0, 1 and 2 select an engine; any other stored value builds the same URL as index
        // 1.
        val engine = SharedPreferenceUtil.instance!!.getInt("SEARCH_YIN_QING", 0)
        val searchUrl: String
        when (engine) {
            0 ->
                //百度
                searchUrl = "https://www.baidu.com/s?wd=" + Uri.encode(url)
            1 ->
                //必应
                searchUrl = String.format("https://cn.bing.com/search?q=%s", Uri.encode(url))
            2 ->
                //谷歌
                searchUrl = "https://www.google.com/search?q=" + Uri.encode(url, "UTF-8")
            else ->
                //其他：必应
                searchUrl = String.format("https://cn.bing.com/search?q=%s", Uri.encode(url))
        }
        return searchUrl
    }
}
