/*
 * Carries push settings: an enable flag that defaults to null, a message secret, and keys for the
 * OPPO and Xiaomi push channels.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

import androidx.annotation.Keep

@Keep
data class Push(
    val PUSH_ENABLE: Boolean? = null,
    val MESSAGE_SECRET: String,
    val PUSH_CHANNEL_OPPO_APP_KEY: String,
    val PUSH_CHANNEL_OPPO_APP_SECRET: String,
    val PUSH_CHANNEL_XIAOMI_ID: String,
    val PUSH_CHANNEL_XIAOMI_KEY: String
)
