/*
 * Returns the news feed ad code id for the current channel from the channel section of
 * Constants.mSettingConfig, defaulting to the vivo news id.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config.ad

import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel

object BaiduNewsChannelConfig : IAdChannelConfig {
    /**
     * Nine keys. The table is built once on first access, so its values are those the settings
     * held then.
     */
    private val map = mapOf(
        "oppo" to Constants.mSettingConfig.channel.codeId_news_oppo,
        "oppoads" to Constants.mSettingConfig.channel.codeId_news_oppo_ads,
        
        "vivo" to Constants.mSettingConfig.channel.codeId_news_vivo,
        "vivoads" to Constants.mSettingConfig.channel.codeId_news_vivo_ads,
        
        "xiaomi" to Constants.mSettingConfig.channel.codeId_news_xiaomi,
        "xiaomiads" to Constants.mSettingConfig.channel.codeId_news_xiaomi_ads,
        
        "huawei" to Constants.mSettingConfig.channel.codeId_news_huawei,
        
        "honor" to Constants.mSettingConfig.channel.codeId_news_honor,
        "honorads" to Constants.mSettingConfig.channel.codeId_news_honor_ads,
    )
    
    override fun getChannelAdCodeId(): String {
        // 获取当前应用渠道
        val currentChannel = AppChannel.getChannel() // 例如: "huawei", "huaweiads"
        // A lookup miss, such as "samsung", returns the vivo news id rather than null.
        return map[currentChannel] ?: Constants.mSettingConfig.channel.codeId_news_vivo
    }
}
