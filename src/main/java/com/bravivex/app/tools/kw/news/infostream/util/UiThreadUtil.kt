/*
 * Runs work on the main thread through one shared Handler bound to the main Looper, created once
 * by getInstance; callers then post runnables right away or after a delay.
 */
package com.bravivex.app.tools.kw.news.infostream.util

import android.os.Handler
import android.os.Looper

class UiThreadUtil {
    private val mainHandler: Handler

    private constructor() {
        mainHandler = Handler(Looper.getMainLooper())
    }

    fun getMainHandler(): Handler {
        return mainHandler
    }

    /**
     * 在ui线程执行任务R
     *
     * @param r 如果有参数则用匿名内部类
     */
    fun postUi(r: Runnable?) {
        if (r != null) {
            mainHandler.post(r)
        }
    }

    fun postUiDelayed(r: Runnable?, delayMillis: Long) {
        // Unlike postUi, a null runnable here is not skipped but throws from the !! operator.
        mainHandler.postDelayed(r!!, delayMillis)
    }


    companion object {
        private const val TAG = "ThreadManager"

        @Volatile
        private var mInstance: UiThreadUtil? = null

        fun getInstance(): UiThreadUtil? {
            // Double-checked locking: the volatile field plus the second check inside the lock
            // keep two threads that call at once from each creating an instance.
            if (mInstance == null) {
                synchronized(UiThreadUtil::class.java) {
                    if (mInstance == null) {
                        mInstance = UiThreadUtil()
                    }
                }
            }
            return mInstance
        }
    }
}
