package com.bravivex.app.tools.kw.news.infostream.model.net.source.common

import com.bravivex.app.tools.kw.news.infostream.model.entity.Config

// 都需要用到的远程数据
interface ICommonSource {
    // 获取渠道配置信息
    suspend fun getChannel(): Config?
}
