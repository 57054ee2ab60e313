/*
 * Returns the ad code id from the grow_more_channel settings that matches the app's current
 * channel, with the vivo id as the default for any channel not in the table.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config.ad

import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel

object GrowMoreAdCodeIdConfig : IAdChannelConfig {
    /**
     * Read from Constants.mSettingConfig once on first access; the map is not rebuilt afterwards.
     */
    private val map = mapOf(
        "oppo" to Constants.mSettingConfig.grow_more_channel.codeId_gm_oppo,
        "oppoads" to Constants.mSettingConfig.grow_more_channel.codeId_gm_oppo_ads,
        
        "vivo" to Constants.mSettingConfig.grow_more_channel.codeId_gm_vivo,
        "vivoads" to Constants.mSettingConfig.grow_more_channel.codeId_gm_vivo_ads,
        
        "xiaomi" to Constants.mSettingConfig.grow_more_channel.codeId_gm_xiaomi,
        "xiaomiads" to Constants.mSettingConfig.grow_more_channel.codeId_gm_xiaomi_ads,
        
        "huawei" to Constants.mSettingConfig.grow_more_channel.codeId_gm_huawei,
        "huaweiads" to Constants.mSettingConfig.grow_more_channel.codeId_gm_huawei,
        
        "honor" to Constants.mSettingConfig.grow_more_channel.codeId_gm_honor,
        "honorads" to Constants.mSettingConfig.grow_more_channel.codeId_gm_honor_ads,
    )
    
    /**
     * Resolves the channel on every call, so the result follows whatever AppChannel reports at
     * that time.
     */
    override fun getChannelAdCodeId(): String {
        // 获取当前应用渠道
        val currentChannel = AppChannel.getChannel() // 例如: "huawei", "huaweiads"
        // For "honorads" this yields codeId_gm_honor_ads, and an unlisted channel yields
        // codeId_gm_vivo.
        return map[currentChannel] ?: Constants.mSettingConfig.grow_more_channel.codeId_gm_vivo
    }
}
