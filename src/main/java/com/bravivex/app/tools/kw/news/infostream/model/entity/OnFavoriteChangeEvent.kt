/*
 * Carries a changed Favorite; isRemoved is false unless the creator passes true.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep
import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite

@Keep
data class OnFavoriteChangeEvent(val isRemoved: Boolean = false, val favorite: Favorite)
