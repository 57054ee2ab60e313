package com.bravivex.app.tools.kw.news.infostream.model.net.source.local

import com.bravivex.app.tools.kw.news.infostream.model.net.source.common.ICommonSource

// 本地数据接口
interface ILocalDataSource : ICommonSource {
    //------------本地数据获取-----------------------------------------------------
    //获取字体大小设置
    var fontSize: String
}
