/*
 * A singleton that records when it is first loaded and runs one-time startup. init sets up
 * UmengTdHolder, turns Umeng logging off, logs a message, then sets isInitialized.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

import android.app.Application
import com.umeng.commonsdk.UMConfigure
import com.bravivex.app.tools.kw.news.infostream.app.UmengTdHolder
import me.goldze.mvvmhabit.utils.KLog

object NewsManager {
    val initializationTime: Long
    /**
     * Becomes true only at the end of init, and nothing here resets it.
     */
    var isInitialized: Boolean = false

    private fun initUmengPushAnalysis(app: Application) {
        UmengTdHolder.init(app)
        UMConfigure.setLogEnabled(false)
    }

    fun init(app: Application, initBean: InitBean) {
        initUmengPushAnalysis(app)
        KLog.d(" isMainActivityRunning == NewsManager正在初始化")

        isInitialized = true
    }

    /**
     * Kotlin runs this on first access to the object, so the timestamp is that moment.
     */
    init {
        this.initializationTime = System.currentTimeMillis()
    }
}
