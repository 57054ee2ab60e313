package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

/**
 * 收藏列表 转到 新闻列表
 */
@Keep
class OnFavorite2NewsEvent {
}
