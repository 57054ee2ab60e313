/*
 * Holds optional OAID and IMEI ids; isNullOrEmpty is true only when both are null or empty.
 */
package com.bravivex.app.tools.kw.news.infostream.business.analysis.bean

data class WrapId(var oaid: String? = null, var imei: String? = null) {

    fun isNullOrEmpty(): Boolean {
        return try {
            oaid.isNullOrEmpty() && imei.isNullOrEmpty()
        }catch (t: Throwable){
            true
        }
    }
}
