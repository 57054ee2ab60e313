/*
 * Declares a class holding a context, a name, an Int dislike callback and a player flag.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter.provider.growmore

import android.content.Context

class GmVerticalAdItemProvider(
    context: Context,
    name: String,
    private val onDislike: (Int) -> Unit,
    private val isUsePlayer: Boolean = false
)
