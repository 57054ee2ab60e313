package com.bravivex.app.tools.kw.news.infostream.app.config

/**
 * 单页详情信息流 自定义广告 各渠道 codeId 配置: the same fields as CustomDetailStreamAd
 */
typealias CustomDetailStreamCustomAd = CustomDetailStreamAd
