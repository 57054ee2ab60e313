/*
 * Placeholder local source: fontSize always reads as empty and drops writes, while getChannel
 * returns a new Config.
 */
package com.bravivex.app.tools.kw.news.infostream.model.net.source.local

import com.bravivex.app.tools.kw.news.infostream.model.entity.Config

// 本地数据的默认实现，只返回默认值，不做保存
class LocalDataSourceImpl : ILocalDataSource {
    override var fontSize: String
        get() = ""
        set(fontSize) {}

    override suspend fun getChannel(): Config {
        return Config()
    }
}
