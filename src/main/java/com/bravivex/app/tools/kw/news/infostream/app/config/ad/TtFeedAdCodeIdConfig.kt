/*
 * Provides the feed ad code id from the tt_feed_channel settings for the current app channel, plus
 * an app id read from the app_sid settings. The code id comes from a channel table built once,
 * with the vivo id as default, while the app id is read fresh on each call.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config.ad

import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel

object TtFeedAdCodeIdConfig : IAdChannelConfig {
    private val map = mapOf(
        "oppo" to Constants.mSettingConfig.tt_feed_channel.codeId_tt_oppo,
        "oppoads" to Constants.mSettingConfig.tt_feed_channel.codeId_tt_oppo_ads,
        
        "vivo" to Constants.mSettingConfig.tt_feed_channel.codeId_tt_vivo,
        "vivoads" to Constants.mSettingConfig.tt_feed_channel.codeId_tt_vivo_ads,
        
        "xiaomi" to Constants.mSettingConfig.tt_feed_channel.codeId_tt_xiaomi,
        "xiaomiads" to Constants.mSettingConfig.tt_feed_channel.codeId_tt_xiaomi_ads,
        
        "huawei" to Constants.mSettingConfig.tt_feed_channel.codeId_tt_huawei,
        "huaweiads" to Constants.mSettingConfig.tt_feed_channel.codeId_tt_huawei,
        
        "honor" to Constants.mSettingConfig.tt_feed_channel.codeId_tt_honor,
        "honorads" to Constants.mSettingConfig.tt_feed_channel.codeId_tt_honor_ads,
    )
    
    override fun getChannelAdCodeId(): String {
        // 获取当前应用渠道
        val currentChannel = AppChannel.getChannel() // 例如: "huawei", "huaweiads"
        // Lookup misses, such as a channel of "test", return codeId_tt_vivo.
        return map[currentChannel] ?: Constants.mSettingConfig.tt_feed_channel.codeId_tt_vivo
    }
    
    fun getTtAppId(): String {
        // When GROW_MORE_APP_SID is null, the elvis operator turns it into an empty string, which
        // keeps the return type non-null.
        return Constants.mSettingConfig.app_sid.GROW_MORE_APP_SID ?: ""
    }
}
