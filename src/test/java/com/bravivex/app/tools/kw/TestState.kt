package com.bravivex.app.tools.kw

import com.bravivex.app.tools.kw.browser.utils.SharedPreferenceUtil
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.business.analysis.ActiveUpManager
import com.bravivex.app.tools.kw.news.infostream.model.net.AppViewModelFactory
import com.bravivex.app.tools.kw.news.infostream.model.net.RetrofitClient
import com.bravivex.stubs.backend.BackendServer
import java.io.File

/**
 * Robolectric makes a new Application for each test, but statics live on: this drops the singletons that
 * cached the previous test's Application, its prefs or ids. Call it in @Before.
 */
object TestState {
    fun reset() {
        SPUtils::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        for (name in listOf("sInstance", "sharedPreferences")) {
            SharedPreferenceUtil::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        AppViewModelFactory.destroyInstance()
        for (name in listOf("mOaid", "mImei")) {
            ActiveUpManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(ActiveUpManager, null)
        }
    }
}

/** Starts the backend replacement on stubs/data and points the app's requests at it; [stopBackend] undoes both. */
fun startBackend() {
    BackendServer.start(File("../stubs/data"), 0)
    System.setProperty(RetrofitClient.BACKEND_URL_PROPERTY, BackendServer.url())
}

fun stopBackend() {
    BackendServer.stop()
    System.clearProperty(RetrofitClient.BACKEND_URL_PROPERTY)
}

/** Runs block on a worker thread and returns its result: Room refuses the main thread. */
fun <T> offMainThread(block: () -> T): T {
    var result: T? = null
    Thread { result = block() }.apply { start(); join() }
    @Suppress("UNCHECKED_CAST")
    return result as T
}
