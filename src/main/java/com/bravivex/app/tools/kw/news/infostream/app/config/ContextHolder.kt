/*
 * Keeps the Application passed to init, and getContext throws if called before init.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

import android.app.Application

object ContextHolder {
    private lateinit var appContext: Application

    fun init(context: Application) {
        appContext = context
    }

    fun getContext(): Application {
        return appContext
    }
}
