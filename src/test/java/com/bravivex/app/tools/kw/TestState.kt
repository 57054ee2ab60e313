package com.bravivex.app.tools.kw

import com.bravivex.app.tools.kw.browser.utils.SharedPreferenceUtil
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.business.analysis.ActiveUpManager
import com.bravivex.app.tools.kw.news.infostream.model.net.AppViewModelFactory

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
