/*
 * Declares the two upload hooks, one for system activation and one for custom activation.
 */
package com.bravivex.app.tools.kw.news.infostream.business.analysis

interface IActive {

    //系统激活
    fun onUploadSysActive()

    //自定义激活,创意中心
    fun onUploadCustomActive()

}
