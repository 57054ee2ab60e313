/*
 * Immutable record of app and channel settings: a list of Channel entries with counts,
 * identifiers, version data and a Long creation time.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
data class Data(
    val Count: Int,
    val Time: Int,
    val appid: String,
    val apptestid: String,
    val audit_mode: Boolean,
    val channel: List<Channel>,
    val channel_code: String,
    val channel_name: String,
    val create_time: Long,
    val max_version: Int,
    val name: String,
    val pkg: String,
    val platform_id: String,
    val version_name: String
)
