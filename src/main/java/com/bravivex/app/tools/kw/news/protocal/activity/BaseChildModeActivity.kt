/*
 * Base activity that times foreground use in children mode: resume records a start mark, and pause
 * asks ChildrenModeUtils to update the using time.
 */
package com.bravivex.app.tools.kw.news.protocal.activity

import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.bravivex.app.tools.kw.news.protocal.util.ChildrenModeUtils

/**
 * 带有青少年模式通用的activity
 *
 */
open class BaseChildModeActivity : AppCompatActivity() {

    override fun onPause() {
        ChildrenModeUtils.getInstance().updateUsingTime()
        super.onPause()
    }

    override fun onResume() {
        // elapsedRealtime is a monotonic clock, so this start mark is unaffected by wall-clock
        // changes.
        ChildrenModeUtils.getInstance().setStartTime(SystemClock.elapsedRealtime())
        super.onResume()
    }
}
