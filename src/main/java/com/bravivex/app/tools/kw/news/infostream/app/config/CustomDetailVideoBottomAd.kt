package com.bravivex.app.tools.kw.news.infostream.app.config

/**
 * 视频详情底部广告 各渠道 codeId 配置: the same fields as CustomDetailStreamAd
 */
typealias CustomDetailVideoBottomAd = CustomDetailStreamAd
