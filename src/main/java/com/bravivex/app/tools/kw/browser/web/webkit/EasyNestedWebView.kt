/*
 * onTouchEvent feeds the WebView a copy of each event, shifted by nestedOffsetY, the total the
 * parent has moved this view during the gesture. The WebView therefore sees coordinates as if the
 * view had stayed put. lastY holds the previous touch y, corrected by those moves. The two arrays
 * are scratch space that the nested scroll calls fill with the parent's consumed distance and the
 * view's movement on screen.
 */
package com.bravivex.app.tools.kw.browser.web.webkit

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

/**
 * A WebView that takes part in nested scrolling: a vertical drag is first offered to the nested
 * scrolling parent, the page scrolls by what is left, and what the page could not use goes back
 * to the parent.
 */
class EasyNestedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private var lastY = 0
    private var nestedOffsetY = 0
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)

    init {
        isNestedScrollingEnabled = true
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val event = MotionEvent.obtain(ev)
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // A new gesture starts from zero offset, so movement from the previous gesture is not
            // carried over.
            nestedOffsetY = 0
        }
        event.offsetLocation(0f, nestedOffsetY.toFloat())
        val y = ev.y.toInt()
        val handled: Boolean
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = y
                startNestedScroll(View.SCROLL_AXIS_VERTICAL)
                handled = super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving up gives a positive dy. For example, lastY 500 and y 480 give dy
                // 20, a scroll of the content upward.
                var dy = lastY - y
                if (dispatchNestedPreScroll(0, dy, scrollConsumed, scrollOffset)) {
                    // The parent took its share first, and only the rest is left for the page.
                    dy -= scrollConsumed[1]
                    event.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                // The view's own movement is taken out, so the next move measures finger travel
                // relative to the moved view, not the screen.
                lastY = y - scrollOffset[1]
                val oldScrollY = scrollY
                handled = super.onTouchEvent(event)
                // consumedY is how far the page really scrolled. dy - consumedY is what it could
                // not use, and that goes back to the parent.
                val consumedY = scrollY - oldScrollY
                if (dispatchNestedScroll(0, consumedY, 0, dy - consumedY, scrollOffset)) {
                    nestedOffsetY += scrollOffset[1]
                    lastY -= scrollOffset[1]
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handled = super.onTouchEvent(event)
                stopNestedScroll()
            }
            else -> handled = super.onTouchEvent(event)
        }
        // The copy obtained at the start is recycled on every path.
        event.recycle()
        return handled
    }
}
