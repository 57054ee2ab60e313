/*
 * Application subclass that, in onCreate, sets per-process WebView storage, registers the shared
 * context, adds an activity-creation logger and opens the database session. Logging, news setup
 * and ad configuration wait for explicit calls to init and initAdConfig. The class is also a
 * coroutine scope on the main dispatcher. Database and news setup are launched onto the IO
 * dispatcher, so both finish after the calling method has returned.
 */
package com.bravivex.app.tools.kw.news.infostream.app

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.BDDialogParams
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.app.config.ContextHolder
import com.bravivex.app.tools.kw.news.infostream.app.config.InitBean
import com.bravivex.app.tools.kw.news.infostream.app.config.NewsManager
import com.bravivex.app.tools.kw.news.infostream.db.MyOpenHelper
import com.bravivex.app.tools.kw.news.infostream.db.dao.DaoMaster
import com.bravivex.app.tools.kw.news.infostream.db.dao.DaoSession
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.KLog
import kotlin.coroutines.CoroutineContext

open class InfoStreamApp : BaseApplication(), CoroutineScope {

    /**
     * Set from the IO coroutine started by initDb, so it stays null until that coroutine finishes,
     * and readers soon after startup must handle null.
     */
    var mSession: DaoSession? = null

    /**
     * Guards initAdConfig so the ad SDK is configured at most once per process.
     */
    private var isInitAdConfig = false

    /**
     * Parent job of every coroutine launched from this scope.
     */
    private var job: CompletableJob = Job()

    /**
     * Launches default to the main thread unless a dispatcher is passed, as initDb and init do.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private fun getDbName(): String {
        return "favorite.db"
    }

    private fun initBaseContext() {
        ContextHolder.init(this)
    }

    private fun initDb() {
        runCatching {
            launch(Dispatchers.IO) {
                // Opening a writable database may create or upgrade the file, which is why this
                // runs on the IO dispatcher instead of the main thread.
                val devOpenHelper = MyOpenHelper(this@InfoStreamApp, getDbName())
                val db = devOpenHelper.writableDatabase
                val mDaoMaster = DaoMaster(db)
                mSession = mDaoMaster.newSession()
            }
        }
    }

    private fun initKLog(isShowLog: Boolean) {
        KLog.init(isShowLog)
    }

    private fun initLifecycle() {
        registerActivityLifecycleCallbacks(object : AbsActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val localClassName = activity.localClassName
                // localClassName is relative to the package, and the match is on a substring. Only
                // matching activities have their EXTRA_DATA extra logged, and that extra may be
                // null.
                if (localClassName.contains("AppActivity")) {
                    KLog.i("跳转到AppActivity")
                    val intent = activity.intent
                    val extras = intent.extras
                    KLog.i("跳转到AppActivity extras = " + extras?.getString("EXTRA_DATA"))
                }
            }
        })
    }

    private fun initWebView() {
        // Android 9 and later do not allow several processes to share one WebView data directory,
        // so each process gets a suffix from its own name. This must happen before any WebView is
        // created, which is why onCreate calls it first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(Application.getProcessName())
        }
    }

    override fun getResources(): Resources {
        // 避免系统字体设置影响布局
        val resources = super.getResources()
        val configuration = resources.configuration
        // A system font scale of 1.3, for example, is reset to 1 and written back, so text sized
        // in sp ignores the user's font setting.
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    /**
     * Logging is switched on or off from initBean.DEBUG right away, and news setup goes to an IO
     * coroutine, so this returns before NewsManager.init has run.
     */
    fun init(initBean: InitBean) {
        initKLog(initBean.DEBUG)
        runCatching {
            launch(Dispatchers.IO) {
                NewsManager.init(
                    app = this@InfoStreamApp,
                    initBean = initBean
                )
            }
        }
    }

    /**
     * The flag is set before building, so repeat calls do nothing. The download dialog type and
     * its animation style are both 0.
     */
    fun initAdConfig() {
        if (!isInitAdConfig) {
            isInitAdConfig = true
            val adConfig = BDAdConfig.Builder()
                .setAppsid(Constants.getBdCpuAppSid())
                .setDialogParams(
                    BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build()
                )
                .build(this@InfoStreamApp)
            adConfig.init()
        }
    }

    override fun onCreate() {
        // super.onCreate runs first, and the WebView suffix comes next because it must come before
        // any WebView creation.
        super.onCreate()
        initWebView()
        initBaseContext()
        initLifecycle()
        initDb()
    }

    /**
     * Open hooks whose default bodies only log. Subclasses can override them to react to the ad
     * SDK's startup result.
     */
    open fun onTtSdkInitFailure(code: Int, msg: String) {
        KLog.d("穿山甲初始化失败 $code $msg")
    }

    open fun onTtSdkInitSuccess() {
        KLog.d("穿山甲初始化成功")
    }
}
