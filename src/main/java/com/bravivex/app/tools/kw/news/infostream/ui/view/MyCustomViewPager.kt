/*
 * A ViewPager that swallows IllegalArgumentException thrown during touch handling and makes every
 * page change an instant jump.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import kotlin.jvm.JvmOverloads

class MyCustomViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When the exception occurs, the stack trace is printed and false is returned, so the
        // event is neither intercepted nor consumed.
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * smoothScroll is ignored, so both tab clicks and calls from code switch pages without
     * animation.
     */
    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        //去掉滚动动画
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int) {
        //去掉滚动动画
        super.setCurrentItem(item, false)
    }
}
