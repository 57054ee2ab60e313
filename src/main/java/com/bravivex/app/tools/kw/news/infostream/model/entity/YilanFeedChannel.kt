/*
 * Gives a mutable ArrayList of YilanFeedChannelItem its own named type, with no members added.
 */
package com.bravivex.app.tools.kw.news.infostream.model.entity

import androidx.annotation.Keep

@Keep
class YilanFeedChannel : ArrayList<YilanFeedChannelItem>()
