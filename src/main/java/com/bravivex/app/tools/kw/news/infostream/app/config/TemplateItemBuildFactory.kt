/*
 * Builds request settings for Baidu's CPU web ads from stored preferences. Each create() call
 * reports the sub-channel ID as an analytics action, maps the saved font-size key, reuses or makes
 * a user ID, reads the recommend switch, turns off SDK permissions and returns an unbuilt builder.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

import android.text.TextUtils
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import com.bravivex.app.tools.mrkw.vm.action.bean.AnalysisHashMap
import com.bravivex.app.tools.mrkw.vm.action.helper.AnalysisActionHelper
import me.goldze.mvvmhabit.utils.KLog
import java.util.UUID

class TemplateItemBuildFactory {

    /**
     * Pairs the sub-channel ID with the app channel name as the analytics payload.
     */
    private fun getChannelMap(channelId: String): Map<String?, String?> {
        return AnalysisHashMap
            .get()
            .append("bd_sub_channel_id", channelId)
            .append("bd_channel_name", AppChannel.getChannel())
    }

    fun create(): CPUWebAdRequestParam.Builder {
        //广告对应渠道 APP 分发数据
        //同时添加数据采集
        val subChannelId = SPUtils.getInstance().subChannelId
        val channelMap = getChannelMap(subChannelId)
        // Runs on every create() call, so each build sends one action.
        AnalysisActionHelper.uploadAction(ContextHolder.getContext(), "bd_sub_channel_id", channelMap)


        val fontSize = SPUtils.getInstance().getString("fontsize")
        var lpFontsize = CpuLpFontSize.REGULAR
        // Stored names map to the same size: "reg" gives REGULAR and "lrg" gives LARGE. Any other
        // value, including a missing one, stays REGULAR.
        if (fontSize == "reg") lpFontsize = CpuLpFontSize.REGULAR
        if (fontSize == "lrg") lpFontsize = CpuLpFontSize.LARGE
        // "xlg" gives EXTRA_LARGE and "xxl" gives XX_LARGE; the keys differ, so at most one check
        // matches.
        if (fontSize == "xlg") lpFontsize = CpuLpFontSize.EXTRA_LARGE
        if (fontSize == "xxl") lpFontsize = CpuLpFontSize.XX_LARGE

        //生成一个uuid作为用户自定义标识，并保存以便复用
        val sp = SPUtils.getInstance()
        var outerID = sp.getString("outerId")
        if (TextUtils.isEmpty(outerID)) {
            // A UUID string is 36 characters; dropping its four dashes leaves 32 hex digits, of
            // which the first 16 are kept. Saving it lets later calls reuse the same ID.
            outerID = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
            sp.putString("outerId", outerID)
        }
        // 日志查询id
        KLog.i("outerId = $outerID")

        // A missing switch counts as on, so locknews defaults to "1".
        val recommendSwitch =
            AdSettingSPUtils.getInstance().getBoolean("RECOMMEND_SWITCH", true)
        KLog.d(TemplateItemBuildFactory::class.java.simpleName, "init: $recommendSwitch")
        val lockNews = if (recommendSwitch) "1" else "0"
        // These SDK-wide settings are applied before the builder is returned, switching off device
        // ID, location, storage and app-list access.
        MobadsPermissionSettings.setPermissionReadDeviceID(false)
        MobadsPermissionSettings.setPermissionLocation(false)
        MobadsPermissionSettings.setPermissionStorage(false)
        MobadsPermissionSettings.setPermissionAppList(false)

        // 创建配置参数
        // Left unbuilt so the caller can add more settings.
        return CPUWebAdRequestParam.Builder()
            .setLpFontSize(lpFontsize)
            .setLpDarkMode(false)
            .setCustomUserId(outerID)
            .setSubChannelId(subChannelId)
            .addExtra("locknews", lockNews)
    }
}
