/*
 * Contract for objects that map the current app channel to an ad code id.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config.ad

interface IAdChannelConfig {
    fun getChannelAdCodeId(): String
}
