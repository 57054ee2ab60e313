/*
 * Robolectric creates MrkwApplication before the test method runs. The test checks that onCreate
 * stored the instance in sInstance and polls up to five seconds for the greenDAO session. It then
 * saves one favorite through DbManager and reads it back by title, both as an existence check and
 * as the stored URL.
 */
package com.bravivex.app.tools.kw

import android.os.Looper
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

/** Application start: MrkwApplication.onCreate runs whole and opens favorite.db for the news favorites. */
@RunWith(RobolectricTestRunner::class)
class MrkwApplicationTest {
    /**
     * Clears the static singletons that still point at an earlier test's Application or prefs.
     */
    @Before
    fun setUp() = TestState.reset()

    @Test
    fun startsWithTheFavoriteDatabaseUsable() {
        val app = RuntimeEnvironment.getApplication() as MrkwApplication
        assertEquals(app, MrkwApplication.sInstance)

        // favorite.db (greenDAO): the session is opened off the main thread during onCreate
        val end = System.currentTimeMillis() + 5_000
        // Each round sleeps and then runs work posted to the main looper. After five seconds the
        // loop gives up, and the DbManager calls below show whether the session ever opened.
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
