/*
 * Saves the newer ConfigV2 response through the shared saveCommonConfig path, but only when the
 * response reports success.
 */
package com.bravivex.app.tools.kw.news.infostream.business.helper

import com.bravivex.app.tools.kw.news.infostream.model.entity.Config
import com.bravivex.app.tools.kw.news.infostream.model.entity.ConfigV2
import me.goldze.mvvmhabit.utils.KLog

class ConfigParserV2 : AbstractConfigSaver(), IParsingStrategy<ConfigV2> {
    override fun save(data: ConfigV2) {

        val dataBean = data.data

        // Only code 0 with a non-null data body counts as success. Any other response is logged
        // and nothing is stored.
        if (data.code == 0 && dataBean != null) {
            saveCommonConfig(
                appid = dataBean.appid,
                platformId = dataBean.platform_id,
                count = dataBean.Count,
                time = dataBean.Time,
                auditMode = dataBean.audit_mode,
                finalVersion = dataBean.version_name,
                channels = dataBean.channel.map { channel ->
                    Config().Data().apply {
                        channel_code = channel.channel_code
                        channel_name = channel.channel_name
                    }
                }
            )
        } else {
            KLog.e("初始化", "配置==>服务器配置保存失败 " + data)
        }
    }


}
