/*
 * Shows a short toast about 200 ms after a ViewPager comes to rest, unless dragging or scrolling
 * starts again first. Idle and page-selected events post a delayed check on the main thread. Drags
 * and every scroll tick cancel that check and set the shared isScrolling flag.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

class CustomOnPageChangeListener(private val context: Context, private val viewPager: ViewPager) : ViewPager.OnPageChangeListener {
    private val handler = Handler(Looper.getMainLooper())
    private var isScrolling = false
    /**
     * Reads isScrolling when it fires, so the toast appears only if no drag or scroll has begun
     * since the check was posted.
     */
    private val runnable = Runnable {
        if (!isScrolling) {
            Toast.makeText(context, "已停止滑动", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager.SCROLL_STATE_IDLE -> {
                isScrolling = false
                handler.postDelayed(runnable, 200) // 200ms的延时
            }
            ViewPager.SCROLL_STATE_DRAGGING -> {
                isScrolling = true
                handler.removeCallbacks(runnable)
            }
            ViewPager.SCROLL_STATE_SETTLING -> {
                // 自动滚动状态，不需要处理
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // 页面被选中后，开始监听滑动结束
        isScrolling = false
        handler.postDelayed(runnable, 200) // 200ms的延时
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // 滑动过程中，取消之前的延时动作
        isScrolling = true
        handler.removeCallbacks(runnable)
        // Jumps to the page without animation when the pager is only slightly off it. For example,
        // 5 px into a 1080 px page gives an offset of 0.0046, which is below 0.01, so
        // setCurrentItem(position, false) runs.
        if (positionOffsetPixels > 0) {
            if (positionOffset < 0.01) {
                // 如果滑动停止，直接完成滚动
                viewPager.setCurrentItem(position, false)
            }
        }
    }
}
