package com.bravivex.app.tools.kw.news.infostream.ui.view.video

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The player's buffering indicator: a plain indeterminate spinner.
 */
class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
    }
}
