/*
 * Holds a server callback outcome in mutable fields; failMsg is set apart from the constructor.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

/**
 * description: 服务端回调结果
 */
@Keep
class ServerCallbackResp(
    var success: Boolean,
    var retCode: Int,
    var errorCode: Int
) {
    /**
     * Stays null until a caller assigns it.
     */
    var failMsg: String? = null

    override fun toString(): String {
        return "ServerCallbackResp(success=$success, retCode=$retCode, errorCode=$errorCode, failMsg=$failMsg)"
    }
}
