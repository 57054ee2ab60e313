/*
 * Holds the paging and device parameters of one query as an immutable value; skip and limit select
 * the slice requested.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

/**
 * description: 查询条件
 */
@Keep
data class QueryBody(
    val channel: Int,
    val limit: Int,
    val skip: Int,
    val pkg: String,
    val version: String,
    val appChannel: String,
    val ouid: String,
    val imei: String,
    val auditMode: String,
    val path: String
) {
    /**
     * Prints all ten fields, quoting each string one.
     */
    override fun toString(): String {
        return "QueryBody(channel=$channel, limit=$limit, skip=$skip, pkg='$pkg', version='$version', appChannel='$appChannel', ouid='$ouid', imei='$imei', auditMode='$auditMode', path='$path')"
    }
}
