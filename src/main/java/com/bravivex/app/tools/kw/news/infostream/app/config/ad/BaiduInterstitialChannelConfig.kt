/*
 * Maps the running app's channel to an interstitial ad code id taken from the interstitial section
 * of Constants.mSettingConfig. Both plain and "ads"-suffixed channel names have their own keys,
 * and anything unlisted falls back to the vivo interstitial id.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config.ad

import androidx.annotation.Keep
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel

/**
 * Annotated so code shrinking leaves the object and its names intact.
 */
@Keep
object BaiduInterstitialChannelConfig : IAdChannelConfig {
    /**
     * Evaluated when the object is first used. Unlike these entries, the fallback in
     * getChannelAdCodeId is read from mSettingConfig on every call.
     */
    private val map = mapOf(
        "oppo" to Constants.mSettingConfig.interstitial_channel.codeId_interstitial_oppo,
        "oppoads" to Constants.mSettingConfig.interstitial_channel.codeId_interstitial_oppo_ads,

        "vivo" to Constants.mSettingConfig.interstitial_channel.codeId_interstitial_vivo,
        "vivoads" to Constants.mSettingConfig.interstitial_channel.codeId_interstitial_vivo_ads,

        "xiaomi" to Constants.mSettingConfig.interstitial_channel.codeId_interstitial_xiaomi,
        "xiaomiads" to Constants.mSettingConfig.interstitial_channel.codeId_interstitial_xiaomi_ads,

        "huawei" to Constants.mSettingConfig.interstitial_channel.codeId_interstitial_huawei,
        "huaweiads" to Constants.mSettingConfig.interstitial_channel.codeId_interstitial_huawei,

        "honor" to Constants.mSettingConfig.interstitial_channel.codeId_interstitial_honor,
        "honorads" to Constants.mSettingConfig.interstitial_channel.codeId_interstitial_honor_ads,
    )

    override fun getChannelAdCodeId(): String {
        // 获取当前应用渠道
        val currentChannel = AppChannel.getChannel() // 例如: "huawei", "huaweiads"
        // An unknown or differently cased channel, for example "Vivo", resolves through the elvis
        // operator to the vivo id.
        return map[currentChannel] ?: Constants.mSettingConfig.interstitial_channel.codeId_interstitial_vivo
    }
}
