package com.bravivex.app.tools.kw.browser.entity.dao

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The browser's Room database ("browser-db"): bookmarked sites and the visit history.
 */
@Database(entities = [WebSite::class, History::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun webSiteDao(): WebSiteDao

    abstract fun historyDao(): HistoryDao
}
