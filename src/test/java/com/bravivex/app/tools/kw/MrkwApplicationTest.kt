package com.bravivex.app.tools.kw

import android.os.Looper
import com.bravivex.app.tools.kw.browser.entity.dao.History
import com.bravivex.app.tools.kw.news.infostream.db.DbManager
import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** Application start: MrkwApplication.onCreate runs whole and leaves both databases usable. */
@RunWith(RobolectricTestRunner::class)
class MrkwApplicationTest {
    @Before
    fun setUp() = TestState.reset()

    @Test
    fun startsWithBothDatabasesUsable() {
        val app = RuntimeEnvironment.getApplication() as MrkwApplication
        assertEquals(app, MrkwApplication.sInstance)

        // browser-db (Room): history pages come newest first
        val history = app.appDatabase!!.historyDao()
        val pages = mutableListOf<List<String?>>()
        thread {
            for ((i, url) in listOf("https://a.example/", "https://b.example/", "https://c.example/").withIndex()) {
                history.insertHistory(History().apply { this.url = url; time = 1000L + i })
            }
            pages += history.getHistory(1, 2).map { it.url }
            pages += history.getHistory(2, 2).map { it.url }
        }.join()
        assertEquals(listOf(listOf("https://c.example/", "https://b.example/"), listOf("https://a.example/")), pages)

        // favorite.db (greenDAO): the session is opened off the main thread during onCreate
        val end = System.currentTimeMillis() + 5_000
        while (app.mSession == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val db = DbManager(app)
        db.saveFavorite(Favorite().apply { title = "saved news"; url = "https://news.example/1" })
        assertTrue(db.queryFavoriteExist("saved news"))
        assertEquals("https://news.example/1", db.queryFavoriteByTitle("saved news")!!.url)
    }
}
