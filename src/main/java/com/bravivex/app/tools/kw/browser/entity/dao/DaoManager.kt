/*
 * Seeds the database with two preset WebSite rows through the WebSite DAO in a single insert call.
 * Any exception is printed and swallowed instead of being thrown.
 */
package com.bravivex.app.tools.kw.browser.entity.dao

object DaoManager {

    /**
     * 添加默认网站
     */
    fun createDefaultSiteList(db: AppDatabase) {
        try {
            // The array type allows nulls, but both slots are filled before the spread insert, so
            // no null entry reaches the DAO.
            val sites = arrayOfNulls<WebSite>(2)
            val baidu = WebSite()
            baidu.siteName = "百度一下"
            baidu.siteUrl = "https://www.baidu.com/"
            baidu.webImageViewUrl = "https://psstatic.cdn.bcebos.com/basics/www/favicon64_1709560715000.ico"
            sites[0] = baidu
            val bing = WebSite()
            bing.siteName = "Bing"
            bing.siteUrl = "https://cn.bing.com/"
            bing.webImageViewUrl = "http://cn.bing.com/sa/simg/favicon-trans-bg-blue-mg-png.png"
            sites[1] = bing
            db.webSiteDao().insertAllWebSite(*sites)
        } catch (e: java.lang.Exception) {
            // Failure is only logged, so callers get no signal that seeding did not happen.
            e.printStackTrace()
        }
    }
}
