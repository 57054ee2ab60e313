/*
 * Base for activation callback clients. Subclasses build the request body, and this class turns
 * the app's channel string and install day into the numeric codes sent in that body.
 */
package com.bravivex.app.tools.kw.news.infostream.business.analysis

import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel

abstract class AbsMarketCallbackHelper {

    val dayKV: HashMap<Int, Int> = hashMapOf(
        1 to 1,
        2 to 4,
        3 to 9,
        4 to 10,
        5 to 11,
        6 to 12,
        7 to 13,
        8 to 101
    )


    /**
     * 生成请求地址
     */
    open fun buildUrl(): String? {
        return null
    }

    /**
     * 生成请求参数
     */
    abstract fun buildRequestParams(): String?

    fun getChannel(): Int {
        // Any channel string not listed here yields 0.
        return when (AppChannel.getChannel()) {
            "oppo" -> 1
            "oppoads" -> 3
            "xiaomi" -> 2
            "xiaomiads" -> 9
            "vivo" -> 4
            "vivoads" -> 5
            "huawei" -> 6
            "huaweiads" -> 7
            "toutiao" -> 12
            "honor" -> 10       //荣耀渠道
            "honorads" -> 11
            "lenovo" -> 8
            else -> 0
        }
    }

    /**
     * @param dataType 用户的安装天数 1:首日,2:次日、3:三日、4:四日、5:五日、6:六日、7:七日
     * 0:自然回传
     */
    fun getDataType(
        dataType: Int
    ): Int? {
        // Keys missing from dayKV fall back to key 8, so getDataType(3) gives 9, while 0 or 101
        // gives 101; the result is never null.
        return if (dayKV.containsKey(dataType)) {
            dayKV[dataType]
        } else {
            dayKV[8]
        }
    }

}
