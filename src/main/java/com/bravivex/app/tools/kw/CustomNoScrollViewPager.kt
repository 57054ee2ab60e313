package com.bravivex.app.tools.kw

import android.content.Context
import android.util.AttributeSet
import com.bravivex.app.tools.kw.news.infostream.ui.view.NonSwipeableViewPager

/**
 * The home's pager: its pages change only from code, never by a swipe.
 */
class CustomNoScrollViewPager(context: Context, attrs: AttributeSet) : NonSwipeableViewPager(context, attrs) {
    init {
        setSwipeEnabled(false)
    }
}
