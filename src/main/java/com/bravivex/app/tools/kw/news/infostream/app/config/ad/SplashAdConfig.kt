/*
 * Resolves the splash ad code id for the current channel from the splash settings, falling back to
 * the vivo splash id.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config.ad

import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel

object SplashAdConfig : IAdChannelConfig {
    /**
     * Every vendor, Huawei included, has separate plain and "ads" entries. The map is populated
     * once, when the object is first used.
     */
    private val map = mapOf(
        "oppo" to Constants.mSettingConfig.splash.codeId_oppo,
        "oppoads" to Constants.mSettingConfig.splash.codeId_oppo_ads,

        "vivo" to Constants.mSettingConfig.splash.codeId_vivo,
        "vivoads" to Constants.mSettingConfig.splash.codeId_vivo_ads,

        "xiaomi" to Constants.mSettingConfig.splash.codeId_xiaomi,
        "xiaomiads" to Constants.mSettingConfig.splash.codeId_xiaomi_ads,

        "huawei" to Constants.mSettingConfig.splash.codeId_huawei,
        "huaweiads" to Constants.mSettingConfig.splash.codeId_huawei_ads,

        "honor" to Constants.mSettingConfig.splash.codeId_honor,
        "honorads" to Constants.mSettingConfig.splash.codeId_honor_ads,
    )

    override fun getChannelAdCodeId(): String {
        // 获取当前应用渠道
        val currentChannel = AppChannel.getChannel() // 例如: "huawei", "huaweiads"
        // Example: channel "vivoads" yields codeId_vivo_ads, and channel "other" yields
        // codeId_vivo.
        return map[currentChannel] ?: Constants.mSettingConfig.splash.codeId_vivo
    }
}
