/*
 * Holds a numeric code, a msg text and a nullable Data payload for configuration.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
data class ConfigV2(val code: Int, val data: Data?, val msg: String) {
    override fun toString(): String {
        return "ConfigV2(code=$code, data=$data, msg=$msg)"
    }
}
