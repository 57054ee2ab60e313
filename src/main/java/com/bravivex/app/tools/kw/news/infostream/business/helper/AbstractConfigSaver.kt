/*
 * Stores the server configuration in SPUtils storage so later code can read it back by key. Each
 * parser subclass maps its own response shape onto saveCommonConfig, and that method is the only
 * place shown that writes these keys. A null argument is skipped, so the value stored by an
 * earlier save stays in place.
 */
package com.bravivex.app.tools.kw.news.infostream.business.helper

import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.bravivex.app.tools.kw.news.infostream.app.config.ContextHolder
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config
import me.goldze.mvvmhabit.utils.KLog

abstract class AbstractConfigSaver {
    // 公共逻辑提取到这里
    protected fun saveCommonConfig(
        appid: String?,
        platformId: String?,
        count: Int?,
        time: Int?,
        auditMode: Boolean?,
        finalVersion: String?,
        channels: List<Config.Data>?
    ) {
        appid?.let { SPUtils.getInstance().commitString("APPSID", it) }
        platformId?.let { SPUtils.getInstance().commitString("SUBCHANNELID", it) }
        // DetailActiveManager reads mrkw_Count and mrkw_Time back, using 2 and 10000 when they are
        // absent.
        count?.let { SPUtils.getInstance().commitInt("mrkw_Count", it) }
        time?.let { SPUtils.getInstance().commitInt("mrkw_Time", it) }
        auditMode?.let {
            SPUtils.getInstance().commitBoolean("Audit_mode", it)
            if (it) {
                // runCatching catches any exception from the Umeng event call, so the version and
                // channel values below are still saved.
                runCatching {
                    MobclickAgent.onEvent(ContextHolder.getContext(), "isAuditMode")
                }
            }
        }

        // This is logged on every call, even when every argument was null.
        KLog.i("初始化", "配置==>服务器配置已保存")
        finalVersion?.let {
            SPUtils.getInstance().putString("finalVersion", it)
            KLog.i("初始化", "配置==>最终版本号已保存")
        }

        channels?.let {
            val gson = Gson()
            SPUtils.getInstance()
                .putString("channels", gson.toJson(it))
            KLog.i("初始化", "配置==>服务器频道已保存")
        }
    }
}
