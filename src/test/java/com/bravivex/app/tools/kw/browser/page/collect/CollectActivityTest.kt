/*
 * Tests the bookmark screen as settings reaches it. Bookmarks are written to Room off the main
 * thread, then CollectActivity is built from the intent SettingActivity starts for a result. The
 * tests check that a tap returns the row's URL, and that swipe delete and delete-all change both
 * the adapter and the database.
 */
package com.bravivex.app.tools.kw.browser.page.collect

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import com.bravivex.app.tools.kw.MrkwApplication
import com.bravivex.app.tools.kw.offMainThread
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.entity.dao.WebSite
import com.bravivex.app.tools.kw.browser.page.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CollectActivityTest {

    /**
     * Looks the DAO up on the running Application each call; the !! calls fail the test if the
     * instance or database is null.
     */
    private fun dao() = MrkwApplication.sInstance!!.appDatabase!!.webSiteDao()

    private fun openCollect(vararg names: String): CollectActivity {
        offMainThread {
            for (name in names) {
                dao().insertWebSite(WebSite().apply { siteName = name; siteUrl = "https://$name.example/" })
            }
        }
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.rlCollect.performClick()
        // Reusing the intent the settings row started means the screen opens exactly as settings
        // launches it.
        val collect = Robolectric.buildActivity(CollectActivity::class.java, shadowOf(settings).nextStartedActivityForResult.intent)
            .setup().get()
        // Runs pending main-looper work so the adapter is filled before the tests read it.
        shadowOf(Looper.getMainLooper()).idle()
        return collect
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and !! turns
     * that into an immediate failure.
     */
    private fun row(collect: CollectActivity, position: Int) =
        collect.binding.contentList.findViewHolderForAdapterPosition(position)!!

    @Test
    fun listsBookmarksAndReturnsTheTappedUrl() {
        val collect = openCollect("news", "maps")
        assertEquals(2, collect.adapter!!.itemCount)
        // With "news" inserted before "maps", "maps" is expected at position 1.
        val maps = row(collect, 1).itemView
        assertEquals("maps", maps.findViewById<TextView>(R.id.history_title).text.toString())

        maps.performClick()

        // A tap finishes the screen with RESULT_OK and the row's URL under the "result" extra.
        assertTrue(collect.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(collect).resultCode)
        assertEquals("https://maps.example/", shadowOf(collect).resultIntent.getStringExtra("result"))
    }

    @Test
    fun swipeDeletesOneAndDeleteAllEmptiesTheList() {
        val collect = openCollect("news", "maps")

        // The swipe callback is built with the same adapter and views the activity holds and
        // called directly, skipping the touch gesture; position 0 holds "news".
        CollectActivity.SwipeToDeleteCallback(collect.adapter, collect.binding.swipeRefreshLayout,
            collect.binding.ivNoData, collect.binding.rightRl).onSwiped(row(collect, 0), ItemTouchHelper.LEFT)

        assertEquals(listOf("maps"), collect.adapter!!.dataList.map { it.siteName })
        // The row must be gone from the database too, not only from the adapter.
        assertEquals(listOf("maps"), offMainThread { dao().getAll() }.map { it.siteName })

        collect.binding.rightRl.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSure).performClick()

        assertEquals(0, collect.adapter!!.itemCount)
        assertEquals(0, offMainThread { dao().getAll() }.size)
        // An emptied list shows the no-data image and hides the rightRl button.
        assertEquals(View.VISIBLE, collect.binding.ivNoData.visibility)
        assertEquals(View.GONE, collect.binding.rightRl.visibility)
    }
}
