/*
 * Counts how many times the user stays on a detail page for a configured time and reports a custom
 * activation once that count is reached. Each page creates a manager and calls onCreate, which
 * builds a one-shot task. onResume then posts that task on the main thread, and onPause or
 * onDestroy cancels it. The counters live in the companion object, so progress adds up across
 * pages for the whole process.
 */
package com.bravivex.app.tools.kw.news.infostream.business.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.business.analysis.ActiveUpManager
import com.bravivex.app.tools.kw.news.infostream.business.analysis.bean.ActiveAnalysisHelper
import com.bravivex.app.tools.kw.news.infostream.business.analysis.AnalysisAgent
import com.bravivex.app.tools.mrkw.vm.action.bean.AnalysisHashMap
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.Utils
import java.util.Timer

class DetailActiveManager {
    private var mRunnableUploadActive: Runnable? = null
    var timer: Timer? = null
    private val mH: Handler = Handler(Looper.getMainLooper())
    /**
     * Read from the keys that saveCommonConfig writes; the defaults apply until a config has been
     * saved.
     */
    private val count = SPUtils.getInstance().getInt("mrkw_Count", 2)
    private val time = SPUtils.getInstance().getInt("mrkw_Time", 10000)
    private val mConditionsCount: Int = count
    private var mConditionsTime: Int = 0 // 毫秒


    init {
        TIME=time
        mConditionsTime=time
    }

    fun onCreate(activity: Activity?, posId: String?) {
        LAUNCH_COUNT++
        AnalysisAgent.uploadEvent(
            Utils.getContext().applicationContext,
            "detail_launch",
            AnalysisHashMap.get()
                .append("scene", "onCreate")
                .append("pId", posId)
                .append("count", LAUNCH_COUNT)
        )

        KLog.d("DetailActivityHelper", "配置激活条件=${mConditionsTime}毫秒 ${mConditionsCount}次")

        // The task clears its own reference when it runs, so it fires at most once per onCreate.
        // Later onResume calls do nothing until onCreate runs again.
        mRunnableUploadActive = Runnable {
            mRunnableUploadActive = null
            ACTIVE_COUNT++
            mConditionsTime= time
            TIME=mConditionsTime
            KLog.d("DetailActivityHelper", "激活第${ACTIVE_COUNT}次成功")
            // With count 2 and time 10000, two separate 10-second stays reach this branch. Every
            // stay after that calls the upload again, while the success analysis is sent only once
            // per process because of the flag.
            if (ACTIVE_COUNT >= mConditionsCount) {
                KLog.d("DetailActivityHelper", "达成激活条件,次数=$ACTIVE_COUNT")
                ActiveUpManager.onUploadCustomActive()
                if (!HAS_STAT_MEET_CUSTOM_ACTIVE_COND) {
                    ActiveAnalysisHelper.doAnalysisCustomSuccess(mConditionsCount, mConditionsTime)
                    HAS_STAT_MEET_CUSTOM_ACTIVE_COND = true
                }
            }
        }
    }

    fun onDestroy() {
        mRunnableUploadActive?.let {
            mH.removeCallbacks(it)
        }
    }

    fun onPause() {
        mRunnableUploadActive?.let {
            mH.removeCallbacks(it)
        }
    }

    /**
     * The task is posted with the full TIME on each resume, so a stay cut short by onPause starts
     * over rather than continuing.
     */
    fun onResume() {
        mRunnableUploadActive?.let {
            mH.removeCallbacks(it)
            KLog.d("DetailActivityHelper", "开始激活，单次激活时间=$TIME，已完成${ACTIVE_COUNT}次，共${mConditionsCount}次 ")
            mH.postDelayed(it, TIME.toLong() )
        }
    }

    companion object {
        private var LAUNCH_COUNT = 0
        private var ACTIVE_COUNT = 0
        private var TIME = 10000 // 毫秒
        private var HAS_STAT_MEET_CUSTOM_ACTIVE_COND = false
    }
}
