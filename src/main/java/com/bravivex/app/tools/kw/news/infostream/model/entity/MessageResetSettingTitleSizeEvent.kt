package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

/**
 * fontSize is a var, so it can change after the event is created.
 */
@Keep
data class MessageResetSettingTitleSizeEvent(var fontSize: Float)
