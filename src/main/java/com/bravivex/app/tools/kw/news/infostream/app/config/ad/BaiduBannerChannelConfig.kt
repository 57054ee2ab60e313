/*
 * Picks the banner ad code id for the current distribution channel. The channel string is looked
 * up in a table filled from the banner section of Constants.mSettingConfig, and the vivo banner id
 * is returned when no key matches.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config.ad

import androidx.annotation.Keep
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel

/**
 * Keeps code shrinkers from removing or renaming this object.
 */
@Keep
object BaiduBannerChannelConfig : IAdChannelConfig {
    /**
     * Filled once, on first access to the object, so the entries hold the setting values of that
     * moment.
     */
    private val map = mapOf(
        "oppo" to Constants.mSettingConfig.banner_channel.codeId_banner_oppo,
        "oppoads" to Constants.mSettingConfig.banner_channel.codeId_banner_oppo_ads,
        
        "vivo" to Constants.mSettingConfig.banner_channel.codeId_banner_vivo,
        "vivoads" to Constants.mSettingConfig.banner_channel.codeId_banner_vivo_ads,
        
        "xiaomi" to Constants.mSettingConfig.banner_channel.codeId_banner_xiaomi,
        "xiaomiads" to Constants.mSettingConfig.banner_channel.codeId_banner_xiaomi_ads,
        
        "huawei" to Constants.mSettingConfig.banner_channel.codeId_banner_huawei,
        "huaweiads" to Constants.mSettingConfig.banner_channel.codeId_banner_huawei,
        
        "honor" to Constants.mSettingConfig.banner_channel.codeId_banner_honor,
        "honorads" to Constants.mSettingConfig.banner_channel.codeId_banner_honor_ads,
    )
    
    override fun getChannelAdCodeId(): String {
        // 获取当前应用渠道
        val currentChannel = AppChannel.getChannel() // 例如: "huawei", "huaweiads"
        // Keys must match exactly, so "OPPO" misses and yields the vivo banner id.
        return map[currentChannel] ?: Constants.mSettingConfig.banner_channel.codeId_banner_vivo
    }
}
