/*
 * Application class that, at process start, loads constants, passes fixed build information to the
 * InfoStreamApp base, builds the Room database and installs a crash handler that restarts into
 * TabActivity. The handler is installed in attachBaseContext, which runs before onCreate. The
 * companion exposes the running instance, which other code reads through sInstance.
 */
package com.bravivex.app.tools.kw

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.room.Room

import com.bravivex.app.tools.kw.browser.entity.dao.AppDatabase
import com.bravivex.app.tools.kw.news.infostream.app.InfoStreamApp
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.app.config.InitBean
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils

import me.goldze.mvvmhabit.utils.KLog

class MrkwApplication : InfoStreamApp() {

    override fun onCreate() {
        // The base InfoStreamApp setup runs first; the instance, constants, build info and
        // database are set only after it.
        super.onCreate()
        sInstance = this
        //初始化常量信息
        Constants.initConfig()
        //各个环境下的基本信息
        init(
            InitBean(
                false,
                "com.bravivex.app.tools.kw",
                "release",
                102,
                "1.0.2"
            )
        )
        // appDatabase stays null until this point in onCreate.
        initDB()
    }

    private fun initDB() {
        // Room's build() does not open the database file; it is opened on first use.
        appDatabase = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java, "browser-db"
        ).build()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext, so it also catches crashes thrown later in onCreate. It
        // logs the error, starts TabActivity and then ends the current process.
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            KLog.d(
                this.javaClass.simpleName,
                "UncaughtExceptionHandler: ${e.message}"
            )
            //重启应用
            val intent = Intent(this@MrkwApplication, TabActivity::class.java)
            // The intent needs this flag because it starts an activity from the Application
            // context, not from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(10)
        }
    }

    /**
     * Logs the failure code and message after the base class has handled them.
     */
    override fun onTtSdkInitFailure(code: Int, msg: String) {
        super.onTtSdkInitFailure(code, msg)
        KLog.d("MrkwApplication 初始化onTtSdkInitFailure $code $msg")
    }

    override fun onTtSdkInitSuccess() {
        super.onTtSdkInitSuccess()
    }

    private fun getUserAgreeState(): Boolean {
        return SPUtils.getInstance().getBoolean("agree", false)
    }

    var appDatabase: AppDatabase? = null
        private set

    companion object {
        var currentActivity: Activity? = null
            private set

        /**
         * sInstance holds the Application, which lives as long as the process, so the lint warning
         * is suppressed; it is null until onCreate runs.
         */
        @SuppressLint("StaticFieldLeak")
        var sInstance: MrkwApplication? = null
    }
}
