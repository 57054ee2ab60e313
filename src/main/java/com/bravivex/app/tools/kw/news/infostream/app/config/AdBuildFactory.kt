/*
 * Builds a Baidu content-ad request builder from stored settings. It reports the current
 * sub-channel id and the app channel as an analytics action and attaches a per-install user id. It
 * also maps the saved font preference to a landing-page font size, turns dark mode off and passes
 * the recommend switch as an extra. The builder is returned unbuilt, so callers can add more
 * options.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

import android.text.TextUtils
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import com.bravivex.app.tools.mrkw.vm.action.bean.AnalysisHashMap
import com.bravivex.app.tools.mrkw.vm.action.helper.AnalysisActionHelper
import me.goldze.mvvmhabit.utils.KLog
import java.util.UUID

object AdBuildFactory {

    /**
     * Carries the stored sub-channel and the app channel into the uploaded action.
     */
    private fun getChannelMap(channelId: String): Map<String?, String?> {
        return AnalysisHashMap.get()
            .append("bd_sub_channel_id", channelId)
            .append("bd_channel_name", AppChannel.getChannel())
    }

    fun create():CPUAdRequest.Builder {
        val subChannelId = SPUtils.getInstance().getSubChannelId()
        val channelMap = getChannelMap(subChannelId)
        AnalysisActionHelper.uploadAction(
            ContextHolder.getContext(),
            "bd_sub_channel_id",
            channelMap
        )
        KLog.d("百度SUBCHANNELID = $subChannelId $channelMap")
        val builder = CPUAdRequest.Builder()
        builder.setDownloadAppConfirmPolicy(1)
        var outerId = SPUtils.getInstance().getString("outerId")
        // 首次生成16位用户标识并保存
        if (TextUtils.isEmpty(outerId)) {
            // A 36-character UUID loses its four dashes, leaving 32 hex characters, and the first
            // 16 are kept. Saving the result makes every later call reuse the same id.
            outerId = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
            SPUtils.getInstance().putString("outerId", outerId)
        }
        KLog.i("outerId = $outerId")
        builder.setCustomUserId(outerId)
        builder.setSubChannelId(subChannelId)
        val fontsize = SPUtils.getInstance().getString("fontsize")
        // EXTRA_LARGE is the default. Each matching stored value below overrides it, and a missing
        // or unknown value keeps it.
        builder.setLpFontSize(CpuLpFontSize.EXTRA_LARGE);

        if (fontsize == "reg") {
            builder.setLpFontSize(CpuLpFontSize.SMALL);
        }
        if (fontsize == "lrg") {
            builder.setLpFontSize(CpuLpFontSize.REGULAR);
        }
        if (fontsize == "xlg") {
            builder.setLpFontSize(CpuLpFontSize.EXTRA_LARGE);
        }
        if (fontsize == "xxl") {
            builder.setLpFontSize(CpuLpFontSize.XX_LARGE);
        }
        builder.setLpDarkMode(false)
        val recommendState =
                AdSettingSPUtils.getInstance().getBoolean("RECOMMEND_SWITCH", true)
        KLog.d(AdBuildFactory::class.java.simpleName,"init: $recommendState")
        // The switch defaults to true when it was never saved, which sends locknews as 1. A stored
        // false sends 0.
        builder.addExtra("locknews", if (recommendState) "1" else "0")
        return builder
    }
}
