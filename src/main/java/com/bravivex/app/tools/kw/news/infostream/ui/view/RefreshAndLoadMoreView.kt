package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The list container of the content-SDK list page (fragment_tab); nothing is called on it.
 */
class RefreshAndLoadMoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
