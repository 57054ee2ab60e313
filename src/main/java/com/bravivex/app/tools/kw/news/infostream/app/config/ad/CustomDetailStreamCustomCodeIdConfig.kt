/*
 * Chooses the code id for the custom ad in the detail stream, keyed by the current app channel and
 * read from the custom_detail_stream_custom_ad settings block. Unmatched channels get the vivo
 * entry, so callers always receive a value of the declared String type.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config.ad

import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel

object CustomDetailStreamCustomCodeIdConfig : IAdChannelConfig {
    /**
     * Ten entries, one plain and one "ads" key per vendor, captured once when the object
     * initialises.
     */
    private val map = mapOf(
        "oppo" to Constants.mSettingConfig.custom_detail_stream_custom_ad.codeId_video_oppo_push,
        "oppoads" to Constants.mSettingConfig.custom_detail_stream_custom_ad.codeId_video_oppoads_push,
        
        "vivo" to Constants.mSettingConfig.custom_detail_stream_custom_ad.codeId_video_vivo_push,
        "vivoads" to Constants.mSettingConfig.custom_detail_stream_custom_ad.codeId_video_vivoads_push,
        
        "xiaomi" to Constants.mSettingConfig.custom_detail_stream_custom_ad.codeId_video_xiaomi_push,
        "xiaomiads" to Constants.mSettingConfig.custom_detail_stream_custom_ad.codeId_video_xiaomiads_push,
        
        "huawei" to Constants.mSettingConfig.custom_detail_stream_custom_ad.codeId_video_huawei_push,
        "huaweiads" to Constants.mSettingConfig.custom_detail_stream_custom_ad.codeId_video_huawei_ads_push,
        
        "honor" to Constants.mSettingConfig.custom_detail_stream_custom_ad.codeId_video_honor_push,
        "honorads" to Constants.mSettingConfig.custom_detail_stream_custom_ad.codeId_video_honor_ads_push,
    )
    
    override fun getChannelAdCodeId(): String {
        // 获取当前应用渠道
        val currentChannel = AppChannel.getChannel() // 例如: "huawei", "huaweiads"
        // If getChannel returns, say, "meizu", it misses every key and ends here with the vivo id.
        return map[currentChannel] ?: Constants.mSettingConfig.custom_detail_stream_custom_ad.codeId_video_vivo_push
    }
}
