/*
 * A ViewPager whose finger swiping can be turned off at runtime while page changes made from code
 * still work. When swiping is off, a single optional listener is told about blocked touches.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class NonSwipeableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    private var isSwipeEnabled = true
    private var swipeListener: ViewPagerSwipeListener? = null

    fun setSwipeEnabled(enabled: Boolean) {
        isSwipeEnabled = enabled
    }

    /**
     * Runs for each event that reaches onInterceptTouchEvent while swiping is off, so one gesture
     * can notify the listener many times; onTouchEvent never notifies.
     */
    private fun notifySwipeListener() {
        swipeListener?.onSwipe()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else {
            notifySwipeListener()
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setViewPagerSwipeListener(listener: ViewPagerSwipeListener) {
        swipeListener = listener
    }
}
